/*
 * Callback that does nothing when invoked, for callers that need a () -> Unit with no effect.
 */
package com.lanleza.aivoice.utils.jsbridge

internal object SavePhotoNoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
