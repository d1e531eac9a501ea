/*
 * Writes bitmaps to JPEG files in the app's private files directory and returns them as
 * FileProvider content URIs. It also loads images with Glide into an ImageView whose height is
 * resized to fit the image. saveBitmapAsUri creates a timestamped file, compresses into it and
 * wraps it in a URI, returning null at the first failure. loadImageInto hands the view to
 * SelfAdaptionHeightTarget, which sets the drawable itself.
 */
package com.galrevex.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.IOException
import logging.ErrorLogger

object BitmapUtil {

    /**
     * Names come from the current millisecond, so two saves in the same millisecond share one file
     * and the later write replaces the earlier.
     */
    private fun createImageFile(context: Context): File {
        val fileName = "${System.currentTimeMillis()}.jpg"
        return File(context.filesDir, fileName)
    }

    /**
     * 获取 Uri
     */
    private fun getFileUri(context: Context, file: File): Uri {
        // The authority must match a provider declared as the package name plus ".provider" whose
        // shared paths cover filesDir; otherwise FileProvider throws.
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file
        )
    }

    /**
     * 保存 Bitmap 到文件并返回 Uri
     */
    fun saveBitmapAsUri(context: Context?, bitmap: Bitmap): Uri? {
        if (context == null ) return null
        val file = createImageFile(context)
        if (!saveBitmapToFile(bitmap, file)) return null
        return getFileUri(context, file)
    }

    /**
     * 保存 Bitmap 到文件
     */
    private fun saveBitmapToFile(bitmap: Bitmap, file: File): Boolean {
        return try {
            // use closes the stream even if compress fails; the Boolean from compress is not
            // checked, so only an IOException makes this return false.
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }


    fun loadImageInto(
        url: String?,
        iv: ImageView,
        context: Context?
    ) {
        try {
            if (context == null) return
            Glide.with(context)
                .load(url)
                .apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(SelfAdaptionHeightTarget(iv))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    class SelfAdaptionHeightTarget(private val view: ImageView) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            try {
                // Posting defers the resize to the view's message queue, and measuredWidth is read
                // at that later point.
                view.post {
                    applyScaledHeight(resource, view)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        // Scales the view's height so the image keeps its aspect ratio at the view's measured width.
        private fun applyScaledHeight(resource: Drawable, view: ImageView) {
            try {
                val imageWidth = resource.minimumWidth
                val imageHeight = resource.minimumHeight
                val viewWidth = view.measuredWidth

                val layoutParams = view.layoutParams
                // Multiplying first keeps precision: with a view width of 1080 and an 800×600
                // image, the height is 1080 * 600 / 800 = 810; a zero image width throws here and
                // the catch logs it.
                layoutParams.height = viewWidth * imageHeight / imageWidth
                view.layoutParams = layoutParams
                view.setImageDrawable(resource)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
