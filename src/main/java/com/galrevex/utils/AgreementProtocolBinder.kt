/*
 * Binds the agreement dialog by building one sentence in tvAgree from four string resources, two
 * of them tappable links that open the user agreement and privacy protocol pages, and by wiring
 * the confirm and cancel buttons. The dialog calls onViewCreated after inflation. The companion
 * handlers receive the dialog and callback as arguments: confirm runs agreeCallback and then
 * dismisses, while cancel only dismisses.
 */
package com.galrevex.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.databinding.AgreementProtocolDialogBinding
import com.norretor.base.BaseDialog
import com.lanleza.aivoice.R
import logging.ErrorLogger
import logging.ClickDebouncer
import logging.ViewClickTracker

/**
 * File: AgreementProtocolBinder.kt
 * Purpose: 服务协议弹窗视图绑定处理类，处理协议弹窗的视图创建和按钮事件
 */
class AgreementProtocolBinder(
    private val activity: Activity,
    private val agreeCallback: () -> Unit
) : BaseDialog.OnCreateViewListener<AgreementProtocolDialogBinding> {

    override fun onViewCreated(vb: AgreementProtocolDialogBinding, dialog: Dialog) {
        try {
            // Failures are logged rather than thrown, so a bind error leaves the dialog showing
            // with whatever was set before the error.
            vb.bindContent(dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun AgreementProtocolDialogBinding.bindContent(dialog: Dialog) {
        try {
            // The text is cleared first because every later call only appends, and without this a
            // second bind would repeat the sentence.
            tvAgree.setText("")
            tvAgree.append(activity.getString(R.string.login_read_and_agree_desc_1))
            // The result reads desc_1, link desc_2, desc_3, link desc_4 in that order, and both
            // links use the same colour constant.
            ClickableTextHelper.appendClickableText(
                tvAgree,
                activity.getString(R.string.login_read_and_agree_desc_2),
                0xFF5E68D9.toInt(),
                OpenUserAgreementAction(activity)
            )
            tvAgree.append(activity.getString(R.string.login_read_and_agree_desc_3))
            ClickableTextHelper.appendClickableText(
                tvAgree,
                activity.getString(R.string.login_read_and_agree_desc_4),
                0xFF5E68D9.toInt(),
                OpenPrivacyProtocolAction(activity)
            )
            tvConfirm.setOnClickListener { onAgreeClick(agreeCallback, dialog, it) }
            tvCancel.setOnClickListener { onDisagreeClick(dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        private fun onAgreeClick(agreeCallback: () -> Unit, dialog: Dialog, view: View) {
            try {
                ViewClickTracker.track(view)
                // The click is tracked before the isFastClick check, so ignored fast taps are
                // still recorded.
                if (!ClickDebouncer.isFastClick(view)) {
                    agreeCallback()
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onDisagreeClick(dialog: Dialog, view: View) {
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
