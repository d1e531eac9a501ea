package com.lanleza.aivoice.ui.main.template

import android.app.Dialog
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.objectToMap
import com.lanleza.aivoice.data.OrderPay
import logging.ErrorLogger

/**
 * Callback for WeChat payment. Dismisses the dialog,
 * updates the template's order ID and starts a background task with the order data.
 */
internal class GoToWXPayCallback(
    private val dialog: Dialog,
    private val fragment: CutSameEditorFragment
) : (OrderPay) -> Unit {

    override fun invoke(orderPay: OrderPay) {
        try {
            // With a null beforeOrderData nothing runs: the dialog stays open and neither the
            // order ID nor the sync task changes.
            orderPay.beforeOrderData?.let { beforeOrderData ->
                dialog.dismiss()
                fragment.template?.setOrderId(orderPay.orderId)
                ScopeUtils.doInIOThread(
                    action = CutSameOrderSyncTask(fragment, beforeOrderData.objectToMap().mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
                )
                // Set once the sync task is only scheduled, so a pay check may be needed before
                // that task has finished.
                fragment.needsPayCheck = true
            }
        } catch (t: Exception) {
            ErrorLogger.log(t)
        }
    }
}
