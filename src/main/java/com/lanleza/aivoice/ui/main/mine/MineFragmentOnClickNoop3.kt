/*
 * Callback for call sites that require a function but need nothing done.
 */
package com.lanleza.aivoice.ui.main.mine

/**
 * 空操作回调
 */
internal object MineFragmentOnClickNoop3 : () -> Unit {
    override fun invoke() {
    }
}
