/*
 * Stops a shared countdown when its dialog is dismissed: it cancels the timer held in the
 * reference and then clears it, so the holder no longer keeps that timer.
 */
package com.galrevex.utils

import android.os.CountDownTimer
import com.norretor.base.BaseDialog
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

class CountdownDismissListener(private val timer: Ref.ObjectRef<CountDownTimer?>) : BaseDialog.DismissCallback {

    override fun onDismiss() {
        try {
            timer.element?.cancel()
            timer.element = null
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

}
