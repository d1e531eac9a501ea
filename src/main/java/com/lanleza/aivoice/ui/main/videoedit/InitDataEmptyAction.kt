/*
 * A no-argument action whose invoke does nothing when called.
 */
package com.lanleza.aivoice.ui.main.videoedit

object InitDataEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
