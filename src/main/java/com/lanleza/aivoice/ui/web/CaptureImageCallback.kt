/*
 * Starts camera capture from the activity and stores the returned local path in its
 * pendingLocalPath; any exception is logged rather than thrown.
 */
package com.lanleza.aivoice.ui.web

import com.galrevex.utils.ImagePickerUtils
import logging.ErrorLogger

/**
 * Capture image callback
 */
internal class CaptureImageCallback(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        try {
            activity.pendingLocalPath = ImagePickerUtils.captureFromActivity(activity)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
