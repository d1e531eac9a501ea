/*
 * Copies a local file into shared public storage so it appears in the gallery or downloads, then
 * reports the outcome through callbacks posted to the UI thread. scanInnerFile hands the work to
 * an IO executor. There copyAndScanFile uses insertIntoMediaStore on Android Q and later, or
 * copyToPublicDirLegacy below it, then checks the resulting path on disk and requests a media
 * scan. Both copy routines put names matching an image or video extension in DCIM and all others
 * in Downloads, and both re-encode decodable images as JPEG. Each step writes its status or
 * exception text into the caller's map under a fixed key.
 */
package com.galrevex.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import com.veltatix.base.utils.ApplicationHolder
import com.veltatix.base.utils.ThreadUtils
import com.veltatix.base.utils.FileUtils
import com.veltatix.base.utils.LogUtils
import com.galrevex.douyinapi.UriUtils

import logging.ErrorLogger

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object FileUtil {
    /**
     * Extensions are matched as substrings anywhere in the lowercased name, not only as a suffix,
     * so "a.mp4.tmp" counts as video.
     */
    val VIDEO_EXTENSIONS: List<String> = listOf(".mp4", ".avi", ".mkv", ".mov", ".wmv", ".flv", ".rmvb", ".3gp")
    val IMAGE_EXTENSIONS: List<String> = listOf(
        ".bmp", ".jpg", ".jpeg", ".png", ".tif", ".gif",
        ".svg", ".raw", ".webp", ".apng", ".pcx", ".tiff", ".heif"
    )

    /**
     * These wildcard types are passed as the MediaStore MIME_TYPE and to the media scan; no
     * specific format is worked out from the name.
     */
    const val IMAGE_MIME = "image/*"
    const val VIDEO_MIME = "video/*"
    const val ANY_MIME = "*/*"

    /**
     * Blocks on file I/O on the calling thread, which is why scanInnerFile runs it on the IO
     * executor. The caller learns the result only through a callback posted to the UI thread:
     * success with the shared path, or failure when the path is null or empty, the file is
     * missing, or an exception is thrown.
     */
    fun copyAndScanFile(
        originalPath: String,
        fileNameSave: String,
        mapEvent: MutableMap<String, String>,
        context: Context,
        failCallBack: () -> Unit,
        successCallBack: (String) -> Unit
    ) {
        try {
            val sharedPath: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The MediaStore insert yields a content URI string, which UriUtils turns into a
                // filesystem path so the File check and scan below can use it.
                UriUtils.resolveUriPath(Uri.parse(insertIntoMediaStore(originalPath, fileNameSave, mapEvent)), context)
            } else {
                copyToPublicDirLegacy(context, originalPath, fileNameSave, mapEvent)
            }
            // The legacy routine reports failure with an empty string; a null or empty path from
            // either branch goes to the fail callback.
            if (sharedPath.isNullOrEmpty()) {
                ThreadUtils.runOnUiThread { notifyFailure(failCallBack) }
                return
            }
            val file = File(sharedPath)
            // The path is checked on disk before scanning, and a missing file is reported through
            // the same fail callback as other failures.
            if (file.exists()) {
                // Video is tested before image, so a name matching both lists, such as
                // "x.mp4.jpg", is scanned as video.
                val mimeType = when {
                    isVideoFile(fileNameSave) -> VIDEO_MIME
                    isImageFile(fileNameSave) -> IMAGE_MIME
                    else -> ANY_MIME
                }
                FileUtils.scanFile(sharedPath, mimeType)
                ThreadUtils.runOnUiThread { notifySuccess(successCallBack, sharedPath) }

            } else {
                ThreadUtils.runOnUiThread { notifyMissingFile(failCallBack) }
            }
        } catch (e: Exception) {
            // An exception here is logged, and the fail callback is invoked.
            ErrorLogger.log(e)
            ThreadUtils.runOnUiThread { notifyFailure(failCallBack) }
        }
    }

    /**
     * The notify helpers wrap the caller's callback so that an exception thrown inside it is
     * logged and does not escape the UI-thread runnable.
     */
    fun notifyFailure(failCallBack: () -> Unit) {
        try {
            failCallBack.invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun notifySuccess(successCallBack: (String) -> Unit, sharedPath: String) {
        try {
            successCallBack.invoke(sharedPath)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Does the same as notifyFailure; the separate name only marks the missing-file case at the
     * call site.
     */
    fun notifyMissingFile(failCallBack: () -> Unit) {
        try {
            failCallBack.invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Creates a MediaStore row, streams the file into it and returns the row's URI as a string, or
     * "" on failure. It needs API 29 because RELATIVE_PATH is only available from Q.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun insertIntoMediaStore(
        path: String,
        name: String,
        mapParams: MutableMap<String, String>,
    ): String {
        // Declared outside the try so the return below sees null when the insert or the copy
        // failed.
        var uri: Uri? = null
        try {
            val loc = when {
                isImageFile(name) -> Environment.DIRECTORY_DCIM
                isVideoFile(name) -> Environment.DIRECTORY_DCIM
                else -> Environment.DIRECTORY_DOWNLOADS
            }
            val now = System.currentTimeMillis()
            // Takes the application context from ApplicationHolder, since this method receives no
            // context.
            val application: Context = ApplicationHolder.getApplication().applicationContext
            val resolver: ContentResolver = application.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put("description", name)
                put(
                    MediaStore.MediaColumns.MIME_TYPE, when {
                        isVideoFile(name) -> VIDEO_MIME
                        isImageFile(name) -> IMAGE_MIME
                        else -> ANY_MIME
                    }
                )
                put(MediaStore.MediaColumns.DATE_ADDED, now)
                put(MediaStore.MediaColumns.DATE_MODIFIED, now)
                put(MediaStore.MediaColumns.RELATIVE_PATH, loc)
            }
            // The collection follows the same video-before-image order as the MIME type. Insert
            // can return null, and then no stream is opened and "" is returned.
            uri = resolver.insert(
                when {
                    isVideoFile(name) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    isImageFile(name) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
                }, values
            )

            var fis: FileInputStream? = null
            var os: OutputStream? = null
            try {
                fis = FileInputStream(path)
                os = if (uri != null) resolver.openOutputStream(uri) else null
                if (os != null) {
                    // Images that decode are re-encoded as JPEG at quality 100, so the stored
                    // bytes are JPEG whatever the source extension, e.g. ".png".
                    val bitmap = if (isImageFile(name)) BitmapFactory.decodeFile(path) else null
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    } else {
                        // Non-image files and undecodable images are copied byte for byte, 4096 bytes at a time.
                        val buffer = ByteArray(4096)
                        var read: Int
                        while (fis.read(buffer).also { read = it } != -1) {
                            os.write(buffer, 0, read)
                        }
                    }
                }
                // Records a fixed success string for this step under the same key that the failure
                // branches write.
                mapParams["scanFile-insertSharedDir"] = "正常执行"
            } catch (e: IOException) {
                mapParams["scanFile-insertSharedDir"] = e.toString()
                LogUtils.e(e)
                // On an I/O error the partly written row is deleted and uri is cleared, so the
                // method returns "" instead of a URI to an incomplete file.
                val failedUri = uri
                uri = null
                failedUri?.let { resolver.delete(it, null, null) }
            } finally {
                try {
                    fis?.close()
                    os?.close()
                } catch (e: IOException) {
                    LogUtils.e(e)
                }
            }
            FileUtils.notifySystemToScan(path)
        } catch (e: Exception) {
            // Exceptions outside the copy, such as from insert, are recorded in the map and
            // logged, and the method still returns whatever uri holds at that point.
            mapParams["scanFile-insertSharedDir"] = e.toString()
            LogUtils.e(e)
        }

        // Returns the content URI as a string, or "" when insert gave null, the copy failed, or an
        // exception came before it.
        return uri?.toString() ?: ""
    }

    fun isImageFile(name: String): Boolean {
        // Lowercasing first makes "IMG.JPG" match; ".jpg" and ".jpeg" are separate entries because
        // substring matching does not treat one as the other.
        return IMAGE_EXTENSIONS.any { name.lowercase().contains(it) }
    }

    fun isVideoFile(name: String): Boolean {
        return VIDEO_EXTENSIONS.any { name.lowercase().contains(it) }
    }

    // Android Q 以下，保存文件到公有目录下并扫描文件
    @Suppress("DEPRECATION")
    fun copyToPublicDirLegacy(
        context: Context,
        path: String,
        name: String,
        mapParams: MutableMap<String, String>,
    ): String {

        // Uses the same folder choice as insertIntoMediaStore: DCIM for image or video names,
        // Downloads for the rest.
        val pic =
            if (isImageFile(name)) Environment.DIRECTORY_DCIM else if (isVideoFile(name)) Environment.DIRECTORY_DCIM else Environment.DIRECTORY_DOWNLOADS
        val destDirPath = Environment.getExternalStoragePublicDirectory(pic).absolutePath
        val destDir = File(destDirPath)
        // If the folder still does not exist after this, opening the output stream below throws an
        // IOException and the method returns "".
        if (!destDir.exists()) {
            destDir.mkdir()
        }
        // A file that already exists under this name is overwritten, because FileOutputStream
        // truncates it.
        val dFile = File(destDir, name)
        var fileOutputStream: FileOutputStream? = null
        var fileInputStream: FileInputStream? = null
        try {
            // 构建系统扫描文件的 Intent
            fun getScanIntent(destFile: File): Intent {
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val uri = Uri.parse("file://${destFile.absolutePath}")
                intent.data = uri
                return intent
            }
            fileOutputStream = FileOutputStream(dFile)
            fileInputStream = FileInputStream(path)
            val data: ByteArray = ByteArray(4096)
            var size = -1
            // Decodable images are re-encoded as JPEG at quality 100, as on the Q path; all other
            // files are copied 4096 bytes at a time.
            val bitmap = if (isImageFile(name)) BitmapFactory.decodeFile(path) else null
            if (bitmap != null) {
                bitmap
                    .compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            } else {
                while ((fileInputStream.read(data).also { size = it }) != -1) {
                    fileOutputStream.write(data, 0, size)
                }
            }
            // Closing here lets a close error fall into the IOException branch before success is
            // recorded; the later close in finally then has no further effect.
            fileOutputStream.flush()
            fileOutputStream.close()
            mapParams["scanFile-saveSharedDirBelowQ"] = "正常执行"
            FileUtils.notifySystemToScan(path)
            // 相册中显示
            context.sendBroadcast(getScanIntent(dFile))
            // Only the success path returns the absolute destination path; every failure falls
            // through to the "" return.
            return dFile.absolutePath
        } catch (e: IOException) {
            mapParams["scanFile-saveSharedDirBelowQ"] = e.toString()
            e.printStackTrace()
        } finally {
            try {
                fileInputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * 保存文件并扫描文件
     * @param originalPath 临时路径
     * @param fileNameSave 文件名
     * @param mapEvent 记录结果
     * @param successCallBack: （保存到公有目录后的文件地址）的回调
     * */
    fun scanInnerFile(
        context: Context,
        originalPath: String,
        fileNameSave: String,
        mapEvent: MutableMap<String, String>,
        successCallBack: (String) -> Unit = {},
        failCallBack: () -> Unit = {}
    ) {
        try {
            // Only the submission is guarded here, because copyAndScanFile handles its own
            // exceptions. If the executor rejects the task, the error is only logged and no
            // callback fires.
            ThreadUtils.getIoExecutor().execute {
                copyAndScanFile(
                    originalPath = originalPath,
                    fileNameSave = fileNameSave,
                    mapEvent = mapEvent,
                    context = context,
                    failCallBack = failCallBack,
                    successCallBack = successCallBack
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
