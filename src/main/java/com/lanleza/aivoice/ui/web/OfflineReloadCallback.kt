/*
 * Reloads the activity's page only while offline mode is on, and logs any exception instead of
 * throwing it.
 */
package com.lanleza.aivoice.ui.web

import logging.ErrorLogger

/**
 * Offline reload callback
 */
internal class OfflineReloadCallback(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() {
        try {
            if (activity.useOfflineMode) {
                activity.reloadPage("1")
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
