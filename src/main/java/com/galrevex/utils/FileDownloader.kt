/*
 * Downloads remote files through the system DownloadManager and reports on them afterwards.
 * startDownload checks storage and media permissions, then builds and enqueues a request that
 * saves videos and images to DCIM and everything else to Downloads. Callers get the download id
 * through a callback, or a failure code of 0 or 1. Once registerCompleteReceiver has run, finished
 * downloads are media-scanned and reported to the single listener set with
 * setDownloadCompleteListener. Later calls query DownloadManager by id to read progress, resolve
 * the local path, open the file or show a notification for it.
 */
package com.galrevex.utils

import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.collection.LongSparseArray
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.lanleza.aivoice.R
import com.lanleza.aivoice.utils.business.CommonUtils
import java.io.File
import java.util.Locale
import device.util.Logger
import logging.ErrorLogger

object FileDownloader {

    /**
     * Matched by substring, not suffix, so "clip.mp4.txt" also counts as video and goes to DCIM.
     */
    private val VIDEO_EXTENSIONS = listOf(".mp4", ".avi", ".mkv", ".mov", ".wmv", ".flv", ".rmvb", ".3gp")
    private val IMAGE_EXTENSIONS = listOf(".bmp", ".jpg", ".jpeg", ".png", ".tif", ".gif", ".svg", ".raw", ".webp", ".apng", ".pcx")

    /**
     * Filled only by doStartDownload, for downloads that enqueued successfully, keyed by download
     * id.
     */
    private val pendingFileNames = LongSparseArray<String>()
    /**
     * Only one listener is held; each setDownloadCompleteListener call replaces the previous one.
     */
    private var callback: DownloadCompleteListener? = null

