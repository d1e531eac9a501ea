/*
 * Swaps in the new list if siftAdapter exists, then resets the fragment's search; any exception is
 * caught and logged.
 */
package com.lanleza.aivoice.ui.main.voice

import logging.ErrorLogger
import com.lanleza.aivoice.data.VoiceDict

class VoiceListReloadedAction(private val fragment: VoiceFragment) : (List<VoiceDict>) -> Unit {
    override fun invoke(it: List<VoiceDict>) {
        try {
            fragment.siftAdapter?.apply { replaceData(it) }
            fragment.resetSearch()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
