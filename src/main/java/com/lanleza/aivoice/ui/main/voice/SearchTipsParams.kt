/*
 * Fills the parameter map for the voice search tips request with the typed keyword under
 * searchContent, logging instead of throwing on failure.
 */
package com.lanleza.aivoice.ui.main.voice

import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

class SearchTipsParams(private val keyword: String): (ConcurrentHashMap<String, Any>) -> Unit {
    //声音搜索tips:instance
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        //请求参数
        try {
            params["searchContent"] = keyword
        } catch (e: java.lang.Exception) {
            ErrorLogger.log(e)
        }
    }
}
