/*
 * Wraps a no-argument callback so any Exception it throws is logged instead of propagating.
 */
package com.lanleza.aivoice.ui

class ForwardCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            callback.invoke()
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
