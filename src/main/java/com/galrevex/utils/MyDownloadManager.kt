/*
 * Downloads a URL to a local file over a shared OkHttp client, keeping at most one registered call
 * per URL. downloadFile cancels any earlier call for the same URL, registers the new one and
 * enqueues a DownloadCallback. That callback streams the body to disk and reports progress,
 * success or failure. It unregisters only its own call, so a replaced or cancelled call no longer
 * counts as downloading.
 */
package com.galrevex.utils

import device.util.Logger
import logging.ErrorLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object MyDownloadManager {

    /**
     * Built on first use; connect, write and read each time out after 1200 seconds, and every
     * request URL is logged before it proceeds.
     */
    private val okHttpClientLazy = lazy(LazyThreadSafetyMode.NONE) {
        OkHttpClient.Builder()
            .connectTimeout(1200, TimeUnit.SECONDS)
            .writeTimeout(1200, TimeUnit.SECONDS)
            .readTimeout(1200, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                Logger.log("DownloadManager", "url: ${request.url}")
                chain.proceed(request)
            }
            .build()
    }

    private val okHttpClient: OkHttpClient by okHttpClientLazy

    /**
     * Maps each URL to the call currently responsible for it; a newer download of the same URL
     * replaces the entry.
     */
    private val activeCalls = ConcurrentHashMap<String, Call>()

    fun downloadFile(
        url: String?,
        targetFilePath: String,
        diagnosis: MutableMap<String, String>? = null,
        progressCallback: (Int) -> Unit = {},
        successCallback: () -> Unit = {},
        failCallback: (Exception?) -> Unit = {},
        completeCallback: () -> Unit = {}
    ) {
        try {
            // A null or empty URL only records a diagnosis note and returns without invoking any
            // callback.
            if (url.isNullOrEmpty()) {
                diagnosis?.put("download-diagnosis", "url是空的")
                return
            }
            // 如果该url已经在下载，先取消前一个
            cancelDownload(url)

            val request = Request.Builder()
                .url(url)
                .build()

            val call = okHttpClient.newCall(request)
            activeCalls[url] = call
            call.enqueue(DownloadCallback(url, failCallback, completeCallback, targetFilePath, progressCallback, successCallback, diagnosis))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun cancelDownload(url: String) {
        try {
            activeCalls[url]?.cancel()
            // Removing the entry makes the cancelled call's later conditional remove return false.
            activeCalls.remove(url)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun isDownloading(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // True only while the URL is registered and its call has not been cancelled.
        return activeCalls.containsKey(url) && activeCalls[url]?.isCanceled() == false
    }


    class DownloadCallback(
        private val url: String,
        private val onFail: (Exception) -> Unit,
        private val onComplete: () -> Unit,
        private val targetFilePath: String,
        private val onProgress: (Int) -> Unit,
        private val onSuccess: () -> Unit,
        private val diagnosis: MutableMap<String, String>?,
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            try {
                activeCalls.remove(url, call)
                onFail(e)
                onComplete()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // Non-successful responses go through onFailure, which unregisters the call and fires
            // both onFail and onComplete.
            if (!response.isSuccessful) {
                response.close()
                onFailure(call, IOException("Unexpected code $response"))
                return
            }

            val file = File(targetFilePath)
            val fos = FileOutputStream(file)
            // This is -1 when the body or its length is unknown, which turns off progress reports
            // below.
            val totalSize = response.body?.contentLength() ?: -1L

            response.body?.byteStream()?.let { inputStream ->
                val buffer = ByteArray(8192) // 8KB缓冲区
                var bytesRead: Int
                var totalBytesRead = 0L
                try {
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {

                        // Checked after each read, so a cancel drops the chunk just read and
                        // leaves the loop.
                        if (call.isCanceled()) break

                        fos.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        if (totalSize > 0) {
                            // For a 20000-byte body, reads of 8192 bytes report 40, then 81, then
                            // 100 after the last 3616 bytes.
                            val progress = (totalBytesRead.toDouble() / totalSize * 100).toInt()
                            onProgress(progress)
                        }
                    }

                    fos.flush()
                    fos.close()

                    // A cancelled call deletes the partial file and reports a DownloadCancelled
                    // failure instead of success.
                    if (!call.isCanceled()) {
                        onSuccess()
                    } else {
                        file.delete()
                        onFail(Exception("DownloadCancelled"))
                    }
                } catch (e: Exception) {
                    onFail(e)
                    diagnosis?.set("download-diagnosis","下载异常 $e")
                } finally {
                    fos.close()
                    response.close()
                }
                // A call no longer registered skips onComplete
                if (activeCalls.remove(url, call)) {
                    onComplete()
                } else Unit
            } ?: run {
                // Reached when the response has no body; diagnosis gets the status code and
                // message, and onComplete fires without onFail or onSuccess.
                fos.close()
                response.close()
                diagnosis?.set("download-diagnosis", "onResponse有问题 ${response.code} ${response.message}")
                onComplete()
            }
        }
    }
}
