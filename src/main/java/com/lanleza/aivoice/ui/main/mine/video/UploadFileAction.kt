/*
 * Deferred action: invoking it passes the stored file list to the stored callback and reports any
 * exception to ErrorLogger.
 */
package com.lanleza.aivoice.ui.main.mine.video

import logging.ErrorLogger

class UploadFileAction(
    private val callback: (List<String>) -> Unit,
    private val files: List<String>
) : () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        try {
            callback.invoke(files)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
