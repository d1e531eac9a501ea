/*
 * Sets "goodsType" to 3 in the given parameter map, replacing any earlier value; exceptions are
 * logged.
 */
package com.lanleza.aivoice.ui.main.videoedit

import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

object GoodsTypeParamsBuilder : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["goodsType"] = 3
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
