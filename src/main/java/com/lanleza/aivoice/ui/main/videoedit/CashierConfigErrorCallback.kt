/*
 * Receives a failure from the cashier config request and discards it silently.
 */
package com.lanleza.aivoice.ui.main.videoedit

object CashierConfigErrorCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
