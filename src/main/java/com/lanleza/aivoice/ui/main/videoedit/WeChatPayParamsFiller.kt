/*
 * Fills a shared request parameter map for a WeChat purchase: the product id, the selected voice
 * id in a one-item list, isAliPay false, and the pay type of the cashier cell at the fragment's
 * selected index.
 */
package com.lanleza.aivoice.ui.main.videoedit

import logging.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

class WeChatPayParamsFiller(
    private val product: com.lanleza.aivoice.data.Product,
    private val fragment: Text2SpeechFragment,
    private val cashierConfig: com.lanleza.aivoice.data.CashierConfigData
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["businessCode"] = "1001100103"
            // A missing product id or voice id is sent as an empty string rather than being left
            // out.
            params["productId"] = product.id ?: ""
            params["voiceIds"] = listOf(fragment.getSelectedItem()?.id ?: "")
            params["isAliPay"] = false
            params["type"] = cashierConfig.configCells?.get(fragment.selectedIndex)?.payType ?: ""
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
