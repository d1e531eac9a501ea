/*
 * Click listener that holds one material item's context and forwards each click, with the clicked
 * view, to the fragment's static handleItemClick.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.view.View
import app.databinding.ItemVideoEditMaterialSelectionRemoteSubBinding
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial

/**
 * Because lastClickTimestamp is an array, handleItemClick can change its contents, and the change
 * is seen by every holder of the same array.
 */
class MaterialClickListener(
    val params: MutableMap<Int, Int>,
    val position: Int,
    val title: String,
    val tabTitle: String,
    val material: HotMaterial,
    val callback: BaseVoiceAdapter<HotMaterial, ItemVideoEditMaterialSelectionRemoteSubBinding>,
    val fragment: VideoEditMaterialSelectionResourceRemoteSubFragment,
    val type: Int,
    val newPosition: Int,
    val lastClickTimestamp: LongArray
) : View.OnClickListener {
    override fun onClick(v: View) {
        VideoEditMaterialSelectionResourceRemoteSubFragment.handleItemClick(
            params, position, title, tabTitle, material, callback, fragment, type, newPosition,
            lastClickTimestamp, v
        )
    }
}