    /**
     * Handles every ACTION_DOWNLOAD_COMPLETE broadcast, including ones for downloads this object
     * did not start, because it does not check pendingFileNames.
     */
    private val completeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A missing extra defaults to 0, which the guard below treats as no download.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)
                if (id > 0) {
                    // Returns "" unless the download succeeded with a file-scheme URI and a media
                    // type, so the scan may receive File("").
                    val path = getLocalFilePath(context, id)
                    FileUtils.scanMediaFile(File(path))
                    callback?.onComplete(id)
                }
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
        }
    }

    /**
     * Both callbacks run inside the permission result lambdas, and any exception they throw is
     * logged, not rethrown.
     */
    fun startDownload(
        context: FragmentActivity,
        url: String?,
        fileName: String,
        title: String?,
        callback: (Long) -> Unit,
        failCallback: (Int) -> Unit,
    ) {
        try {
            CommonUtils.checkPermission(
                context, {
                    try {
                        startDownloadSafely(url, failCallback, context, fileName, title, callback)
                    } catch (e: Exception) {
                        ErrorLogger.logError(e)
                    }
                }, {
                    try {
                        // Code 1 means the permission request was denied; doStartDownload uses 0
                        // for its own failures.
                        failCallback.invoke(1)
                    } catch (e: Exception) {
                        ErrorLogger.logError(e)
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Catches exceptions from doStartDownload, including one thrown by the settings fallback in
     * openDownloadSettings.
     */
    private fun startDownloadSafely(
        url: String?,
        failCallback: (Int) -> Unit,
        lifecycleOwner: FragmentActivity,
        fileName: String,
        title: String?,
        callbackFn: (Long) -> Unit,
    ) {
        try {
            doStartDownload(url, failCallback, lifecycleOwner, fileName, title, callbackFn)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    private fun doStartDownload(
        url: String?,
        failCallback: (Int) -> Unit,
        context: FragmentActivity,
        fileName: String,
        title: String?,
        callbackFn: (Long) -> Unit,
    ) {
        // Returns before the DownloadManager is fetched, so an empty URL never reaches the system
        // service.
        if (url.isNullOrEmpty()) {
            failCallback.invoke(0)
            return
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // When the system downloads provider is disabled, this sends the user to its settings
        // screen and reports failure instead of enqueueing.
        if (!isDownloadManagerEnabled(context)) {
            openDownloadSettings(context)
            failCallback.invoke(0)
            return
        }

        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.setAllowedOverRoaming(false)
        // The MIME type comes from the URL's extension, not from fileName, and is null when the
        // extension is unknown.
        request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setVisibleInDownloadsUi(true)

        // Videos and images go to DCIM, everything else to Downloads
        if (VIDEO_EXTENSIONS.any { fileName.lowercase(Locale.getDefault()).contains(it) } || IMAGE_EXTENSIONS.any { fileName.lowercase(Locale.getDefault()).contains(it) }) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, fileName)
        } else {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        request.setTitle(title)

        // Stays -1 if enqueue throws SecurityException, which is swallowed here.
        var downloadId: Long = -1
        try {
            downloadId = downloadManager.enqueue(request)
            Logger.log("WebviewDownLoadFile", "startDownload：fileId的值为 $downloadId")
        } catch (_: SecurityException) {
        }

        if (-1L != downloadId) {
            pendingFileNames.put(downloadId, fileName)
        }
        // Invoked even on failure, so callers must treat an id of -1 as a failed enqueue.
        callbackFn.invoke(downloadId)
    }

    /**
     * Only the three disabled states count as off; the default and enabled states both return
     * true.
     */
    private fun isDownloadManagerEnabled(context: Context): Boolean {
        val button = context.applicationContext.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
        return button != PackageManager.COMPONENT_ENABLED_STATE_DISABLED && button != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER && button != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
    }

    /**
     * Returns null when no row matches the id, the download has not succeeded, there is no local
     * URI, or the media type is empty.
     */
    fun buildOpenFileIntent(context: Context, id: Long): Intent? {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query()
        query.setFilterById(id)
        var uriString: Uri? = null
        var mimeType: String? = null
        val cursor = downloadManager.query(query)
        if (cursor.moveToFirst()) {
            // getColumnIndex returns -1 for a missing column, and getInt(-1) would then throw
            // instead of returning a default.
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            mimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
            if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                uriString = Uri.parse(localUri)
            }
        }
        cursor.close()
        if (uriString != null && !TextUtils.isEmpty(mimeType)) {
            val authority = context.packageName + ".provider"
            // File URIs are wrapped through the app's FileProvider so that another app can read
            // them; content URIs are passed through unchanged.
            if ("file" == uriString.scheme) {
                uriString = FileProvider.getUriForFile(context, authority, File(uriString.path!!))
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uriString, mimeType)
            // Replaces any existing flags so that only read access is granted to the receiving
            // activity.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return intent
        }
        return null
    }

    /**
     * Returns [bytesSoFar, totalBytes, status]; if no row matches, it returns [-1, -1, 0].
     */
    fun getDownloadProgress(context: Context, downloadId: Long): IntArray {
        var cursor: Cursor? = null
        val progress = intArrayOf(-1, -1, 0)
        val query = DownloadManager.Query().setFilterById(downloadId)
        try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            cursor = downloadManager.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                // Sizes are read with getInt, so a value above Int.MAX_VALUE will not be exact.
                var column = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                progress[0] = cursor.getInt(column)
                column = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                progress[1] = cursor.getInt(column)
                column = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                progress[2] = cursor.getInt(column)
            }
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed on both paths.
            cursor?.close()
        }
        return progress
    }

    /**
     * Unlike buildOpenFileIntent, this returns a path only for file-scheme URIs; content URIs
     * produce "".
     */
    fun getLocalFilePath(context: Context, id: Long): String {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query()
        query.setFilterById(id)
        var uri: Uri? = null
        var mimeType: String? = null
        val cursor = downloadManager.query(query)
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val downloadedFileUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            mimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
            if (status == DownloadManager.STATUS_SUCCESSFUL && downloadedFileUri != null) {
                uri = Uri.parse(downloadedFileUri)
            }
        }
        cursor.close()
        return if (uri != null && !TextUtils.isEmpty(mimeType) && "file" == uri.scheme) {
            File(uri.path!!).path
        } else {
            ""
        }
    }

    fun registerCompleteReceiver(context: Context?) {
        try {
            // Android 14 and later require an explicit export flag when registering a receiver at
            // runtime; older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context?.registerReceiver(
                    completeReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_EXPORTED,
                )
            } else {
                context?.registerReceiver(
                    completeReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                )
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * logged here.
     */
    fun unregisterCompleteReceiver(context: Context?) {
        try {
            context?.unregisterReceiver(completeReceiver)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Does nothing when the file cannot be resolved, and also when no activity can handle the
     * intent.
     */
    fun openDownloadedFile(context: Context, id: Long) {
        val intent = buildOpenFileIntent(context, id) ?: return
        try {
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }

    /**
     * Each id is removed in turn; an exception stops the loop, so later ids in the list are not
     * removed.
     */
    fun removeDownloads(context: Context, ids: List<Long>) {
        try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            for (id in ids) {
                downloadManager.remove(id)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    fun setDownloadCompleteListener(callback: DownloadCompleteListener) {
        try {
            this.callback = callback
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Always posts under the same notification id, so each call replaces the previous download
     * notification.
     */
    fun showDownloadNotification(context: Context, id: Long, str: String?) {
        try {
            val applicationContext = context.applicationContext
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Is null when the file cannot be opened, and the notification then has no tap action.
            val pendingIntent = buildOpenFileIntent(context, id)?.let {
                PendingIntent.getActivity(applicationContext, 300, it, PendingIntent.FLAG_IMMUTABLE)
            }
            val channelId = applicationContext.packageName + "download"
            // Notification channels exist only from Android 8.0; creating a channel that already
            // exists with the same id has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationChannel(channelId, "download", 2))
            }
            val build = NotificationCompat.Builder(applicationContext, channelId).setSmallIcon(R.drawable.ic_launcher).setColor(-61439)
                .setWhen(System.currentTimeMillis()).setContentTitle(str).setContentIntent(pendingIntent).setPriority(0).build()
            notificationManager.notify(10086, build)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Falls back to the general application list when the download provider's details screen
     * cannot be opened.
     */
    private fun openDownloadSettings(context: Context) {
        try {
            val downloadIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            downloadIntent.setData(Uri.parse("package:com.android.providers.downloads"))
            context.startActivity(downloadIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // This fallback call is outside the try, so its own failure reaches the caller.
            context.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
        }
    }

    /**
     * Declared as a fun interface so that callers can pass a lambda that receives the completed
     * download id.
     */
    fun interface DownloadCompleteListener {
        fun onComplete(id: Long)
    }
}
