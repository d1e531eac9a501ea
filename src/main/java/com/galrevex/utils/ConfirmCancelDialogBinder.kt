/*
 * Fills a dialog that has a title, content and two buttons from constructor strings, and sends
 * each button to its own callback followed by dismissal. onViewCreated is the entry point, and
 * bindContent sets the text and listeners. The companion handlers do the click work with the
 * dialog passed in, and both follow the same order: track, debounce check, callback, dismiss.
 */
package com.galrevex.utils

import android.app.Dialog
import android.view.View
import androidx.core.view.isVisible
import app.databinding.DialogSelectCommonBinding
import com.norretor.base.BaseDialog
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * File: ConfirmCancelDialogBinder.kt
 * Purpose: 确认取消弹窗视图绑定处理类，处理带标题、内容和两个按钮的弹窗视图创建和事件
 */
class ConfirmCancelDialogBinder(
    private val title: String,
    private val content: String,
    private val cancelText: String,
    private val confirmText: String,
    private val cancelCallback: () -> Unit,
    private val confirmCallback: () -> Unit
) : BaseDialog.OnCreateViewListener<DialogSelectCommonBinding> {

    override fun onViewCreated(vb: DialogSelectCommonBinding, dialog: Dialog) {
        try {
            vb.bindContent(dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * An exception partway through is caught here and the later steps are skipped, so for example
     * a failure setting tvContent leaves both buttons without listeners.
     */
    private fun DialogSelectCommonBinding.bindContent(dialog: Dialog) {
        try {
            // An empty title hides the title view, so title = "" shows only the content and the
            // buttons, although the text is still assigned.
            tvTitle.isVisible = title.isNotEmpty()
            tvTitle.text = title
            tvContent.text = content
            tvCancel.text = cancelText
            tvConfirm.text = confirmText
            tvCancel.setOnClickListener { onCancelClick(cancelCallback, dialog, it) }
            tvConfirm.setOnClickListener { onConfirmClick(confirmCallback, dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private fun onCancelClick(
            cancelClick: () -> Unit,
            dialog: Dialog,
            view: View
        ) {
            try {
                ViewClickTracker.track(view)
                // The callback runs only when isFastClick returns false, and it runs before
                // dismiss, so a throwing callback leaves the dialog open with the error logged.
                if (!ClickDebouncer.isFastClick(view)) {
                    cancelClick()
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onConfirmClick(
            confirmClick: () -> Unit,
            dialog: Dialog,
            view: View
        ) {
            try {
                ViewClickTracker.track(view)
                if (!ClickDebouncer.isFastClick(view)) {
                    confirmClick()
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
