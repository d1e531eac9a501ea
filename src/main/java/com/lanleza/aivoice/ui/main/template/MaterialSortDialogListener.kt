package com.lanleza.aivoice.ui.main.template

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogSortBinding
import app.databinding.ItemMaterialEditBinding
import app.databinding.ItemMaterialSortBinding
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.norretor.base.BaseDialog
import editor.AssetPackageManagerWrapper
import footage.TemplateVideoClip
import logging.ErrorLogger

/**
 * Fills the cut-same editor's sort sheet (dialog_sort): the template's footage clips of the
 * material adapter (row 0, the sort entry, left out) with their picture and duration; the done
 * icon closes the sheet.
 */
internal class MaterialSortDialogListener(
    private val materialAdapter: BaseVoiceAdapter<TemplateVideoClip, ItemMaterialEditBinding>,
    private val fragment: CutSameEditorFragment
) : BaseDialog.OnCreateViewListener<DialogSortBinding> {

    override fun onViewCreated(binging: DialogSortBinding, dialog: Dialog) {
        try {
            val clips = fragment.filterReplaceable(materialAdapter.getData())
            val sortAdapter =
                BaseVoiceAdapter<TemplateVideoClip, ItemMaterialSortBinding>(fragment.context, R.layout.item_material_sort)
            sortAdapter.setBindView { data, itemBinding, _ ->
                try {
                    val filePath = AssetPackageManagerWrapper.getInstance().getVideoClip(data)?.getFilePath() ?: ""
                    with(ImageLoader) {
                        itemBinding.ivPic.loadImage(sortAdapter.getContext(), filePath)
                    }
                    itemBinding.tvDuration.text =
                        String.format("%.1f", (data.trimOut - data.trimIn) / 1E6f) + "s"
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            binging.sortList.layoutManager =
                LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            binging.sortList.adapter = sortAdapter
            sortAdapter.setData(clips)
            binging.doneIcon.setOnClickListener {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
