/*
 * Asks HomeDialogManager to show its next dialog whenever a dialog is dismissed, and logs any
 * exception instead of letting it propagate.
 */
package com.lanleza.aivoice.ui.main

import com.galrevex.utils.HomeDialogManager
import com.norretor.base.BaseDialog
import logging.ErrorLogger

class DialogDismissListener : BaseDialog.DismissCallback {
    override fun onDismiss() {
        try {
            HomeDialogManager.showNextDialog()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
