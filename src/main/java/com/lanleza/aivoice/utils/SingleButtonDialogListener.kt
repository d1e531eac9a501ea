/*
 * Binds a one-button text dialog: the message, title and button label come from the constructor,
 * and a tap on the button runs confirmCallBack and then closes the dialog. BaseDialog enters
 * through onViewCreated, which delegates to bindViews. Failures at any stage are logged, not
 * rethrown.
 */
package com.lanleza.aivoice.utils

import android.app.Dialog
import android.view.View
import app.databinding.DialogStandardBinding
import com.norretor.base.BaseDialog
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class SingleButtonDialogListener(
    private val message: String,
    private val title: String,
    private val confirmText: String,
    private val confirmCallBack: () -> Unit
) : BaseDialog.OnCreateViewListener<DialogStandardBinding> {

    override fun onViewCreated(t: DialogStandardBinding, dialog: Dialog) {
        try {
            bindViews(t, dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun bindViews(dialogBinding: DialogStandardBinding, dialog: Dialog) {
        try {
            // 设置内容文本
            dialogBinding.tvContent.text = message
            // 设置标题
            dialogBinding.tvTitle.text = title

            // 设置确认按钮文本
            dialogBinding.tvConfirm.text = confirmText

            // 设置确认按钮点击事件
            dialogBinding.tvConfirm.setOnClickListener {
                // Each tap reaches the shared handler with the dialog instance captured at bind
                // time.
                onConfirmClick(confirmCallBack, dialog, it)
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
                // A tap the debouncer rejects is still tracked but returns before the callback and
                // dismiss.
                if (ClickDebouncer.shouldPreventClick(view)) return
                callBack.invoke()
                // Dismiss comes after the callback. If the callback throws, the catch skips
                // dismiss and the dialog stays visible.
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
