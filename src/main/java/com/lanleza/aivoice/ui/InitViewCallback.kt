/*
 * Runs the splash activity's view setup when invoked, logging any Exception it throws.
 */
package com.lanleza.aivoice.ui

class InitViewCallback(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        try {
            activity.initView()
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
