/*
 * Binds a privacy consent dialog whose two click handlers save the choice as a boolean under
 * CUT_SAME_PRIVACY_AGREE in the default MMKV store, then run the matching callback and dismiss.
 * showConfirmButton decides whether confirmButton is visible at all. onViewCreated delegates to
 * bindContent, which sets visibility and listeners, and the companion handlers take the dialog and
 * callback as arguments.
 */
package com.galrevex.utils

import android.app.Dialog
import android.view.View
import androidx.core.view.isVisible
import app.databinding.DialogCutSamePrivacyBinding
import com.norretor.base.BaseDialog
import com.tencent.mmkv.MMKV
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * File: CutSamePrivacyBinder.kt
 * Purpose: 剪同款隐私弹窗视图绑定处理类，处理隐私政策弹窗的视图创建和按钮事件
 */
class CutSamePrivacyBinder(
    private val showConfirmButton: Boolean,
    private val agreeCallback: () -> Unit,
    private val disagreeCallback: () -> Unit
) : BaseDialog.OnCreateViewListener<DialogCutSamePrivacyBinding> {

    override fun onViewCreated(vb: DialogCutSamePrivacyBinding, dialog: Dialog) {
        try {
            vb.bindContent(dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun DialogCutSamePrivacyBinding.bindContent(dialog: Dialog) {
        try {
            // When showConfirmButton is false, confirmButton is hidden and only cancelButton can
            // be tapped.
            confirmButton.isVisible = showConfirmButton
            cancelButton.setOnClickListener { onAgreeClick(agreeCallback, dialog, it) }
            confirmButton.setOnClickListener { onDisagreeClick(disagreeCallback, dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private fun onAgreeClick(
            agreeCallback: () -> Unit,
            dialog: Dialog,
            view: View
        ) {
            try {
                ViewClickTracker.track(view)
                if (!ClickDebouncer.isFastClick(view)) {
                    // The flag is written before agreeCallback, so the stored true remains even if
                    // the callback throws and the dismiss is skipped.
                    MMKV.defaultMMKV().putBoolean("CUT_SAME_PRIVACY_AGREE", true)
                    agreeCallback()
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onDisagreeClick(
            disagreeCallback: () -> Unit,
            dialog: Dialog,
            view: View
        ) {
            try {
                ViewClickTracker.track(view)
                if (!ClickDebouncer.isFastClick(view)) {
                    // This stores false instead of removing the key, so after this path the key
                    // exists with an explicit false.
                    MMKV.defaultMMKV().putBoolean("CUT_SAME_PRIVACY_AGREE", false)
                    disagreeCallback()
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
