/*
 * Handles a pick inside one dictionary row: stores the chosen item on that VoiceDict, redraws that
 * row, then resets the fragment's search; exceptions are logged.
 */
package com.lanleza.aivoice.ui.main.voice

import logging.ErrorLogger
import app.databinding.ItemVoiceSiftBinding
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.VoiceDict
import com.lanleza.aivoice.data.VoiceDictItem

class VoiceDictItemSelectedAction(
    private val dict: VoiceDict,
    private val adapter: BaseVoiceAdapter<VoiceDict, ItemVoiceSiftBinding>,
    private val position: Int,
    private val fragment: VoiceFragment
) : (VoiceDictItem) -> Unit {
    override fun invoke(it: VoiceDictItem) {
        try {
            dict.voiceSiftDataCheckedItem = it
            // position must be this dict's index in the adapter, or a different row is redrawn.
            adapter.notifyItemChanged(position)
            fragment.resetSearch()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }

}
