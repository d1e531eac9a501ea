/*
 * Applies a sort choice: stores it, shows the first label for type 1 and the second otherwise,
 * then sets currentPosition to -1 and force-reloads the first page.
 */
package com.lanleza.aivoice.ui.main.voice

import logging.ErrorLogger
import com.lanleza.aivoice.data.VoiceOrderItem

class VoiceOrderSelectedAction(private val fragment: VoiceFragment) : (VoiceOrderItem) -> Unit {
    override fun invoke(it: VoiceOrderItem) {
        try {
            fragment.voiceOrder.voiceOrderDataCheckedItem = it
            fragment.binding.tvVoiceOrder.text = if (it.type == 1) "默认排序" else "热门排序"
            fragment.currentPosition = -1
            fragment.loadVoiceTabPage(isLoadMore = false, isForeceRefresh = true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
