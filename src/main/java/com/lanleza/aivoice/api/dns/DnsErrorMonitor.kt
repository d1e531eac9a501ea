/*
 * Counts request failures for the API host in one-minute windows and switches the app into offline
 * mode once more than MAX_ERRORS are counted in a window. OkHttpDns reads that flag to decide
 * whether to use HttpDNS.
 */
package com.lanleza.aivoice.api.dns

import com.norretor.commonutil.NetworkUtil
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import logging.ErrorLogger

object DnsErrorMonitor {

    const val MAX_ERRORS = 20

    private var errorCount = 0
    private var windowStartMillis = 0L

    fun recordError(url: String, throwable: Throwable) {
        try {
            if (!AppConfig.AppState.isDnsSwitchOn) return
            if (AppConfig.AppState.isOfflineMode) return
            // An empty url is always counted. A non-empty url is counted only if it contains the
            // API host.
            if (url.isNotEmpty() && !url.contains(AppConfig.ServerConfig.apiHostNoScheme)) return

            // Errors are counted per one-minute window, only while the network is available
            val now = System.currentTimeMillis()
            if (now - windowStartMillis > 60_000L) {
                windowStartMillis = now
                errorCount = 0
            }

            if (NetworkUtil.isActiveNetworkAvailable(App.instance)) {
                errorCount++
            }

            // For example, the 21st counted error in a window sets the flag to true.
            AppConfig.AppState.isOfflineMode = errorCount > MAX_ERRORS
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
