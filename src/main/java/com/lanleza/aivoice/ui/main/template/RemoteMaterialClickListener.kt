package com.lanleza.aivoice.ui.main.template

import android.view.View
import app.databinding.ItemMaterialSelectionRemoteSubBinding
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial
import kotlin.jvm.internal.Ref

/**
 * Carries one item's state so the click logic stays in
 * MaterialSelectionResourceRemoteSubFragment.onItemClick. clickTime is a mutable box, so a
 * value the handler writes is seen by every listener sharing that ref.
 */
internal class RemoteMaterialClickListener(
    private val extras: MutableMap<Int, Int>,
    private val position: Int,
    private val title: String,
    private val url: String,
    private val material: HotMaterial,
    private val adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>,
    private val fragment: MaterialSelectionResourceRemoteSubFragment,
    private val clickTime: Ref.LongRef
) : View.OnClickListener {
    /**
     * 将热点素材列表项的点击转交给 MaterialSelectionResourceRemoteSubFragment 处理。
     * @param v 被点击的视图控件
     */
    override fun onClick(v: View?) {
        fragment.onItemClick(extras, position, title, url, material, adapter, fragment, clickTime, v)
    }
}
