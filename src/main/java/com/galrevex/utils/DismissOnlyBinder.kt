/*
 * Makes the whole dialog layout act as a close button. onViewCreated attaches a listener to the
 * binding's root, and each tap is tracked and then dismisses the dialog unless isFastClick flags
 * it. No callback is run.
 */
package com.galrevex.utils

import android.app.Dialog
import android.view.View
import app.databinding.DialogHomeGuideBinding
import com.norretor.base.BaseDialog
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * File: DismissOnlyBinder.kt
 * Purpose: 弹窗视图绑定处理类，点击根视图即关闭弹窗
 */
class DismissOnlyBinder : BaseDialog.OnCreateViewListener<DialogHomeGuideBinding> {

    override fun onViewCreated(vb: DialogHomeGuideBinding, dialog: Dialog) {
        try {
            vb.bindDismissButton(dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun DialogHomeGuideBinding.bindDismissButton(dialog: Dialog) {
        try {
            // The listener is on root, so a tap anywhere on the layout that no child consumes
            // closes the dialog.
            root.setOnClickListener { onDismissClick(dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private fun onDismissClick(dialog: Dialog, view: View) {
            try {
                ViewClickTracker.track(view)
                if (!ClickDebouncer.isFastClick(view)) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
