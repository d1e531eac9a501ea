/*
 * Request-parameter filler that writes the text's length into the map under "wordCount", replacing
 * any earlier value.
 */
package com.lanleza.aivoice.ui.main.videoedit

import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

/**
 * 向请求参数中写入文本字数
 */
class FillWordCountAction(private val text: String)
    : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // length counts UTF-16 units, so "你好" gives 2 and an emoji outside the BMP also counts
            // as 2.
            params["wordCount"] = text.length
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
