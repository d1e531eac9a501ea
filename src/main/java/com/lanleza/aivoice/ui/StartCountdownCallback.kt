package com.lanleza.aivoice.ui

/**
 * Starts the splash activity's countdown when invoked, logging any Exception instead of letting it
 * escape.
 */
class StartCountdownCallback(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        try {
            activity.startCountdown()
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
