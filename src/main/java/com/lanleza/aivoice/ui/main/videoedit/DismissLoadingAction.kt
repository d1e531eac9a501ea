/*
 * Error callback that ignores the throwable itself and only closes the fragment's loading dialog,
 * if there is one.
 */
package com.lanleza.aivoice.ui.main.videoedit

import logging.ErrorLogger

/**
 * 出错时关闭加载框
 */
class DismissLoadingAction(private val fragment: Text2SpeechFragment)
    : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        try {
            fragment.loadingDialog?.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
