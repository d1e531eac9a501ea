/*
 * Applies loaded dictionaries: finishes the refresh when refresh is set, then, if siftAdapter
 * exists, runs addUnlimited and reset2Unlimited on each dict before replacing the adapter's data.
 */
package com.lanleza.aivoice.ui.main.voice

import logging.ErrorLogger
import com.lanleza.aivoice.data.VoiceDict

class VoiceDictsLoadedAction(
    private val refresh: Boolean,
    private val fragment: VoiceFragment
) : (ArrayList<VoiceDict>) -> Unit {
    override fun invoke(data: ArrayList<VoiceDict>) {
        try {
            if (refresh) fragment.binding.refreshLayout.finishRefresh()
            // Empty data returns before the adapter is touched, so the previous rows stay.
            if (data.isEmpty())
                return
            fragment.siftAdapter?.apply {
                for (voiceDict in data) {
                    voiceDict.addUnlimited(fragment.context)
                    voiceDict.reset2Unlimited()
                }
                replaceData(data)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
