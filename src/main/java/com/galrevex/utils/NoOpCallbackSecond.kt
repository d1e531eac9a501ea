package com.galrevex.utils

/**
 * File: NoOpCallbackSecond.kt
 * Purpose: 空回调对象，用于不需要回调的场景
 */
internal object NoOpCallbackSecond : () -> Unit {
    /**
     * Shared stateless callback for places where a click should do nothing.
     */
    override fun invoke() = Unit
}
