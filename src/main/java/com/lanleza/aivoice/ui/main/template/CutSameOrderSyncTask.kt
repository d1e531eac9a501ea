package com.lanleza.aivoice.ui.main.template

import com.lanleza.aivoice.utils.business.CommonUtils
import logging.ErrorLogger

/**
 * Runs off the main thread once an order is made: hands the order's WeChat pay data to WeChat.
 */
internal class CutSameOrderSyncTask(
    private val fragment: CutSameEditorFragment,
    private val params: Map<String, Any>
) : () -> Unit {
    override fun invoke() {
        try {
            CommonUtils.startWeChatPay(fragment.activity, params)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
