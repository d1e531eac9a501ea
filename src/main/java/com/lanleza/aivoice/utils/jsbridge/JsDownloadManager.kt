/*
 * Downloads files on request from a web page through a WebViewBridge, saving them into a
 * JsDownload folder under the app's external files directory. startDownload reads the request,
 * builds a file name and asks for storage and media permissions. Once they are granted,
 * downloadFile hands the transfer to MyDownloadManager and records per-fileId status that
 * getDownloadStatus later reports back to the page. Each stage answers the page through
 * jsBridge.respond with the caller's callbackId, and sends tracking events with one dataMap that
 * gathers status text along the way. With callbackType "1" the page gets a begin reply as well as
 * the final success or failure reply.
 */
package com.lanleza.aivoice.utils.jsbridge

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.galrevex.utils.FileUtil
import com.galrevex.utils.FileUtils
import com.galrevex.utils.MyDownloadManager
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.norretor.track.core.EventTracker
import com.google.gson.Gson
import device.util.Logger
import bridge.WebViewBridge
import logging.ErrorLogger
import java.io.File

/**
 * A singleton, so both maps live for the whole process and are shared by every request.
 */
object JsDownloadManager {

    // fileId -> (status, progress); status 1 = downloading, 2 = finished, 3 = failed
    private val downloadStatusMap = mutableMapOf<String, Pair<Int, Float>>()

    val downloadInfo = mutableMapOf<String, String>()

