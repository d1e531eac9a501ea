/*
 * Puts showMedium = 1 into a request parameter map. The cast in invoke sits outside the try, so a
 * wrong argument type propagates.
 */
package com.lanleza.aivoice.ui.main.home

import logging.ErrorLogger
import java.util.concurrent.ConcurrentHashMap

internal object BannerMediumParams : (Any?) -> Unit {
    fun fillMediumParams(param: ConcurrentHashMap<String, Any>) {
        try { param.put("showMedium", 1) } catch (e: Exception) { ErrorLogger.log(e) }
    }

    override fun invoke(p1: Any?) {
        fillMediumParams(p1 as ConcurrentHashMap<String, Any>)
    }
}
