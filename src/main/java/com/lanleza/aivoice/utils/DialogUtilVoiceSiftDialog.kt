/*
 * Fills a single-choice filter dialog for a VoiceDict. The title shows the dict's name, and a
 * four-column grid lists dict.itemList through a BaseVoiceAdapter. Each bound cell gets a click
 * handler that passes its VoiceDictItem to onSiftData and then dismisses the dialog, so one
 * completed tap yields one selection. The cell equal to dict.voiceSiftDataCheckedItem gets a
 * stroked background and its own label color, while every other cell gets a plain rounded
 * background. The close icon only dismisses. Clicks are tracked and debounced, and exceptions are
 * logged instead of thrown.
 */
package com.lanleza.aivoice.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.base.BaseDialog
import com.noober.background.drawable.DrawableCreator
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.VoiceDict
import com.lanleza.aivoice.data.VoiceDictItem
import app.databinding.DialogVoiceSingleSiftBinding
import app.databinding.ItemDialogVoiceSiftSubBinding
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class DialogUtilVoiceSiftDialog(private val dict: VoiceDict,
                  private val activity: Activity,
                  private val onSiftData: (VoiceDictItem) -> Unit,) : BaseDialog.OnCreateViewListener<DialogVoiceSingleSiftBinding> {
    override fun onViewCreated(dialogBinding: DialogVoiceSingleSiftBinding, mDialog: Dialog) {
        try {
            setupView(dialogBinding, mDialog)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    private fun setupView(dialogBinding: DialogVoiceSingleSiftBinding, mDialog: Dialog){
        try {
            dialogBinding.ivClose.setOnClickListener { v: View? -> dismissOnClick(mDialog, v) }
            dialogBinding.tvTitle.text = dict.name
            bindRV(dialogBinding.rv, mDialog)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * 绑定数据
     */
    private fun bindRV(rv: RecyclerView, mDialog: Dialog) {
        // Four cells per row: with ten items, the grid shows rows of 4, 4 and 2.
        rv.layoutManager = GridLayoutManager(activity, 4)
        val voiceSiftSubAdapter = BaseVoiceAdapter<VoiceDictItem, ItemDialogVoiceSiftSubBinding>(activity, R.layout.item_dialog_voice_sift_sub)
        // The adapter calls this for each cell it binds, passing the item, its binding and its
        // position. The dict, callback and dialog are captured from this instance so the companion
        // helper can use them.
        voiceSiftSubAdapter.setBindView { data: VoiceDictItem, bindingSub: ItemDialogVoiceSiftSubBinding, index: Int -> bindSiftItem(dict, onSiftData, mDialog, data, bindingSub, index) }
        voiceSiftSubAdapter.setBvForTrackEvent { data: VoiceDictItem, bindingSub: ItemDialogVoiceSiftSubBinding, index: Int -> onSiftItemBind(data, bindingSub, index) }
        voiceSiftSubAdapter.replaceData(dict.itemList)
        rv.adapter = voiceSiftSubAdapter
    }

    companion object{
        /**
         * 点击关闭弹窗
         */
        private fun dismissOnClick(mDialog: Dialog, v: View?) {
            try {
                ViewClickTracker.trackClick(v)
                if (ClickDebouncer.isDebounced(v)) return
                mDialog.dismiss()
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }

        /**
         * 每一个card的item点击
         */
        private fun onSiftItemClick(onSiftData: (VoiceDictItem) -> Unit,mDialog: Dialog, data: VoiceDictItem, v: View?) {
            try {
                ViewClickTracker.trackClick(v)
                if (ClickDebouncer.isDebounced(v)) return
                // The caller receives the selection before the dialog is dismissed. If onSiftData
                // throws, dismiss is skipped and the dialog stays open.
                onSiftData.invoke(data)
                mDialog.dismiss()
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }

        /**
         * 每一个item绑定
         */
        private fun bindSiftItem(
            dict: VoiceDict,
            onSiftData: (VoiceDictItem) -> Unit,
            mDialog: Dialog,
            data: VoiceDictItem,
            bindingSub: ItemDialogVoiceSiftSubBinding,
            index: Int,
        ) {
            try {
                bindingSub.llRoot.setOnClickListener { v: View ->
                    onSiftItemClick(
                        onSiftData,
                        mDialog,
                        data,
                        v
                    )
                }
                // == calls VoiceDictItem's equals, so whether an equal but distinct instance
                // counts as checked depends on that equals. A null checked item matches no cell,
                // since data is non-null.
                if (data == dict.voiceSiftDataCheckedItem) {
                    // Cells are recycled, so both branches set the background and the text color;
                    // otherwise a reused cell could keep the previous item's styling.
                    bindingSub.llRoot.background =
                        DrawableCreator.Builder()
                            .setSolidColor(-0x1b1501)
                            .setStrokeWidth(DensityUtil2.dpToPxF(0.5f)).setStrokeColor(-0x989a2e)
                            .setCornersRadius(DensityUtil2.dpToPxF(16f)).build()
                    bindingSub.tvLabel.setTextColor(-0x989a2e)
                } else {
                    bindingSub.llRoot.background =
                        DrawableCreator.Builder()
                            .setSolidColor(-0x90701)
                            .setCornersRadius(DensityUtil2.dpToPxF(16f)).build()
                    bindingSub.tvLabel.setTextColor(-0xbbbbbc)
                }
                bindingSub.tvLabel.text = data.name
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }

        /**
         * 每一个item绑定
         */
        private fun onSiftItemBind(data: VoiceDictItem, binding: ItemDialogVoiceSiftSubBinding, index: Int) {
            try {

            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }

    }


}
