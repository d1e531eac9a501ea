/*
 * Takes purchase info and shows the voice-purchase dialog from the bottom of the screen, built on
 * the fragment's activity.
 */
package com.lanleza.aivoice.ui.main.videoedit

import com.norretor.base.BaseDialog
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.PurchaseInfo
import logging.ErrorLogger

/**
 * 从底部弹出购买配音弹窗
 */
class ShowPurchaseDialogAction(private val fragment: Text2SpeechFragment)
    : (PurchaseInfo) -> Unit {

    override fun invoke(productDetail: PurchaseInfo) {
        try {
            // PurchaseDialogViewListener receives both the product info and the fragment; any
            // exception from building or showing the dialog is only logged.
            BaseDialog(
                fragment.activity,
                R.layout.dialog_purchase_voice,
                PurchaseDialogViewListener(productDetail, fragment)
            ).setWidth(-1).setHeight(0).setGravity(80).show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
