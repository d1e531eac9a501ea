/*
 * Supplies a listener for the share dialog layout that binds nothing, so the dialog shows its
 * inflated layout unchanged; both methods only wrap the empty step in exception logging.
 */
package com.galrevex.utils

import android.app.Dialog
import app.databinding.ShareDialogBinding
import com.norretor.base.BaseDialog
import logging.ErrorLogger

/**
 * File: EmptyDialogBinder.kt
 * Purpose: 空弹窗绑定处理类，用于不需要特殊处理的弹窗
 */
class EmptyDialogBinder : BaseDialog.OnCreateViewListener<ShareDialogBinding> {

    override fun onViewCreated(vb: ShareDialogBinding, dialog: Dialog) {
        try {
            vb.bindEmpty(dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun ShareDialogBinding.bindEmpty(dialog: Dialog) {
        try {
            // no-op
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
