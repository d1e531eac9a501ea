/*
 * Supplies the redeem code to the exchangeVip request by writing it into the caller's parameter
 * map.
 */
package com.lanleza.aivoice.ui.main.mine

import logging.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 填充 exchangeVip 请求参数
 */
internal class MineFragmentExchangeVipParams(
    private val code: String
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(map: ConcurrentHashMap<String, Any>) {
        fillExchangeParams(map)
    }

    private fun fillExchangeParams(map: ConcurrentHashMap<String, Any>) {
        try {
            // Any existing value under the key code is overwritten, and a failure here is only
            // logged.
            map["code"] = code
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
