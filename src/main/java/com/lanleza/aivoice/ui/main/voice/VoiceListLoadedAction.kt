/*
 * Replaces the sift adapter's rows with the given list when siftAdapter is non-null, then resets
 * the search even when it is null.
 */
package com.lanleza.aivoice.ui.main.voice

import logging.ErrorLogger
import com.lanleza.aivoice.data.VoiceDict

class VoiceListLoadedAction(private val fragment: VoiceFragment) : (List<VoiceDict>) -> Unit {
    override fun invoke(it: List<VoiceDict>) {
        try {
            fragment.siftAdapter?.apply {
                replaceData(it)
            }
            fragment.resetSearch()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
