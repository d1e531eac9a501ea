package app.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import logging.ErrorLogger
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses the picked images for PictureSelector: each image is decoded, scaled down so its
 * longer side is at most [MAX_SIDE] px, and written as a JPEG into the cache folder. An image
 * that cannot be compressed is handed back with a null result, so the selector keeps the original.
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        for (uri in source) {
            var result: String? = null
            try {
                result = compress(context, uri)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            call?.onCallback(uri.toString(), result)
        }
    }

    private fun compress(context: Context, uri: Uri): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while ((maxOf(bounds.outWidth, bounds.outHeight) + sample - 1) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: return null
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        val out = File(dir, "IMG_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return out.absolutePath
    }

    private companion object {
        const val MAX_SIDE = 1920
        const val QUALITY = 80
    }
}
