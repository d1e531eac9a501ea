/*
 * Handles a created order: when it carries beforeOrderData, it closes the dialog and stores
 * needPayCheck, the order id and the product id (empty when null) on the fragment. It then
 * schedules WeChatPayLauncher on an IO thread.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.app.Dialog
import com.lanleza.aivoice.data.OrderPay
import com.lanleza.aivoice.data.Product
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.objectToMap
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

class GoToWXPayOrderCallback(private val dialog: Dialog, private val fragment: Text2SpeechFragment, private val product: Product) : (OrderPay) -> Unit {
    override fun invoke(orderPay: OrderPay) {
        try {
            // Without beforeOrderData nothing is changed and the dialog stays open.
            if (orderPay.beforeOrderData != null) {
                dialog.dismiss()
                fragment.needPayCheck = true
                fragment.orderId = orderPay.orderId
                fragment.productId = product.id ?: ""
                val objectRef = Ref.ObjectRef<Map<String, Any>>()
                // Null-valued entries are dropped so the map fits Map<String, Any>; for example
                // {a=1, b=null} becomes {a=1}.
                objectRef.element = orderPay.beforeOrderData!!.objectToMap().mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
                ScopeUtils.doInIOThread(action = WeChatPayLauncher(fragment, objectRef))
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
