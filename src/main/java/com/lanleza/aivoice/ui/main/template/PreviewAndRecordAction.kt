/*
 * Drops this row's entry from resultMap, passes the file at path to the selection screen as picked
 * media along with the material's URL and id, then redraws the list; exceptions are only logged.
 */
package com.lanleza.aivoice.ui.main.template

import app.databinding.ItemMaterialSelectionRemoteSubBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial

class PreviewAndRecordAction(
    private val resultMap: MutableMap<Int, Int>,
    private val position: Int,
    private val fragment: MaterialSelectionResourceRemoteSubFragment,
    private val adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>,
    private val path: String,
    private val material: HotMaterial
) : () -> Unit {
    override fun invoke() {
        try {
            resultMap.remove(position)
            // The selection screen sits three fragment levels above this one.
            val selectionFragment = fragment.parentFragment?.parentFragment?.parentFragment as? MaterialSelectionFragment
            // If that cast yields null, the pick is skipped, yet the entry is still removed and
            // the list still redraws.
            selectionFragment?.onMediaPicked(
                LocalMedia.generateLocalMedia(adapter.getContext(), path),
                3, material.fileUrl, material.id
            )
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            logging.ErrorLogger.logError(e)
        }
    }
}
