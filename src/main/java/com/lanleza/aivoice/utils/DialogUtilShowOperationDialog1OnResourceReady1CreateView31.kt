/*
 * Calls CommonUtils.dealOperationJump for the given info and then dismisses the dialog. If the
 * jump throws, dismiss is skipped, the dialog stays open, and the error is logged.
 */
package com.lanleza.aivoice.utils

import android.app.Activity
import android.app.Dialog
import com.lanleza.aivoice.data.OperationPositionInfo
import com.lanleza.aivoice.utils.business.CommonUtils
import logging.ErrorLogger

class DialogUtilShowOperationDialog1OnResourceReady1CreateView31(private val activity: Activity,private val info: OperationPositionInfo,private val dialog: Dialog): () -> Unit{
    override fun invoke() {
        try {
            CommonUtils.dealOperationJump(activity,info)
            dialog.dismiss()
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }
}
