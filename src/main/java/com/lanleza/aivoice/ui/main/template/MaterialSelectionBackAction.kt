package com.lanleza.aivoice.ui.main.template

/**
 * Callback invoked on back in the material selection fragment; does nothing.
 */
internal object MaterialSelectionBackAction : () -> Unit {
    /**
     * Back from material selection triggers no extra work here.
     */
    override operator fun invoke() {
    }
}
