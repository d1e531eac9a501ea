/*
 * Opens the privacy protocol URL from the shared URL config in a web view with default options,
 * logging any Exception instead of crashing.
 */
package com.lanleza.aivoice.ui

import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.expandfun.NavKt

class OpenPrivacyPolicyCallback(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        try {
            with(NavKt) {
                activity.startWebViewWithDefaults(AppConfig.getShareUrlConfig().privacyProtocol)
            }
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
