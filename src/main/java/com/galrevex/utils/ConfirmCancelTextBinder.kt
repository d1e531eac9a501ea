/*
 * Binds a tip dialog with one text and one or two buttons: rightButton carries confirmText and
 * confirmCallback, and leftButton carries cancelText and cancelCallback. When cancelText is empty,
 * the left button and its divider are hidden, which gives a single-button dialog. Each click is
 * tracked and checked with isFastClick, then runs its callback and dismisses.
 */
package com.galrevex.utils

import android.app.Dialog
import android.view.View
import app.databinding.DialogDraftTipBinding
import com.norretor.base.BaseDialog
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * File: ConfirmCancelTextBinder.kt
 * Purpose: 确认取消文本弹窗视图绑定处理类，处理带提示文本和两个按钮的弹窗视图创建和事件
 */
class ConfirmCancelTextBinder(
    private val tip: String,
    private val confirmText: String,
    private val cancelText: String,
    private val confirmCallback: () -> Unit,
    private val cancelCallback: () -> Unit
) : BaseDialog.OnCreateViewListener<DialogDraftTipBinding> {

    override fun onViewCreated(vb: DialogDraftTipBinding, dialog: Dialog) {
        try {
            vb.bindContent(dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun DialogDraftTipBinding.bindContent(dialog: Dialog) {
        try {
            tipText.text = tip
            rightButton.text = confirmText
            leftButton.text = cancelText
            // Visibility depends only on cancelText: cancelText = "" hides both divider and
            // leftButton, and any non-empty value shows both. The listener is still attached to
            // the hidden button.
            divider.visibility = if (cancelText.isNotEmpty()) View.VISIBLE else View.GONE
            leftButton.visibility = if (cancelText.isNotEmpty()) View.VISIBLE else View.GONE
            rightButton.setOnClickListener { onConfirmClick(confirmCallback, dialog, it) }
            leftButton.setOnClickListener { onCancelClick(cancelCallback, dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private fun onConfirmClick(
            confirmCallback: () -> Unit,
            dialog: Dialog,
            view: View
        ) {
            try {
                ViewClickTracker.track(view)
                // The callback runs before dismiss, so if it throws, the catch logs the error and
                // the dialog stays showing.
                if (!ClickDebouncer.isFastClick(view)) {
                    confirmCallback()
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onCancelClick(
            cancelCallback: () -> Unit,
            dialog: Dialog,
            view: View
        ) {
            try {
                // Tracking comes before the debounce check, so repeated taps are recorded even
                // when they are ignored.
                ViewClickTracker.track(view)
                if (!ClickDebouncer.isFastClick(view)) {
                    cancelCallback()
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
