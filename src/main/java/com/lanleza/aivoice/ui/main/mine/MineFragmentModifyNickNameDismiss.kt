/*
 * Dismiss callback for the nickname dialog; an exception thrown while dismissing is logged, not
 * propagated.
 */
package com.lanleza.aivoice.ui.main.mine

import android.app.Dialog
import logging.ErrorLogger

/**
 * 关闭昵称修改弹窗
 */
internal class MineFragmentModifyNickNameDismiss(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
