/*
 * Runs a wrapped action and logs any exception it throws, so the error does not reach the caller.
 */
package com.lanleza.aivoice.ui.main.tool

import logging.ErrorLogger

/*
 * 包装子项的点击回调
 */
class InnerLayoutClickAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            action.invoke()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
