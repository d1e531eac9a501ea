/*
 * Deferred action that makes one poll for a voice job's result each time it is invoked. It hands
 * the stored activity, binding, timerRef, dialog and jobId to the owner's pollVoiceResultSafely.
 */
package com.lanleza.aivoice.utils

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import app.databinding.VoiceIdentifyDialogBinding
import logging.ErrorLogger

class VoiceQueryLoopTask(
    private val jobId: String,
    private val owner: VoiceIdentifyDialogListener,
    private val activity: Activity,
    private val binding: VoiceIdentifyDialogBinding,
    private val timerRef: kotlin.jvm.internal.Ref.ObjectRef<CountDownTimer?>,
    private val dialog:Dialog
) : () -> Unit {
    override fun invoke() {
        try {
            with(owner) { owner.pollVoiceResultSafely(activity, binding, timerRef, dialog, jobId) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
