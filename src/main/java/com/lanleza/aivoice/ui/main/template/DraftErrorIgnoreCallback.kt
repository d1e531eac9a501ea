package com.lanleza.aivoice.ui.main.template

/**
 * Callback for draft save errors; does nothing.
 */
internal object DraftErrorIgnoreCallback : (Throwable) -> Unit {
    /**
     * A failed draft save is neither logged nor shown.
     */
    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }
}
