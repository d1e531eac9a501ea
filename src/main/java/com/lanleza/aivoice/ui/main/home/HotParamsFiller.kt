/*
 * Fills a request parameter map with topNum 4 and classifyId 1, replacing any values already
 * stored under those keys.
 */
package com.lanleza.aivoice.ui.main.home

import logging.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

internal object HotParamsFiller : (Any?) -> Unit {
    fun fillHotParams(param: ConcurrentHashMap<String, Any>) {
        try { param.put("topNum", 4); param.put("classifyId", 1) } catch (e: Exception) { ErrorLogger.log(e) }
    }

    override fun invoke(p1: Any?) {
        fillHotParams(p1 as ConcurrentHashMap<String, Any>)
    }
}
