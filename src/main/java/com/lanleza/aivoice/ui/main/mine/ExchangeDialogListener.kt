/*
 * Connects the exchange dialog's four views to click handlers once the dialog view exists. One
 * handler dismisses the dialog, one pastes clipboard text into the input, one empties the input,
 * and one checks the input and hands it to the fragment for exchange. Each handler records the
 * click, stops if the debouncer blocks it, and sends exceptions to ErrorLogger.
 */
package com.lanleza.aivoice.ui.main.mine

import android.app.Dialog
import android.view.View
import com.norretor.base.BaseDialog
import com.lanleza.aivoice.R
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.databinding.DialogExchangeVipBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class ExchangeDialogListener(private val fragment: MineFragment) : BaseDialog.OnCreateViewListener<DialogExchangeVipBinding> {

    override fun onViewCreated(binding: DialogExchangeVipBinding, dialog: Dialog) {
        try {
            setupListeners(binding, dialog)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * This pairing decides what each tap does: iconView dismisses, cancelText pastes, confirmText
     * clears and titleText submits.
     */
    fun setupListeners(dialogBinding: DialogExchangeVipBinding, dialog: Dialog) {
        try {
            with(dialogBinding) {
                iconView.setOnClickListener { onCancelClick(dialog, it) }
                cancelText.setOnClickListener { fillGeneratedCode(dialogBinding, it) }
                confirmText.setOnClickListener { clearInput(dialogBinding, it) }
                titleText.setOnClickListener { onSubmitClick(dialogBinding, fragment, dialog, it) }
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * The handlers keep no state of their own and get the binding, dialog and fragment as
     * arguments.
     */
    companion object {
        private fun onCancelClick(dialog: Dialog, view: View) {
            try {
                // The click is recorded before the debounce check, so taps that get blocked are
                // still recorded.
                ViewClickTracker.record(view)
                if (ClickDebouncer.shouldBlock(view)) return
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        private fun fillGeneratedCode(dialogBinding: DialogExchangeVipBinding, view: View) {
            try {
                ViewClickTracker.record(view)
                if (ClickDebouncer.shouldBlock(view)) return
                dialogBinding.inputEdit.setText(
                    CommonUtils.getClipboardText()
                )
                // Moves the cursor past the pasted text. For example, a 6-character clipboard
                // value puts the cursor at index 6.
                dialogBinding.inputEdit.setSelection(dialogBinding.inputEdit.text.toString().length)
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        private fun clearInput(dialogBinding: DialogExchangeVipBinding, view: View) {
            try {
                ViewClickTracker.record(view)
                if (ClickDebouncer.shouldBlock(view)) return
                dialogBinding.inputEdit.setText("")
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        private fun onSubmitClick(
            dialogBinding: DialogExchangeVipBinding,
            fragment: MineFragment,
            dialog: Dialog,
            view: View
        ) {
            try {
                ViewClickTracker.record(view)
                if (ClickDebouncer.shouldBlock(view)) return
                // The input is trimmed before the emptiness check, so "   " shows the toast and
                // nothing is exchanged.
                if (dialogBinding.inputEdit.text.toString().trim().isEmpty()) {
                    ToastUtil.run { fragment.showFragmentStringToast(R.string.mine_exchange_code) }
                    return
                }
                // The title's text is the tracked label, and it is logged only after the input
                // passes the blank check.
                fragment.trackPopupClick(dialogBinding.titleText.text.toString())
                // The raw input, not the trimmed one, goes to exchangeVip together with the
                // dialog.
                fragment.exchangeVip(dialogBinding.inputEdit.text.toString(), dialog)
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }
    }
}
