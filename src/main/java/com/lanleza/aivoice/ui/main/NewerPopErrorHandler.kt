/*
 * On a new-user pop failure, this calls HomeDialogManager.unlockAAndEnqueue(null) and ignores the
 * throwable it is given.
 */
package com.lanleza.aivoice.ui.main

import com.galrevex.utils.HomeDialogManager
import logging.ErrorLogger

object NewerPopErrorHandler: ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        try {
            HomeDialogManager.unlockAAndEnqueue(null)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
