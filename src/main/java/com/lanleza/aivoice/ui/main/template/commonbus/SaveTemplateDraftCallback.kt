/*
 * Adapts a nullable Int result into a non-null callback: a null result is passed on as 0, and any
 * exception the callback throws is logged instead of being rethrown.
 */
package com.lanleza.aivoice.ui.main.template.commonbus

import logging.ErrorLogger

/*
 * 保存草稿任务完成后的回调
 */
class SaveTemplateDraftCallback(private val callback: (Int) -> Unit) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        handleResult(result)
    }

    private fun handleResult(integer: Int?) {
        try {
            callback.invoke(if (integer != null) integer else 0)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
