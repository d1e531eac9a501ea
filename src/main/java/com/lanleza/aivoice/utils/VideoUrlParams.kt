/*
 * Parameter filler that puts the given video URL into a concurrent map under the key "videoUrl",
 * replacing any earlier value.
 */
package com.lanleza.aivoice.utils

import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

class VideoUrlParams(private val videoUrl: CharSequence) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["videoUrl"] = videoUrl
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
