/*
 * Starts camera capture for mediaType, saves the returned path to the activity's cameraFilePath,
 * then dismisses the dialog; if capture throws, the dialog stays open and the error is logged.
 */
package com.lanleza.aivoice.ui.web

import android.app.Dialog
import com.galrevex.utils.ImagePickerUtils
import logging.ErrorLogger

/**
 * Title capture callback
 */
internal class TitleCaptureCallback(
    private val activity: WebViewActivity,
    private val mediaType: String,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        try {
            activity.cameraFilePath = ImagePickerUtils.captureFromActivity(activity, mediaType)
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
