/*
 * Builds File objects for media, cache and temp storage in the app's directories, tells the system
 * media scanner about saved files, and adds String and File extensions for path checks and
 * recursive listing. Only createTempFile2 creates a file on disk. The other create methods make
 * the parent directories and return a path, and createDirectory makes directories.
 */
package com.galrevex.utils

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import com.lanleza.aivoice.App
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import logging.ErrorLogger

object FileUtils {
    const val APP_FOLDER_NAME = "aivoice"

    /**
     * 使用 MediaScannerConnection 将指定文件通知给MediaScanner更新媒体数据库，使其可以显示到系统相册中
     */
    fun scanMediaFile(file: File?) {
        try {
            // Null or missing files are skipped silently; passing null MIME types lets the scanner
            // infer the type from the file extension.
            if (file != null && file.exists()) {
                //使用 MediaScannerConnection 扫描文件到相册
                MediaScannerConnection.scanFile(
                    App.instance, arrayOf(file.toString()),
                    null, null
                )
            }
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
        }
    }

    fun notifyMediaScanner(uri: Uri?) {
        uri ?: return
        try {
            // Sends the scan broadcast for a single uri; any failure to send is logged, not
            // thrown.
            App.instance.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri
                )
            )
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
        }
    }

    fun createTempFile2(fileSuffix: String): File {
        // Creates an empty file on disk with a random UUID prefix; if the external pictures
        // directory is null, File.createTempFile falls back to the system temp directory.
        val tempFile =
            File.createTempFile(
                UUID.randomUUID().toString(), fileSuffix,
                App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        return tempFile
    }

    fun createMediaFile(
        filePrefix: String,
        fileSuffix: String,
        appointName: String = ""
    ): File {
        val baseDir: File
        val mediaStorageDir: File
        // With external storage mounted, files go under DCIM/aivoice. Otherwise they go straight
        // into the app's own pictures directory (or its internal files directory when that is
        // unavailable), with no subfolder.
        if (TextUtils.equals(
                Environment.MEDIA_MOUNTED,
                Environment.getExternalStorageState()
            )
        ) {
            baseDir = Environment.getExternalStoragePublicDirectory(
                Environment
                    .DIRECTORY_DCIM
            )
            mediaStorageDir = File(
                baseDir.absolutePath + File.separator + APP_FOLDER_NAME +
                        File.separator
            )
        } else {
            baseDir = App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: App.instance.filesDir
            mediaStorageDir = File(baseDir.absolutePath + File.separator)
        }

        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        // Create a media file name
        val timeStamp =
            SimpleDateFormat(
                "yyyyMMdd_HHmmssSSS",
                Locale.getDefault()
            ).format(Date())
        // A non-empty appointName replaces the timestamp but keeps the prefix and suffix: prefix
        // "IMG_", appointName "a" and suffix ".png" give "IMG_a.png". Two calls in the same
        // millisecond without appointName get the same name.
        var mediaFileName = timeStamp
        if (appointName.isNotEmpty()) {
            mediaFileName = appointName
        }
        mediaFileName = filePrefix + mediaFileName + fileSuffix
        // Only a path is returned; the file itself is not created here.
        return File(mediaStorageDir, mediaFileName)
    }

    /**
     * 返回缓存目录下以时间戳命名的文件
     */
    fun createCacheFile(filePrefix: String, fileSuffix: String): File {
        val baseDir = App.instance.cacheDir
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
        // Names are unique only to the millisecond, and existing files are not checked.
        val cacheFileName = filePrefix + timeStamp + fileSuffix
        return File(baseDir, cacheFileName)
    }

    fun String.toFile(): File {
        return File(this)
    }

    fun String.createDirectory() {
        try {
            val directory = toFile()
            if (!directory.exists()) {
                directory.mkdirs()
            }
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
        }
    }

    fun File.isExistingDirectory(): Boolean {
        return exists() && isDirectory
    }

    fun String.isExistingDirectoryPath(): Boolean {
        return toFile().isExistingDirectory()
    }

    /**
     * Also true for directories, since only exists() is checked.
     */
    fun isExistingFile(file: File?): Boolean {
        return file != null && file.exists()
    }

    fun File.listAllFiles(): List<File> {
        val results = mutableListOf<File>()
        // A plain file, or a path that does not exist, returns a list holding only itself.
        if (!isExistingDirectory()) {
            results.add(this)
            return results
        }
        // listFiles gives null for unreadable directories, which adds no entries. Subdirectories
        // are recursed depth-first and left out of the result, so a tree of empty directories
        // yields an empty list.
        listFiles()?.let { files ->
            if (files.isNotEmpty()) {
                files.forEach {
                    if (it.isDirectory) {
                        results.addAll(it.listAllFiles())
                    } else {
                        results.add(it)
                    }
                }
            }
        }

        return results
    }

    fun String.listAllFilesInPath(): List<File> {
        return toFile().listAllFiles()
    }
}
