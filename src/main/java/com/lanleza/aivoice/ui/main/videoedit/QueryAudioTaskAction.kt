/*
 * Deferred no-argument callback that repeats the fragment's audio-task query with the order id,
 * task id and voice item captured at construction.
 */
package com.lanleza.aivoice.ui.main.videoedit

import com.lanleza.aivoice.data.VoiceInfoItem
import logging.ErrorLogger

/**
 * 再次查询配音任务
 */
class QueryAudioTaskAction(
    private val fragment: Text2SpeechFragment,
    private val orderId: String,
    private val taskId: String,
    private val item: VoiceInfoItem
) : () -> Unit {

    override fun invoke() {
        try {
            fragment.queryAudioTask(orderId, taskId, item)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
