/*
 * Writes a task id, text and audio URL into a shared request parameter map under fixed keys,
 * replacing any earlier values for them.
 */
package com.lanleza.aivoice.ui.main.videoedit

import logging.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

class SubtitleParamsFiller(
    private val taskId: String,
    private val text: String,
    private val audioUrl: String
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["taskId"] = taskId
            params["text"] = text
            params["audioUrl"] = audioUrl
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
