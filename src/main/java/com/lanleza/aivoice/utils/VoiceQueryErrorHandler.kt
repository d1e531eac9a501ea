/*
 * Error callback for a voice query. It shows the throwable's message as a short toast through the
 * owner, then resets the search state with the same activity and timerRef. A null message is
 * passed to the toast call as it is.
 */
package com.lanleza.aivoice.utils

import android.app.Activity
import android.os.CountDownTimer
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.databinding.VoiceIdentifyDialogBinding
import logging.ErrorLogger

class VoiceQueryErrorHandler(
    private val owner: VoiceIdentifyDialogListener,
    private val binding: VoiceIdentifyDialogBinding,
    private val activity: Activity,
    private val timerRef: kotlin.jvm.internal.Ref.ObjectRef<CountDownTimer?>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        try {
            ToastUtil.showShortToastOnObject(owner, error.message)
            with(owner) { binding.resetSearchStateQuietly(activity, timerRef) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
