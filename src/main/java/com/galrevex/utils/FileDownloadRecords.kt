/*
 * Keeps a persistent map from DownloadManager task ids to file paths, stored as JSON under one
 * MMKV key. Every read goes through getDownloadMap, which parses a fresh copy. Every write edits
 * that copy and serializes the whole map back, so a change lasts only once putString runs.
 * countDownloading and clearStaleDownloads match the stored ids against the live status reported
 * by FileDownloader.
 */
package com.galrevex.utils

import android.app.DownloadManager
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object FileDownloadRecords {

    fun removeDownload(taskId: Long) {
        runCatching {
            val downloadMap = getDownloadMap()
            downloadMap.remove(taskId)
            val newJson = Gson().toJson(downloadMap)
            MMKV.defaultMMKV().putString("FILE_DOWNLOADER_MAP", newJson)
        }.getErrorLogger()
    }

    fun getDownloadMap(): MutableMap<Long, String> {
        val json = MMKV.defaultMMKV().getString("FILE_DOWNLOADER_MAP", "")
        // A null string gives an empty map, and parseDownloadMap turns empty or malformed JSON
        // into an empty map too, so callers never receive null.
        var downloadMap: MutableMap<Long, String> = if (json == null) mutableMapOf() else parseDownloadMap(json)
        return downloadMap
    }

    /**
     * With the default taskId of 0 nothing is added, but the current map is still serialized and
     * written back.
     */
    fun saveDownload(taskId: Long = 0, path: String = "") {
        runCatching {
            val downloadMap = getDownloadMap()
            if (taskId != 0L)
                downloadMap[taskId] = path
            val newJson = Gson().toJson(downloadMap)
            MMKV.defaultMMKV().putString("FILE_DOWNLOADER_MAP", newJson)
        }.getErrorLogger()
    }

    /**
     * Returns the first positive id whose stored path equals value, in the iteration order of the
     * parsed map; 0 means no match.
     */
    fun findIdByValue(value: String?): Long {
        getDownloadMap().forEach { (key, valueItem) ->
            if (valueItem == value && key > 0) {
                return key
            }
        }
        return 0L
    }

    fun parseDownloadMap(json: String): MutableMap<Long, String> = try {
        // Gson writes the Long keys as JSON object keys (strings), and the TypeToken lets it
        // convert them back to Long on read.
        if (json.isEmpty()) mutableMapOf()
        else Gson().fromJson<MutableMap<Long, String>>(json, DownloadMapTypeToken().type)
    } catch (e: Exception) {
        mutableMapOf()
    }

    fun countDownloading(context: Context): Int{
        var ingCount = 0
        getDownloadMap().forEach {
            // Index 2 of the progress result is compared against DownloadManager status constants.
            val status = FileDownloader.getDownloadProgress(context, it.key)[2]
            if (status == DownloadManager.STATUS_RUNNING){
                ingCount++
            }
        }
        return ingCount
    }
    fun clearStaleDownloads(context: Context) {
        runCatching {
            val removes = mutableListOf<Long>()
            getDownloadMap().forEach {
                val status = FileDownloader.getDownloadProgress(context, it.key)[2]
                // Pending, paused or failed tasks are dropped from the records one by one and then
                // passed as one batch to FileDownloader.removeDownloads.
                if (status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_RUNNING) {
                    removes.add(it.key)
                    removeDownload(it.key)
                }
            }
            FileDownloader.removeDownloads(context, removes)
        }.getErrorLogger()
    }
    class DownloadMapTypeToken : TypeToken<MutableMap<Long, String>>()
}
