package com.lanleza.aivoice.ui.main.template

/**
 * Callback when draft save completes; does nothing.
 */
internal object DraftSavedCallback : (String) -> Unit {
    /**
     * Success changes nothing on screen; the returned string is discarded.
     */
    override fun invoke(result: String) {
        // The result is not used.
    }
}
