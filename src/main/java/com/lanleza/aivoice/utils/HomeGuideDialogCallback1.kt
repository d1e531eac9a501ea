/*
 * Function object for any () -> Unit parameter; invoking it has no effect.
 */
package com.lanleza.aivoice.utils

class HomeGuideDialogCallback1 : () -> Unit {
    // 空回调，不做任何处理
    override fun invoke() {
    }
}
