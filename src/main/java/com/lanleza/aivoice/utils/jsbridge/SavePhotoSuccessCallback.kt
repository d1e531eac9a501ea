/*
 * Reports a successful photo save by answering JavaScript callback callbackId with downLoadSuccess
 * set to 1, the counterpart of the 0 sent on failure. Bridge exceptions are logged, not rethrown.
 */
package com.lanleza.aivoice.utils.jsbridge

import logging.ErrorLogger
import java.io.File

internal class SavePhotoSuccessCallback(
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String,
) : (File) -> Unit {
    override fun invoke(file: File) {
        notifySuccess(file)
    }

    private fun notifySuccess(file: File) {
        try {
            impl.webViewBridge.invokeCallback(
                mapOf("downLoadSuccess" to 1),
                callbackId
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
