/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package com.lanleza.aivoice.ui.main.mine

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
