package com.galrevex.douyinapi

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.net.URLConnection
import kotlin.jvm.JvmStatic

object UriUtils {
    const val CONTENT_SCHEME = "content"

    @JvmStatic
    fun parseUri(sourceUri: String?): Uri {
        return if (isContentUri(sourceUri)) {
            Uri.parse(sourceUri)
        } else {
            Uri.parse("file://$sourceUri")
        }
    }

    @JvmStatic
    fun isReadable(context: Context, uri: Uri): Boolean {
        return try {
            if (CONTENT_SCHEME == uri.scheme) {
                val inputStream = context.contentResolver?.openInputStream(uri)
                inputStream?.close()
            } else {
                // The URI's path is opened as a local file.
                val inputStream = FileInputStream(uri.path ?: uri.toString())
                inputStream?.close()
            }
            true
        } catch (e: FileNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isContentUri(sourceUri: String?): Boolean {
        if (sourceUri == null || sourceUri.isEmpty()) {
            return false
        }
        return try {
            val uri = sourceUri.toUri()
            CONTENT_SCHEME == uri?.scheme
        } catch (e: Exception) {
            false
        }
    }

    fun getMimeType(context: Context, uri: Uri): String {
        return if (CONTENT_SCHEME == uri.scheme) {
            // An unknown provider type gives "", which matches neither image nor video.
            context.contentResolver.getType(uri) ?: ""
        } else {
            URLConnection.getFileNameMap().getContentTypeFor(uri.toString()) ?: ""
        }
    }

    fun isImage(context: Context, uri: Uri): Boolean {
        // A prefix match, so "image/png" and "image/jpeg" both count.
        return getMimeType(context, uri).startsWith(MediaItem.TYPE_IMAGE + "/")
    }

    fun isVideo(context: Context, uri: Uri): Boolean {
        return getMimeType(context, uri).startsWith(MediaItem.TYPE_VIDEO + "/")
    }

    /**
     * The file path behind a content URI: the media store's data column when the provider has
     * one, else the URI's data copied to a file in the cache folder. Null when neither works.
     */
    @JvmStatic
    fun resolveUriPath(uri: Uri, context: Context): String? {
        try {
            context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex("_data")
                if (column >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(column)
                    if (!path.isNullOrEmpty()) return path
                }
            }
        } catch (e: Exception) {
            // Providers without a data column fall through to the copy below.
        }
        return try {
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
            val file = java.io.File(context.cacheDir, "${System.currentTimeMillis()}_$name")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.path
        } catch (e: Exception) {
            null
        }
    }

    /** A content URI (the app's FileProvider, authority packageName + ".provider") for an image file. */
    @JvmStatic
    fun getImageContentUri(context: Context, file: java.io.File): Uri? =
        try {
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } catch (e: Exception) {
            null
        }

    /** A content URI for a video file, the same way as getImageContentUri. */
    @JvmStatic
    fun getVideoContentUri(context: Context, file: java.io.File): Uri? = getImageContentUri(context, file)
}
