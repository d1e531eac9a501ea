/*
 * Fills an image dialog's binding with a message, a title and a remotely loaded image, then wires
 * its two buttons. BaseDialog enters through onViewCreated, which hands the binding and dialog to
 * bindViews. Both click handlers follow the same order: record the click, drop it if the debouncer
 * says so, otherwise do the work and dismiss. Every stage catches and logs exceptions rather than
 * throwing.
 */
package com.lanleza.aivoice.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.databinding.DialogImageStandardBinding
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.norretor.base.BaseDialog
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class ImageDialogListener(
    private val message: String, private val title: String,
    private val activity: Activity,
    private val imageUrl: String,
    private val confirmCallBack: () -> Unit,
) : BaseDialog.OnCreateViewListener<DialogImageStandardBinding> {

    override fun onViewCreated(t: DialogImageStandardBinding, dialog: Dialog) {
        try {
            bindViews(t, dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun bindViews(dialogBinding: DialogImageStandardBinding, dialog: Dialog) {
        try {
            // 设置内容文本
            dialogBinding.messageText.text = message
            // 设置标题
            dialogBinding.titleText.text = title

            // loadImageForActivity is called as an extension that with(ImageLoader) brings into
            // scope for the image view.
            with(ImageLoader) { dialogBinding.image.loadImageForActivity(activity, imageUrl, 0) }
            dialogBinding.rightButton.setOnClickListener {
                onConfirmClick(confirmCallBack, dialog, it)
            }
            dialogBinding.leftButton.setOnClickListener {
                onCancelClick(dialog, it)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        /**
         * 确认按钮点击事件
         * @param dialog 对话框实例
         */
        private fun onConfirmClick(
            callBack: () -> Unit,
            dialog: Dialog,
            view: View
        ) {
            try {
                ViewClickTracker.trackClick(view)
                // Tracking runs before the debounce check, so suppressed taps are still recorded,
                // but they neither run the callback nor close the dialog.
                if (ClickDebouncer.shouldPreventClick(view)) return
                // The callback runs before dismiss, so if it throws, the dialog stays open and the
                // exception is only logged.
                callBack.invoke()
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * 取消按钮点击事件
         * @param dialog 对话框实例
         */
        private fun onCancelClick(dialog: Dialog, view: View) {
            try {
                ViewClickTracker.trackClick(view)
                // Cancel takes no callback and only closes the dialog.
                if (ClickDebouncer.shouldPreventClick(view)) return
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
