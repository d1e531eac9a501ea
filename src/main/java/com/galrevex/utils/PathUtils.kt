/*
 * Reserves storage for a new photo or video and returns its file path. On Android Q and later,
 * getMediaPath adds a MediaStore row under DCIM/Camera through insertImage or insertVideo, clears
 * the image row's pending flag, and turns the content Uri into a path with UriUtils. Older
 * versions create the file directly through FileUtils.createMediaFile. getAssetDownloadDir gives a
 * separate per-type folder inside the app's private files directory.
 */
package com.galrevex.utils

import com.galrevex.douyinapi.UriUtils
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.lanleza.aivoice.App
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PathUtils {

    const val IMAGE_MIME_TYPE = "image/*"

    const val VIDEO_MIME_TYPE = "video/*"

    fun insertImage(context: Context, appointName: String = ""): Uri? {
        val state = Environment.getExternalStorageState()
        // The timestamp goes down to milliseconds, so two calls within the same second still get
        // different default display names.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())
        val timeInMillis = System.currentTimeMillis()
        val dateFormat = sdf.format(Date(timeInMillis))
        val values = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, if (appointName.isEmpty()) dateFormat else appointName)
            put(MediaStore.Images.ImageColumns.DATE_TAKEN, timeInMillis)
            put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
            // getMediaPath only calls this on Q and later, where these scoped-storage columns
            // exist.
            put("relative_path", Environment.DIRECTORY_DCIM + "${File.separator}Camera")
            // The image row starts pending and stays hidden from other apps until getMediaPath
            // sets is_pending back to 0.
            put("is_pending", 1)
        }
        // If external storage is not mounted, the row goes to the internal volume instead.
        return if (state == Environment.MEDIA_MOUNTED)
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        else
            context.contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values)
    }

    fun insertVideo(context: Context, appointName: String = ""): Uri? {
        val state = Environment.getExternalStorageState()
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())
        val timeInMillis = System.currentTimeMillis()
        val dateFormat = sdf.format(Date(timeInMillis))
        val values = ContentValues().apply {
            put(MediaStore.Video.VideoColumns.DISPLAY_NAME, if (appointName.isEmpty()) dateFormat else appointName)
            put(MediaStore.Video.VideoColumns.DATE_TAKEN, timeInMillis)
            put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
            // The video row is never marked pending, so getMediaPath has no flag to clear for
            // videos.
            put("relative_path", Environment.DIRECTORY_DCIM + "${File.separator}Camera")
        }
        return if (state == Environment.MEDIA_MOUNTED)
            context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        else
            context.contentResolver.insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, values)
    }
    /**
     * 获取保存照片或视频的路径
     */
    fun getMediaPath(context: Context?, type: String = IMAGE_MIME_TYPE, appointName: String = ""): String {
        val context = context ?: App.instance
        // On Q and later the file is created through MediaStore; older versions write straight to
        // a file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val path = if (type == IMAGE_MIME_TYPE)
                insertImage(context, appointName)
            else
                insertVideo(context, appointName)
            // Any type other than IMAGE_MIME_TYPE is treated as video.
            if (type == IMAGE_MIME_TYPE && path != null)
                context.contentResolver.update(path, ContentValues().apply { put("is_pending", 0) }, null, null)
            // Returns an empty string when the Uri cannot be resolved to a filesystem path.
            return UriUtils.resolveUriPath(path!!, context) ?: ""
        } else {
            return if (type == IMAGE_MIME_TYPE)
                FileUtils.createMediaFile("IMG_", ".jpg", appointName).path
            else
                FileUtils.createMediaFile("VID_", ".mp4", appointName).path
        }
    }

    /** The folder that downloaded editor assets of a type are kept in (files/asset/<type>), made on demand. */
    @JvmStatic
    fun getAssetDownloadDir(type: Int): String {
        // For example, type 3 gives files/asset/3 inside the app's files directory.
        val dir = File(App.instance.filesDir, "asset/$type")
        dir.mkdirs()
        return dir.absolutePath
    }
}
