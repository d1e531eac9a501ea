package com.lanleza.aivoice.ui.main.template

import android.app.Dialog
import android.content.Context
import android.os.Vibrator
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogSortBinding
import app.databinding.ItemMaterialEditBinding
import app.databinding.ItemMaterialSortBgBinding
import app.databinding.ItemMaterialSortBinding
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.TransformData
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.norretor.base.BaseDialog
import com.veltatix.base.utils.CloneUtils
import editor.AssetPackageManagerWrapper
import footage.TemplateVideoClip
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * The cut-same editor's sort sheet (dialog_sort): the template's replaceable slots (row 0 of the
 * material adapter, the sort entry, left out) numbered with their durations, and over them the
 * materials that fill them, which the user drags into a new order; the done icon applies that order
 * through the editor's updateClipMaterials and closes the sheet.
 */
internal class MaterialSortDialogListener(
    private val materialAdapter: BaseVoiceAdapter<TemplateVideoClip, ItemMaterialEditBinding>,
    private val fragment: CutSameEditorFragment
) : BaseDialog.OnCreateViewListener<DialogSortBinding> {

    override fun onViewCreated(binging: DialogSortBinding, dialog: Dialog) {
        try {
            val clips = fragment.filterReplaceable(materialAdapter.getData())
            binging.sortBackgroundList.layoutManager =
                LinearLayoutManager(fragment.context, RecyclerView.HORIZONTAL, false)
            binging.sortList.layoutManager =
                LinearLayoutManager(fragment.context, RecyclerView.HORIZONTAL, false)

            // the slots: duration and number (from 1)
            val slotAdapter =
                BaseVoiceAdapter<TemplateVideoClip, ItemMaterialSortBgBinding>(fragment.context, R.layout.item_material_sort_bg)
            slotAdapter.setBindView { data, itemBinding, position ->
                try {
                    itemBinding.blTextView1.text = durationText(data)
                    itemBinding.blTextView2.text = (position + 1).toString()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            binging.sortBackgroundList.adapter = slotAdapter
            slotAdapter.setData(clips)

            // the materials in the slots, in their current order; each is paired by index with
            // materialEditList
            val sortAdapter =
                BaseVoiceAdapter<CutSameEditorFragment.MutablePair, ItemMaterialSortBinding>(fragment.context, R.layout.item_material_sort)
            sortAdapter.setBindView { source, itemBinding, _ ->
                try {
                    with(ImageLoader) {
                        itemBinding.ivPic.loadImage(sortAdapter.getContext(), source.first)
                    }
                    itemBinding.tvDuration.text = source.second
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            val pairs = clips.mapIndexed { index, clip ->
                val material = fragment.materialEditList[index]
                CutSameEditorFragment.MutablePair(
                    AssetPackageManagerWrapper.getInstance().getVideoClip(clip)?.getFilePath() ?: "",
                    durationText(clip),
                    CloneUtils.fromJson(CloneUtils.toJson(material.transfrom), TransformData::class.java),
                    material.newTrim
                )
            }
            ItemTouchHelper(ClipDragCallback(sortAdapter, fragment)).attachToRecyclerView(binging.sortList)
            binging.sortList.adapter = sortAdapter
            sortAdapter.setData(pairs)
            // Dragging scrolls the material list; the slot list follows by the same offset.
            binging.sortList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        binging.sortBackgroundList.scrollBy(dx, dy)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            })
            binging.doneIcon.setOnClickListener { view ->
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isFastClick(view)) return@setOnClickListener
                    // The sheet closes only after the new order is applied.
                    fragment.updateClipMaterials(fragment.clipList, sortAdapter.getData())
                    dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** trimIn 0 and trimOut 2,500,000 give "2.5s". */
    private fun durationText(clip: TemplateVideoClip) = String.format("%.1f", (clip.trimOut - clip.trimIn) / 1E6f) + "s"

    /**
     * Dragging a material onto another slot swaps their contents (picture, transform, trim), so
     * index i always lines up with the i-th replaceable slot; the duration text stays with its slot.
     */
    class ClipDragCallback(
        val adapter: BaseVoiceAdapter<CutSameEditorFragment.MutablePair, ItemMaterialSortBinding>,
        val fragment: CutSameEditorFragment
    ) : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
    ) {

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || viewHolder == null) return
            // Picked up: enlarged, its duration hidden, a short vibration; clearView undoes it.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_duration)?.isVisible = false
            viewHolder.itemView.scaleX = 1.2f
            viewHolder.itemView.scaleY = 1.2f
            (fragment.activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.apply {
                if (hasVibrator()) {
                    vibrate(100L)
                }
            }
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition
            swapItems(adapter.getData()[fromPosition], adapter.getData()[toPosition])
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        fun swapItems(source: CutSameEditorFragment.MutablePair, target: CutSameEditorFragment.MutablePair) {
            val first = source.first
            source.first = target.first
            target.first = first
            val transform = source.transForm
            source.transForm = target.transForm
            target.transForm = transform
            val trim = source.newTrim
            source.newTrim = target.newTrim
            target.newTrim = trim
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            try {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.scaleX = 1.0f
                viewHolder.itemView.scaleY = 1.0f
                viewHolder.itemView.findViewById<TextView>(R.id.tv_duration)?.isVisible = true
                // Rebinds every row so the swapped contents show.
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
