/*
 * Opens the user agreement URL from the shared URL config in a web view with default options,
 * logging any Exception instead of crashing.
 */
package com.lanleza.aivoice.ui

import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.expandfun.NavKt

class OpenUserAgreementCallback(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        try {
            with(NavKt) {
                activity.startWebViewWithDefaults(AppConfig.getShareUrlConfig().userAgreement)
            }
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
