/*
 * Adds three fixed splash-ad query parameters, all strings, to a request map, overwriting any
 * existing values for those keys.
 */
package com.lanleza.aivoice.ui

import java.util.concurrent.ConcurrentHashMap

object SplashAdQueryParams : Function1<ConcurrentHashMap<String, Any>, Unit>{

    fun addAdQueryParams(param: ConcurrentHashMap<String, Any>) {
        try {
            param["showMedium"] = "1"
            param["type"] = "2"
            param["showLocationForApp"] = "homePage"
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
    override fun invoke(param: ConcurrentHashMap<String, Any>) {
        addAdQueryParams(param)
    }
}
