package com.galrevex.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import logging.ErrorLogger
import java.io.File
import java.io.FileOutputStream

/**
 * Saves images into the phone's album (shared storage, then a media scan). Callbacks come on the
 * main thread.
 */
object ImgDownloadUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Downloads imgUrl and saves it into the album; successCallBack gets the saved file. */
    fun saveImageToAlbum(
        context: Context,
        imgUrl: String?,
        successCallBack: (File) -> Unit,
        failCallBack: () -> Unit
    ) {
        try {
            if (imgUrl.isNullOrEmpty()) {
                failCallBack()
                return
            }
            Glide.with(context.applicationContext).downloadOnly().load(imgUrl)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        FileUtil.scanInnerFile(
                            context.applicationContext,
                            resource.path,
                            "IMG_${System.currentTimeMillis()}.jpg",
                            mutableMapOf(),
                            { path -> mainHandler.post { successCallBack(File(path)) } },
                            { mainHandler.post(failCallBack) }
                        )
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        failCallBack()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } catch (e: Exception) {
            ErrorLogger.log(e)
            failCallBack()
        }
    }

    /** Saves bitmap as a JPEG into the album; successCallBack gets the saved file. */
    fun saveBitmap(
        context: Context?,
        bitmap: Bitmap,
        successCallBack: (File) -> Unit,
        failCallBack: () -> Unit = {}
    ) {
        try {
            val appContext = context?.applicationContext ?: return failCallBack()
            val tempFile = File(appContext.cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
            FileOutputStream(tempFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            FileUtil.scanInnerFile(
                appContext,
                tempFile.path,
                tempFile.name,
                mutableMapOf(),
                { path -> mainHandler.post { successCallBack(File(path)) } },
                { mainHandler.post(failCallBack) }
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
            failCallBack()
        }
    }
}
