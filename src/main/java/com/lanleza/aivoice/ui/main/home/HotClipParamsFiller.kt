/*
 * Fills a request parameter map with pageNo 1, pageSize 4 and typeId 1. The cast in invoke sits
 * outside the try, so a failure propagates.
 */
package com.lanleza.aivoice.ui.main.home

import logging.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

internal object HotClipParamsFiller : (Any?) -> Unit {
    fun fillHotClipParams(param: ConcurrentHashMap<String, Any>) {
        try { param.put("pageNo", 1); param.put("pageSize", 4); param.put("typeId", 1) } catch (e: Exception) { ErrorLogger.log(e) }
    }

    override fun invoke(p1: Any?) {
        fillHotClipParams(p1 as ConcurrentHashMap<String, Any>)
    }
}
