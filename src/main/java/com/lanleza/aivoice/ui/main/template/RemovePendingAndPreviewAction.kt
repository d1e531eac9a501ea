/*
 * Drops this row's entry from resultMap, opens the picture selector for the file at path, then
 * redraws the whole list; any exception is logged and swallowed.
 */
package com.lanleza.aivoice.ui.main.template

import app.databinding.ItemMaterialSelectionRemoteSubBinding
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial

class RemovePendingAndPreviewAction(
    private val resultMap: MutableMap<Int, Int>,
    private val position: Int,
    private val path: String,
    private val adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>,
    private val fragment: MaterialSelectionResourceRemoteSubFragment
) : () -> Unit {
    override fun invoke() {
        try {
            resultMap.remove(position)
            openPictureSelector(fragment, adapter, path)
            // Runs only after openPictureSelector returns, so a throw there skips the redraw.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            logging.ErrorLogger.logError(e)
        }
    }
}
