/*
 * Shows each remaining-seconds value it receives on the splash skip label. Reaching 1 sends the
 * activity to the main screen, and a stream error also navigates there.
 */
package com.lanleza.aivoice.ui

import android.view.View
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

class SkipCountdownSubscriber(private val activity: SplashActivity) : DisposableSubscriber<Long>() {
    override fun onNext(t: Long) {
        try {
            updateCountdown(t)
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }

    override fun onError(e: Throwable) {
        try {
            activity.navigateToMain()
        } catch (e1: Exception) {
            logging.ErrorLogger.log(e1)
        }
    }

    /**
     * Completion does nothing, so navigation relies on seeing 1 or an error.
     */
    override fun onComplete() {}

    fun updateCountdown(remaining: Long) {
        try {
            activity.binding.textView.visibility = View.VISIBLE
            activity.binding.textView.text = "跳过 $remaining"
            // Navigates on 1 rather than 0, so the label last reads 1 before leaving.
            if (remaining == 1L) {
                activity.navigateToMain()
            }
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
