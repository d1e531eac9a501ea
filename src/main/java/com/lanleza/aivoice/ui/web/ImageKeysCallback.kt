/*
 * Dismisses the activity's upload dialog and sends the keys, joined by commas under "keys", back
 * to JS for callbackId.
 */
package com.lanleza.aivoice.ui.web

import logging.ErrorLogger

/**
 * Image keys callback for JS bridge
 */
internal class ImageKeysCallback(
    private val activity: WebViewActivity,
    private val list: List<String>,
    private val callbackId: String
) : () -> Unit {
    override fun invoke() {
        try {
            activity.dialog?.dismiss()
            val sb = StringBuilder()
            for (key in list) {
                sb.append(key).append(",")
            }
            // Removes the trailing comma, so "a,b," becomes "a,b"; an empty list skips this and
            // sends an empty string.
            if (list.size >= 1) {
                sb.deleteCharAt(sb.length - 1)
            }
            activity.jsBridge.respond(mapOf("keys" to sb), callbackId)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
