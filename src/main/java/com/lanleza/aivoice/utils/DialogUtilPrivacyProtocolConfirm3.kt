/*
 * Fills in a privacy-consent dialog through BaseDialog's OnCreateViewListener. onViewCreated
 * builds the message text, with a clickable link to the user agreement, and wires the two buttons.
 * One button's handler runs the cancel lambda and then dismisses the dialog. The other saves
 * consent flags in the default MMKV store, reports the grant through UMConfigure, runs App setup
 * steps, calls the confirm lambda, and then dismisses. Both handlers record the click first and
 * return early when ClickDebouncer reports the view as debounced. Each step is wrapped so that
 * exceptions are logged through ErrorLogger instead of propagating.
 */
package com.lanleza.aivoice.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.lanleza.aivoice.App
import com.lanleza.aivoice.utils.business.CommonUtils
import app.databinding.DialogPrivacyProtocolConfirmBinding
import com.galrevex.utils.ClickableTextHelper
import logging.ErrorLogger
import logging.ViewClickTracker
import logging.ClickDebouncer

class DialogUtilPrivacyProtocolConfirm3(private val activity: Activity
                                        ,private val cancel: () -> Unit,
                                        private val confirm: () -> Unit) : BaseDialog.OnCreateViewListener<DialogPrivacyProtocolConfirmBinding> {
    override fun onViewCreated(dialogBinding: DialogPrivacyProtocolConfirmBinding, mDialog: Dialog) {
        try {
            setupView(dialogBinding, mDialog)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    private fun setupView(dialogBinding: DialogPrivacyProtocolConfirmBinding, mDialog: Dialog){
        try {
            dialogBinding.disagreeButton.isEnabled = true
            dialogBinding.messageText.append("我们将充分尊重并保护你的隐私，关于我们需收集、" + "处理的必要信息可查看")
            // The link is appended after the opening sentence and before the closing one, so the
            // order of the append calls sets where it sits in the message. Tapping it runs
            // DialogUtilPrivacyProtocolConfirm3CreateView1, which opens the user agreement page.
            ClickableTextHelper.appendClickableText(
                dialogBinding.messageText,
                "《用户隐私协议》",
                -0x989a2e,
                DialogUtilPrivacyProtocolConfirm3CreateView1(activity)
            )
            dialogBinding.messageText.append("若您不同意隐私政策，我们将无法正常提供基本功能。")

            //设置点击事件
            dialogBinding.agreeButton.setOnClickListener { v: View? -> onCancelClick(cancel,mDialog, v) }
            dialogBinding.disagreeButton.setOnClickListener { v: View? ->
                onConfirmClick(
                    activity,
                    confirm,
                    mDialog,
                    v
                )
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    companion object{
        /**
         * 点击取消隐私协议按钮
         */
        private fun onCancelClick(cancel: () -> Unit,mDialog: Dialog, v: View?) {
            try {
                ViewClickTracker.trackClick(v)
                // This check runs after trackClick, so a repeated tap is still tracked but does
                // nothing more.
                if (ClickDebouncer.isDebounced(v)) return
                cancel.invoke()
                mDialog.dismiss()
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }

        /**
         * 点击同意隐私协议按钮
         */
        private fun onConfirmClick(activity: Activity, confirm: () -> Unit,mDialog: Dialog, v: View?) {
            try {
                ViewClickTracker.trackClick(v)
                if (ClickDebouncer.isDebounced(v)) return
                // The three MMKV writes come before any SDK or App setup. If a later step throws,
                // the flags stay set, but confirm and dismiss are skipped because the catch only
                // logs the error, which leaves the dialog open.
                MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED", true)
                MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
                MMKV.defaultMMKV().putBoolean("PRIVACY_SHOW", false)
                CommonUtils.fetchOaid(activity)
                UMConfigure.submitPolicyGrantResult(activity.applicationContext, true)

                App.Companion.instance.initPrivacy()

                App.Companion.instance.clearDataOnEmulator()

                App.Companion.instance.prepareOneLogin()
                confirm.invoke()
                mDialog.dismiss()
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }
    }
}
