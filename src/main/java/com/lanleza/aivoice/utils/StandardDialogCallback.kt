/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.lanleza.aivoice.utils

object StandardDialogCallback : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
