package com.lanleza.aivoice.ui.main.voice

import logging.ErrorLogger
import com.lanleza.aivoice.data.VoiceDict

class VoiceListLoadedAction(private val fragment: VoiceFragment) : (List<VoiceDict>) -> Unit {
    override fun invoke(it: List<VoiceDict>) {
        try {
            VoiceFragment.siftAdapter(fragment)?.apply {
                replaceData(it)
            }
            // This sits outside apply, so it runs even when siftAdapter is null.
            VoiceFragment.resetSearch(fragment)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
