package com.lanleza.aivoice.ui.main.template

/**
 * Callback for errors while loading the cashier configuration; does nothing.
 */
internal object PublishErrorIgnoreCallback : (Throwable) -> Unit {
    /**
     * A failed load shows nothing to the user.
     */
    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }
}
