/*
 * Error callback for a load: when showLoading is set, it ends the refresh layout's refresh. Any
 * exception from that is logged.
 */
package com.lanleza.aivoice.ui.main.videoedit

import logging.ErrorLogger

class LoadErrorCallback(
    private val showLoading: Boolean,
    private val fragment: Text2SpeechFragment
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        try {
            if (showLoading) {
                fragment.binding.refreshLayout.finishRefresh()
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
