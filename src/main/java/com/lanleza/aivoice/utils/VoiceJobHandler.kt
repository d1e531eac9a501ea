/*
 * Handles one answer from a voice search job for a VoiceIdentifyDialogListener. It acts only while
 * the timer captured at construction is still the current one in timerRef. An accepted job's id is
 * stored on the owner, and then its status chooses between polling again, delivering results and
 * resetting the search.
 */
package com.lanleza.aivoice.utils

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import com.lanleza.aivoice.data.VoiceJob
import app.databinding.VoiceIdentifyDialogBinding
import com.galrevex.utils.ScopeUtils
import logging.ErrorLogger

class VoiceJobHandler(
    private val timerRef: kotlin.jvm.internal.Ref.ObjectRef<CountDownTimer?>,
    private val owner: VoiceIdentifyDialogListener,
    private val activity: Activity,
    private val binding: VoiceIdentifyDialogBinding,
    private val dialog: Dialog
) : (VoiceJob) -> Unit {
    /** The timer of the search that sent this job; a newer search replaces it. */
    private val timer = timerRef.element

    override fun invoke(data: VoiceJob) {
        try {
            handleVoiceJob(data)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun handleVoiceJob(data: VoiceJob) {
        try {
            // 计时器已清空时不再处理
            // A newer search has its own timer, so this job's answer is dropped then too.
            if (timerRef.element == null || timerRef.element !== timer) return

            // Stored for every accepted job before its status is examined.
            owner.currentJobId = data.jobId
            when (data.status) {
                // Status 1 polls this job again, scheduled through doInMainThread with a 1000
                // delay; a null jobId becomes an empty string.
                1 -> ScopeUtils.doInMainThread(1000) {
                    with(owner) { owner.pollVoiceResultSafely(
                        activity,
                        binding,
                        timerRef,
                        dialog,
                        data.jobId ?: ""
                    ) }
                }
                // Status 2 passes a fresh list built from dataList (null if dataList is null),
                // together with the message, to the result handler.
                2 -> with(owner) { owner.handleVoiceQueryResultSafely(
                    activity,
                    dialog,
                    binding,
                    timerRef,
                    data.dataList?.toList(),
                    data.msg
                ) }
                else -> with(owner) { binding.resetSearchStateQuietly(activity, timerRef) }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
