/*
 * Works as a function on a concurrent parameter map and sets "popScene" to 2, replacing any
 * earlier value. Exceptions are logged.
 */
package com.lanleza.aivoice.ui.main

import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

object PopSceneParamsFiller : Function1<ConcurrentHashMap<String, Any>, Unit> {
    fun fillPopSceneParams(params: ConcurrentHashMap<String, Any>) {
        try {
            params["popScene"] = 2
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        fillPopSceneParams(params)
    }
}
