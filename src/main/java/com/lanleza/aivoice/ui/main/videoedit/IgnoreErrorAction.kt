/*
 * Error callback that drops the throwable, with no logging and no UI change.
 */
package com.lanleza.aivoice.ui.main.videoedit

/**
 * 忽略错误，不做任何处理
 */
object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
