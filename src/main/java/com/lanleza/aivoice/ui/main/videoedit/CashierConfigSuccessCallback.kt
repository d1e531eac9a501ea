/*
 * Handles a successful cashier config response. It closes the purchase dialog, then has the
 * fragment show the cashier dialog using the product held in the shared Ref at that moment. Any
 * exception is logged instead of propagating.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.app.Dialog
import com.lanleza.aivoice.data.CashierConfigData
import com.lanleza.aivoice.data.Product
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

class CashierConfigSuccessCallback(private val dialog: Dialog, private val fragment: Text2SpeechFragment, private val ref: Ref.ObjectRef<Product>) : (CashierConfigData) -> Unit {
    override fun invoke(cashierConfig: CashierConfigData) {
        try {
            dialog.dismiss()
            fragment.showCashierDialog(cashierConfig, ref.element)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
