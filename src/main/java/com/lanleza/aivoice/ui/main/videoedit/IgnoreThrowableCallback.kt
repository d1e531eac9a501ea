/*
 * Error callback that does nothing with the Throwable it receives.
 */
package com.lanleza.aivoice.ui.main.videoedit

object IgnoreThrowableCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // ignore
    }
}
