/*
 * Accepts any Throwable and does nothing with it, dropping the failure.
 */
package com.lanleza.aivoice.ui.main.videoedit

object GoToWXPayErrorCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
