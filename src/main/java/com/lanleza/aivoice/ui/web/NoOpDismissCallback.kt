package com.lanleza.aivoice.ui.web

/**
 * No-op callback for the image chooser dialog
 */
internal object NoOpDismissCallback : () -> Unit {
    /**
     * Does nothing, so closing the chooser triggers no further action.
     */
    override fun invoke() {}
}
