/*
 * Adds the draft's id to a concurrent request-parameter map under the key "id", storing an empty
 * string when the id is null, since ConcurrentHashMap rejects null values; any exception is
 * reported.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.lanleza.aivoice.data.DraftRemoteDataItem
import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

/**
 * 云端草稿增加id参数
 */
internal class DraftIdParamsCallback(
    private val item: DraftRemoteDataItem
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            addIdParam(params)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    fun addIdParam(params: ConcurrentHashMap<String, Any>) {
        params["id"] = item.id ?: ""
    }
}
