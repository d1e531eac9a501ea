package com.lanleza.aivoice.ui.main.mine.video

import callbacks.Callback0

/**
 * No-op for places that require a Callback0 but need no action.
 */
object EmptyAction : Callback0 {

    override fun invoke() {
    }
}
