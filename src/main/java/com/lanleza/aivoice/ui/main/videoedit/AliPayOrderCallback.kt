/*
 * Handles a newly created payment order: when it carries a non-empty Alipay order string, it
 * closes the dialog, records the order and product ids on the fragment, and flags it for a pay
 * check. Otherwise nothing happens.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.app.Dialog
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.utils.business.CommonUtils
import logging.ErrorLogger

class AliPayOrderCallback(
    private val dialog: Dialog,
    private val fragment: Text2SpeechFragment,
    private val product: com.lanleza.aivoice.data.Product
) : (com.lanleza.aivoice.data.OrderPay) -> Unit {
    override fun invoke(payOrder: com.lanleza.aivoice.data.OrderPay) {
        try {
            val aliPayStr = payOrder.aliAppPayOrderStr
            if (!aliPayStr.isNullOrEmpty()) {
                dialog.dismiss()
                fragment.needPayCheck = true
                fragment.orderId = payOrder.orderId
                fragment.productId = product.id ?: ""
                // The pay call runs on the IO thread, so it needs its own try: the outer one has
                // already returned by the time it runs.
                ScopeUtils.doInIOThread {
                    try {
                        CommonUtils.pay(fragment.activity, payOrder.aliAppPayOrderStr!!)
                    } catch (e: Exception) {
                        ErrorLogger.logError(e)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
