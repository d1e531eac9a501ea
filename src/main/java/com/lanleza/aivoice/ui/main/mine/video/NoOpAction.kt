/*
 * Singleton with no state, so one shared instance serves every caller.
 */
package com.lanleza.aivoice.ui.main.mine.video

/**
 * 空回调，用于 CommonUtils.checkPermission 的第二个回调参数，不做任何操作。
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
