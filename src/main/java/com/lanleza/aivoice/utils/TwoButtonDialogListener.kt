/*
 * Binds a text dialog with a confirm button and an optional cancel button. BaseDialog calls
 * onViewCreated, which delegates to bindViews. bindViews sets the texts, hides the cancel side
 * when its label is empty, and routes each button to its own callback. Both handlers track the
 * tap, drop debounced taps, then run their callback before dismissing. Exceptions are logged at
 * every layer instead of propagating.
 */
package com.lanleza.aivoice.utils

import android.app.Dialog
import android.view.View
import app.databinding.StandardDialogBinding
import com.norretor.base.BaseDialog
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * 标准对话框视图监听器
 */
class TwoButtonDialogListener(
    private val message: String,
    private val confirmText: String,
    private val cancelText: String,
    private val confirmCallBack: () -> Unit,
    private val cancelCallBack: () -> Unit,
) : BaseDialog.OnCreateViewListener<StandardDialogBinding> {


	override fun onViewCreated(t: StandardDialogBinding, dialog: Dialog) {
		try {
			bindViews(t, dialog)
		} catch (e: Exception) {
			ErrorLogger.log(e)
		}
	}

	fun bindViews(dialogBinding: StandardDialogBinding, dialog: Dialog) {
		try {
			// 设置内容文本
			dialogBinding.messageText.text = message

			// 设置确认按钮文本
			dialogBinding.rightButton.text = confirmText

			// 设置取消按钮文本
			dialogBinding.leftButton.text = cancelText

            // The divider and left button share one rule. When cancelText is empty, both are GONE
            // and only the confirm button remains. Any non-empty label shows both.
            dialogBinding.divider.visibility = if (cancelText.isEmpty())
                View.GONE
            else
                View.VISIBLE

            dialogBinding.leftButton.visibility = if (cancelText.isNotEmpty())
                View.VISIBLE
            else
                View.GONE

			// 设置确认按钮点击事件
			dialogBinding.rightButton.setOnClickListener {
                onConfirmClick(confirmCallBack, dialog, it)
			}

			// 设置取消按钮点击事件
			dialogBinding.leftButton.setOnClickListener {
                // The listener is attached even when the button is GONE. A GONE view receives no
                // taps, so cancelCallBack cannot run in that case.
                onCancelClick(cancelCallBack, dialog, it)
			}
		} catch (e: Exception) {
			ErrorLogger.log(e)
		}
	}

	companion object {
        private fun onConfirmClick(callBack: () -> Unit, dialog: Dialog, view: View) {
            try {
                ViewClickTracker.trackClick(view)
                if (ClickDebouncer.shouldPreventClick(view)) return
                callBack.invoke()
                // The callback runs before dismiss. If it throws, the dialog remains open and the
                // error is only logged.
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
		}

		/**
		 * 取消按钮点击事件
		 * @param dialog 对话框实例
		 */
        private fun onCancelClick(callBack: () -> Unit, dialog: Dialog, view: View) {
            try {
                ViewClickTracker.trackClick(view)
                if (ClickDebouncer.shouldPreventClick(view)) return
                // Unlike the cancel handler in the image dialog, this one also runs a
                // caller-supplied callback before closing.
                callBack.invoke()
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
	}
}
