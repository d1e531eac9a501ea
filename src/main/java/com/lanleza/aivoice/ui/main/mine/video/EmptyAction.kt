package com.lanleza.aivoice.ui.main.mine.video


/**
 * No-op for places that require a () -> Unit but need no action.
 */
object EmptyAction : () -> Unit {

    override fun invoke() {
    }
}
