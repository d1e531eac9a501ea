/*
 * Shows a two-column grid of the options in order.list and highlights the one equal to
 * order.voiceOrderDataCheckedItem. Tapping an option passes it to onCheckedData and then dismisses
 * the dialog; the close image dismisses without any callback. Every tap is tracked first and is
 * dropped when the debouncer flags it as a fast click.
 */
package com.galrevex.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norretor.base.BaseDialog
import com.noober.background.drawable.DrawableCreator
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.VoiceOrder
import com.lanleza.aivoice.data.VoiceOrderItem
import app.databinding.DialogVoiceOrderBinding
import app.databinding.ItemDialogVoiceOrderBinding
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class VoiceOrderDialogBinder(
    private val activity: Activity,
    private val order: VoiceOrder,
    private val onCheckedData: (VoiceOrderItem) -> Unit
) : BaseDialog.OnCreateViewListener<DialogVoiceOrderBinding> {

    companion object {
        /**
         * Paints one option cell and wires its click. data is the whole order, and data_ is the
         * option being bound.
         */
        fun bindOrderItem(
            data: VoiceOrder,
            onCheckedData: (VoiceOrderItem) -> Unit,
            dialog: Dialog,
            data_: VoiceOrderItem,
            binding: ItemDialogVoiceOrderBinding,
            position: Int
        ) {
            try {
                // The listener is replaced on every bind and carries this cell's option and the
                // dialog, so a tap can report the option and close the dialog.
                binding.ll.setOnClickListener { v: View? ->
                    onOrderItemClick(onCheckedData, data_, dialog, v)
                }
                // A cell is checked when it equals (==) the order's checked item. Nothing in this
                // class changes that item, so the highlight shows the selection the dialog opened
                // with.
                if (data_ == data.voiceOrderDataCheckedItem) {
                    binding.ll.background = DrawableCreator.Builder()
                        .setSolidColor(0xFFE4EAFF.toInt())
                        .setStrokeWidth(DensityUtil2.dpFloat2Int(0.5f).toFloat())
                        .setStrokeColor(0xFF6765D2.toInt())
                        .setCornersRadius(DensityUtil2.dpFloat2Int(50f).toFloat())
                        .build()
                    binding.tvAction.setTextColor(0xFF6765D2.toInt())
                } else {
                    // The unchecked style keeps the same corner radius but has no stroke.
                    binding.ll.background = DrawableCreator.Builder()
                        .setSolidColor(0xFFF6F8FF.toInt())
                        .setCornersRadius(DensityUtil2.dpFloat2Int(50f).toFloat())
                        .build()
                    binding.tvAction.setTextColor(0xFF444444.toInt())
                }
                // The name is set after the style, on every bind, so a reused cell never shows a
                // stale label.
                binding.tvAction.text = data_.name
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        private fun onOrderItemBind(data: VoiceOrderItem, binding: ItemDialogVoiceOrderBinding, position: Int) {
        }

        /**
         * onCheckedData runs before dismiss. If it throws, the exception is logged and the dialog
         * stays open.
         */
        private fun onOrderItemClick(onCheckedData: (VoiceOrderItem) -> Unit, data_: VoiceOrderItem, dialog: Dialog, v: View?) {
            try {
                ViewClickTracker.track(v)
                if (ClickDebouncer.isFastClick(v)) {
                    return
                }
                onCheckedData.invoke(data_)
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        /**
         * Closes the dialog without reporting any option.
         */
        private fun dismissOnClick(dialog: Dialog, v: View?) {
            try {
                ViewClickTracker.track(v)
                if (ClickDebouncer.isFastClick(v)) {
                    return
                }
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }
    }

    /**
     * The dialog instance is passed into every cell binding, so a tap on any option can close it.
     */
    override fun onViewCreated(binding: DialogVoiceOrderBinding, dialog: Dialog) {
        try {
            binding.closeImage.setOnClickListener { v ->
                dismissOnClick(dialog, v)
            }
            binding.list.layoutManager = GridLayoutManager(activity, 2)
            val adapter = BaseVoiceAdapter<VoiceOrderItem, ItemDialogVoiceOrderBinding>(activity, R.layout.item_dialog_voice_order)
            adapter.setBindView { data, binding, position ->
                bindOrderItem(order, onCheckedData, dialog, data, binding, position)
            }
            adapter.setBvForTrackEvent { data, binding, position ->
                onOrderItemBind(data, binding, position)
            }
            // The options are loaded before the adapter is attached to the list.
            adapter.replaceData(order.list)
            binding.list.adapter = adapter
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

}
