package com.lanleza.aivoice.ui.web

/**
 * Empty callback that does nothing
 */
internal object NoOpCallback : () -> Unit {
    /**
     * Does nothing; one shared instance serves wherever a callback is required.
     */
    override fun invoke() {}
}