    /**
     * Wraps downloadFile so that any exception is logged rather than thrown out of the permission
     * callback that calls it.
     */
    private fun runDownload(
        context: FragmentActivity,
        fileNameTmp: String,
        fileUrl: String,
        dataMap: MutableMap<String, String>,
        callbackType: String,
        fileId: String,
        jsBridge: WebViewBridge,
        callbackId: String
    ) {
        try {
            downloadFile(
                context, fileNameTmp, fileUrl, dataMap,
                callbackType, fileId, jsBridge, callbackId
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun downloadFile(
        context: FragmentActivity,
        fileNameTmp: String,
        fileUrl: String,
        dataMap: MutableMap<String, String>,
        callbackType: String,
        fileId: String,
        jsBridge: WebViewBridge,
        callbackId: String
    ) {
        try {
            val file =
                context.getExternalFilesDir("")?.absolutePath.plus("/JsDownload")
            with(FileUtils) { file.createDirectory() }
            val cacheFile = file.plus("/$fileNameTmp")
            // Rejects names that resolve outside the folder, such as "../x.png": the id is marked
            // failed (3) and the page gets downLoadSuccess 0 without any transfer.
            if (!isInsideFolder(file, cacheFile)) {
                downloadStatusMap[fileId] = Pair(3, 0f)
                val errorData = mapOf(
                    Pair("downLoadSuccess", 0)
                )
                jsBridge.respond(errorData, callbackId)
                return
            }
            // The four lambdas are, in order, the progress, success, failure and completion
            // callbacks.
            MyDownloadManager.downloadFile(fileUrl,
                cacheFile,
                dataMap,
                { progress ->
                    try {
                        // Progress is taken as a percentage and stored as a fraction, so 45 is
                        // stored as 0.45 with status 1.
                        downloadStatusMap[fileId] = Pair(1, progress / 100f)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                },
                {
                    try {
                        downloadStatusMap[fileId] = Pair(2, 1f)
                        dataMap["down-status"] = "文件下载成功 $cacheFile"
                        val responseData = mapOf(
                            Pair("downLoadSuccess", 1)
                        )
                        // The success reply is sent before the media scan, so the page learns of
                        // success whether or not the scan succeeds.
                        jsBridge.respond(responseData, callbackId)
                        // The scan's success value is kept in downloadInfo under the URL; either
                        // outcome is reported with the same event name and a different
                        // scanFile-status.
                        FileUtil.scanInnerFile(context, cacheFile, fileNameTmp, dataMap, {
                            try {
                                dataMap["scanFile-status"] = "文件保存到相册成功 $it"
                                downloadInfo[fileUrl] = it
                                EventTracker
                                    .reportCustomEvent(
                                        "CustomJsDownLoad",
                                        "bianying_js_file_down",
                                        dataMap
                                    )
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }

                        }, {
                            try {
                                dataMap["scanFile-status"] = "文件保存到相册失败"
                                EventTracker
                                    .reportCustomEvent(
                                        "CustomJsDownLoad",
                                        "bianying_js_file_down",
                                        dataMap
                                    )
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        })
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                },
                {
                    try {
                        // A failure is stored as status 3 with progress 0, which getDownloadStatus
                        // reports to the page as status 0.
                        downloadStatusMap[fileId] = Pair(3, 0f)
                        dataMap["down-status"] = "文件下载失败 $it"
                        EventTracker
                            .reportCustomEvent(
                                "CustomJsDownLoad",
                                "bianying_js_file_down",
                                dataMap
                            )
                        val errorData = mapOf(
                            Pair("downLoadSuccess", 0)
                        )
                        jsBridge.respond(errorData, callbackId)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                },
                {
                    // The completion callback only sends a tracking event and does not reply to
                    // the page.
                    try {
                        EventTracker
                            .reportCustomEvent(
                                "CustomJsDownLoad",
                                "bianying_js_file_down_complete",
                                dataMap
                            )
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            )
            // Runs after the download has been handed off, and only for callbackType "1". It marks
            // the id as downloading with a small non-zero progress and sends the begin reply.
            if (callbackType == "1") {
                downloadStatusMap[fileId] = Pair(1, 0.01f)
                val beginData = mapOf(
                    Pair("downLoadBegin", 1)
                )
                jsBridge.respond(beginData, callbackId)
                EventTracker
                    .reportCustomEvent(
                        "CustomJsDownLoad",
                        "bianying_js_file_down_start",
                        dataMap
                    )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The trailing
     * separator stops a sibling such as "/x/JsDownloadOld/f" from matching "/x/JsDownload". A path
     * equal to the folder itself is also rejected.
     */
    private fun isInsideFolder(folder: String, path: String): Boolean {
        val basePath = File(folder).canonicalPath
        val targetPath = File(path).canonicalPath
        return targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Replies with status and progress for fileId. An unknown id gives status 0 and progress 0. A
     * failed download (3) is also sent as 0, so the page sees 1 for downloading, 2 for finished
     * and 0 otherwise.
     */
    fun getDownloadStatus(
        fileId: String,
        jsBridge: WebViewBridge,
        callbackId: String
    ) {
        try {
            val result = downloadStatusMap[fileId]
            if (result == null) {
                val static =
                    mapOf(Pair("status", 0), Pair("progress", 0f))
                Logger
                    .log("WebviewDownLoadFile", "getDownloadStatusByFileId：没有查询到此id对应的下载任务 $static")
                jsBridge.respond(static, callbackId)
                return
            }
            var status = result.first
            if (status == 3) {
                status = 0
            }
            val static =
                mapOf(Pair("status", status), Pair("progress", result.second))
            Logger
                .log("WebviewDownLoadFile", "getDownloadStatusByFileId：下载中/成功 $static")
            jsBridge.respond(static, callbackId)

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reads fileUrl, fileId, fileName, fileType and callbackType from the request; callbackType
     * defaults to "2".
     */
    fun startDownload(
        context: FragmentActivity,
        dataDownLoad: Map<String, String>,
        jsBridge: WebViewBridge,
        callbackId: String
    ) {
        val dataMap = mutableMapOf<String, String>()
        // The raw request is stored as JSON in dataMap so that every tracking event for this
        // download carries it.
        val originalData = Gson().toJson(dataDownLoad)
        dataMap["down-originData"] = originalData
        val fileUrl = dataDownLoad["fileUrl"]
        // A missing fileId becomes "", so all requests without an id share one entry in the status
        // map.
        val fileId = dataDownLoad["fileId"] ?: ""
        val fileNameTmp = dataDownLoad["fileName"] ?: ""
        val fileType = dataDownLoad["fileType"] ?: ""
        val callbackType = dataDownLoad["callbackType"] ?: "2"
        EventTracker
            .reportCustomEvent(
                "CustomJsDownLoad",
                "bianying_js_file_down_enter",
                dataMap
            )
        // An empty URL shows a toast and answers the bridge callback with a failure.
        if (fileUrl.isNullOrEmpty()) {
            ToastUtil.showShortToastOnObject(this, "下载链接不能为空")
            try {
                val errorData = mapOf(
                    Pair(if (callbackType == "1") "downLoadBegin" else "downLoadSuccess", 0)
                )
                jsBridge.respond(errorData, callbackId)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            return
        }
        val urlFileType = try {
            val uri = Uri.parse(fileUrl)
            val path = uri.path ?: ""
            if (path.contains(".")) {
                path.substring(path.lastIndexOf('.') + 1)
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
        // If both fileName and fileType are given, the name is "fileName.fileType", for example
        // "clip.mp4". Otherwise it is the current time in milliseconds plus the URL extension, if
        // any, so the fileName and fileType values are ignored.
        val fileName: String =
            if (fileNameTmp.isNotEmpty() && fileType.isNotEmpty()) {
                "$fileNameTmp.$fileType"
            } else {
                "${System.currentTimeMillis()}" + if (urlFileType.isNotEmpty()) ".${urlFileType}" else ""
            }
        // When permission is granted the download starts. When it is denied, callbackType "1" gets
        // downLoadBegin 0 and any other type gets downLoadSuccess 2, which lets the page tell a
        // denial apart from a failed download (0).
        CommonUtils.checkPermission(
            context,
            {
                try {
                    runDownload(
                        context, fileName, fileUrl, dataMap,
                        callbackType, fileId, jsBridge, callbackId
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            },
            {
                try {
                    if (callbackType == "1") {
                        val errorData = mapOf(
                            Pair("downLoadBegin", 0)
                        )
                        jsBridge.respond(errorData, callbackId)
                    } else {
                        val errorData = mapOf(
                            Pair("downLoadSuccess", 2)
                        )
                        jsBridge.respond(errorData, callbackId)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            },
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO
        )
    }
}
