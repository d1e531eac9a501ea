/*
 * Turns file paths and content or file URIs into readable local paths, copying content into a
 * cache folder when no direct path works. getRealPath drives the main flow: for a content URI it
 * tries the media store data column through getPathFromUri and checks that the file opens, then
 * tries getDataColumn, then copies the stream with copyUriToDirectory. That copy takes its name
 * from getFileName and writes through copyUriToFile and copyStream. Non-content URIs just return
 * their path, and the helpers share no state beyond the constants.
 */
package com.galrevex.douyinapi

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.net.toUri
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils {
    const val HTTP_SCHEME = "http"
    /**
     * Copy buffer of 2048 bytes.
     */
    private const val BUFFER_SIZE = 1024 * 2

    /**
     * Null or empty input gives false; a content URI exists when it opens for reading, and any
     * other string is checked as a file path.
     */
    fun exists2(context: Context, path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return if (UriUtils.isContentUri(path)) {
            UriUtils.isReadable(context, path.toUri())
        } else {
            File(path).exists()
        }
    }

    @Deprecated("")
    @Throws(FileNotFoundException::class)
    private fun getPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        val uriSchema = uri.scheme
        // A missing scheme is treated like file, so "/sdcard/a.jpg" parsed as a Uri returns that
        // path; an http URI returns the whole URI string.
        return if (uriSchema.isNullOrEmpty() || "file" == uriSchema) {
            uri.path
        } else if (HTTP_SCHEME == uriSchema) {
            uri.toString()
        } else if ("content" == uriSchema) {
            getDataColumn(context, uri, null, null)
        } else {
            null
        }
    }

    /**
     * Returns quietly on a null URI or a null stream; with useContentResolver false the URI's path
     * is opened as a plain file. On IOException a partial dstFile is deleted, so callers check
     * dstFile.exists() to learn whether the copy worked.
     */
    fun copyUriToFile(context: Context, uri: Uri?, dstFile: File, useContentResolver: Boolean = true) {
        if (uri == null) {
            return
        }
        try {
            val stream = if (useContentResolver) {
                context.contentResolver.openInputStream(uri)
            } else {
                FileInputStream(File(uri.path!!))
            } ?: return
            // If the destination cannot be opened, the input is closed before rethrowing, and the
            // outer catch then deletes dstFile.
            val os = try {
                FileOutputStream(dstFile)
            } catch (e: IOException) {
                stream.close()
                throw e
            }
            copyStream(stream, os)
            stream.close()
            os.close()
        } catch (e: IOException) {
            e.printStackTrace()
            dstFile.delete()
        }
    }

    @Throws(IOException::class)
    private fun copyStream(inputStream: InputStream, os: FileOutputStream) {
        val buffer = ByteArray(BUFFER_SIZE)
        inputStream.use {
            os.use {
                var len: Int
                // Each pass writes only the len bytes filled; the loop stops when read returns -1
                // at end of stream, or 0.
                while (inputStream.read(buffer).also { len = it } > 0) {
                    os.write(buffer, 0, len)
                }
                os.flush()
                os.close()
            }
        }
        inputStream.close()
    }

    /**
     * Only null or empty paths give null, and an existing path is returned untouched. For a
     * missing path, filterFile false creates the whole path as directories, while true creates the
     * parent folders and then an empty file. The File is returned even when creation fails.
     */
    fun getOrCreateFile(path: String?, filterFile: Boolean): File? {
        if (path.isNullOrEmpty()) {
            return null
        }
        val file = File(path)
        if (!file.exists()) {
            if (!filterFile) {
                file.mkdirs()
            } else {
                val parent = file.parentFile
                try {
                    if (!parent.exists()) {
                        parent.mkdirs()
                    }
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return file
    }

    @Throws(FileNotFoundException::class)
    private fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) {
            return null
        }
        var path: String? = null
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        // Asks the provider for the MediaStore DATA column; only the first row is read.
        val cursor = context.contentResolver.query(uri, filePathColumn, selection, selectionArgs, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                path = it.getString(columnIndex)
                // Opening the path proves the file is readable; a missing file throws
                // FileNotFoundException to the caller.
                val file = FileInputStream(path)
                file.close()
            }
        }
        return path
    }

    /**
     * Same query as getDataColumn, but it never opens the path, and any exception or empty cursor
     * gives null.
     */
    private fun getDataColumnOrNull(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        return try {
            var path: String?
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(uri, filePathColumn, selection, selectionArgs, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    path = it.getString(columnIndex)
                    return path
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    fun getFileName(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        // Prefers the data column path, else the URI's own path. The name is the text after the
        // last slash, so "/storage/x/clip.mp4" gives "clip.mp4", and a path without a slash gives
        // null.
        val path = getDataColumnOrNull(context, uri, null, null) ?: uri.path ?: return null
        val index = path.lastIndexOf('/')
        return if (index != -1) path.substring(index + 1) else null
    }

    /**
     * Creates the target directory first if it is missing. Returns the copy's absolute path, or
     * null when no name can be found, the name is empty, or no file was written.
     */
    private fun copyUriToDirectory(context: Context, sourceUri: Uri?, targetDirectory: String): String? {
        sourceUri ?: return null
        val fileName = getFileName(context, sourceUri) ?: return null
        if (fileName.isNotEmpty()) {
            if (!exists2(context, targetDirectory)) {
                getOrCreateFile(targetDirectory, false)
            }
            // An existing file with the same name is overwritten, because FileOutputStream
            // truncates it.
            val dstFile = File(targetDirectory + File.separator + fileName)
            copyUriToFile(context, sourceUri, dstFile)
            return if (dstFile.exists()) dstFile.absolutePath else null
        }
        return null
    }

    fun getMediaCacheDir(context: Context): String {
        return "${context.externalCacheDir?.absolutePath}/newMedia"
    }

    /**
     * Prefers the direct path when it exists and opens, then the data column, then a copy in the
     * media cache folder.
     */
    fun getRealPath(context: Context, sourceUri: Uri): String? {
        val start = System.currentTimeMillis()
        return if (ContentResolver.SCHEME_CONTENT.equals(sourceUri.scheme, ignoreCase = true)) {
            try {
                val path = getPathFromUri(context, sourceUri)
                // A path that exists but fails to open falls through to the data column lookup
                // below instead of returning.
                if (path != null && exists2(context, path)) {
                    try {
                        val stream = FileInputStream(path)
                        stream.use { it.close() }
                        return path
                    } catch (e: Exception) {
                        // not openable directly, fall back to the data column below
                    }
                }
            } catch (throwable: Exception) {
                // Any exception from getPathFromUri, such as FileNotFoundException, skips the data
                // column step and copies straight to the cache.
                val cacheDirPath = getMediaCacheDir(context)
                val path2 = copyUriToDirectory(context, sourceUri, cacheDirPath)
                return path2
            }
            try {
                getDataColumn(context, sourceUri, null, null)
                    ?: copyUriToDirectory(context, sourceUri, getMediaCacheDir(context))
            } catch (e: Exception) {
                // A data column lookup that throws, for example when its file cannot be opened,
                // also ends in the cache copy.
                copyUriToDirectory(context, sourceUri, getMediaCacheDir(context))
            }
        } else {
            // The path is returned without checking that it exists.
            sourceUri.path
        }
    }
}
