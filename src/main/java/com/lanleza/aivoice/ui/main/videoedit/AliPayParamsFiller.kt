/*
 * Fills a shared request parameter map for an Alipay purchase, using the product, the fragment's
 * selected voice and the selected cashier cell's pay type.
 */
package com.lanleza.aivoice.ui.main.videoedit

import logging.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

class AliPayParamsFiller(
    private val product: com.lanleza.aivoice.data.Product,
    private val fragment: Text2SpeechFragment,
    private val cashierConfig: com.lanleza.aivoice.data.CashierConfigData
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["businessCode"] = "1001100103"
            params["productId"] = product.id ?: ""
            params["voiceIds"] = listOf(fragment.getSelectedItem()?.id ?: "")
            params["isAliPay"] = true
            // A null configCells or payType gives an empty type, but an index outside configCells
            // throws and is only logged, leaving the earlier keys set.
            params["type"] = cashierConfig.configCells?.get(fragment.selectedIndex)?.payType ?: ""
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
