/*
 * When the dialog is dismissed, clears AppConfig.AppState.isSearchActive. Only when the stored
 * string equals HomeFragment's canonical class name does it ask HomeDialogManager to show the next
 * dialog.
 */
package com.lanleza.aivoice.utils

import com.norretor.base.BaseDialog
import com.lanleza.aivoice.AppConfig
import com.galrevex.utils.HomeDialogManager
import com.lanleza.aivoice.ui.main.home.HomeFragment
import logging.ErrorLogger

class DialogUtilShowOperationDialog1DismissListener(private val s: String): BaseDialog.DismissCallback {
    override fun onDismiss() {
        try {
            AppConfig.AppState.isSearchActive = false
            if (s == HomeFragment::class.java.canonicalName) {
                HomeDialogManager.showNextDialog()
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }
}
