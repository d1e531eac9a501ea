package com.lanleza.aivoice.ui.main.template

import android.app.Dialog
import com.lanleza.aivoice.data.CashierConfigData
import logging.ErrorLogger

/**
 * Callback invoked when cashier configuration is loaded.
 * Dismisses the dialog and shows the cashier dialog.
 */
internal class CashierConfigCallback(
    private val dialog: Dialog,
    private val fragment: CutSameEditorFragment
) : (CashierConfigData) -> Unit {

    override fun invoke(cashierConfig: CashierConfigData) {
        try {
            // Dismissed first, so if showing the cashier fails, the dialog is still gone and the
            // error is only logged.
            dialog.dismiss()
            fragment.showCashierDialog(cashierConfig)
        } catch (t: Exception) {
            ErrorLogger.log(t)
        }
    }
}
