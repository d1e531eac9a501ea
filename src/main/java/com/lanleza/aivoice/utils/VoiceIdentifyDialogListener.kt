/*
 * Drives a dialog where the user enters a link and starts a voice identification search.
 * onViewCreated wires the buttons and the input watcher, and onSearchClick submits the link as a
 * job. pollVoiceResult queries that job until it finishes, and onVoiceQueryResult then either
 * opens VoiceIdentifyResultFragment or falls back to the input panel. The countdown timer held in
 * the shared Ref slot doubles as the in-progress flag: a non-null slot means a search is running,
 * and resetSearchState cancels and nulls it. pollCount and currentJobId are per-search state that
 * startSearchingState clears before each job is submitted, and poll responses are checked against
 * them before they act. Nearly every step catches and logs its own exceptions.
 */
package com.lanleza.aivoice.utils

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.VoiceIdentifyDialogBinding
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.track.core.EventTracker
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.VoiceItem
import com.lanleza.aivoice.ui.main.voice.VoiceIdentifyResultFragment
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.galrevex.utils.ScopeUtils
import kotlin.jvm.internal.Ref
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * Takes three values: the timer slot it shares with its creator, the activity used for strings and
 * navigation, and comefrom, which is only forwarded to the search-click event.
 */
class VoiceIdentifyDialogListener(
    private val mCountDownTimer: Ref.ObjectRef<CountDownTimer?>,
    private val activity: Activity,
    private val comefrom: String,
) : BaseDialog.OnCreateViewListener<VoiceIdentifyDialogBinding> {


    /**
     * Counts the poll responses handled for the current search. pollVoiceResult stops once this
     * exceeds 30, so queries go out while it is 0 through 30, at most 31 of them. Stale responses
     * that get dropped are not counted.
     */
    var pollCount = 0

    /** The job the current search polls. It is cleared when a search starts. */
    var currentJobId: String? = null

    // 重置识别状态UI
    internal fun VoiceIdentifyDialogBinding.resetSearchStateQuietly(
        activity: Activity,
        mCountDownTimer: Ref.ObjectRef<CountDownTimer?>,
    ) {
        // Internal wrapper around the private resetSearchState that adds its own catch-and-log. It
        // is used by both request error callbacks and by the unknown-status branch.
        try {
            this.resetSearchState(activity, mCountDownTimer)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 处理语音查询结果
    internal fun VoiceIdentifyDialogListener.handleVoiceQueryResultSafely(
        activity: Activity,
        dialog: Dialog,
        binding: VoiceIdentifyDialogBinding,
        mCountDownTimer: Ref.ObjectRef<CountDownTimer?>,
        dataList: List<VoiceItem>?,
        msg: String?,
    ) {
        // Internal entry point to onVoiceQueryResult with an extra catch-and-log layer. The
        // status-2 branch of pollVoiceResult goes through it.
        try {
            this.onVoiceQueryResult(activity, dialog, binding, mCountDownTimer, dataList, msg)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 轮询获取语音识别结果
    internal fun VoiceIdentifyDialogListener.pollVoiceResultSafely(
        activity: Activity,
        binding: VoiceIdentifyDialogBinding,
        mCountDownTimer: Ref.ObjectRef<CountDownTimer?>,
        dialog: Dialog,
        jobId: String,
    ) {
        // Gives internal access to the private pollVoiceResult for a given jobId, logging anything
        // it throws.
        try {
            this.pollVoiceResult(activity, binding, mCountDownTimer, dialog, jobId)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 重置语音识别状态
    private fun VoiceIdentifyDialogBinding.resetSearchState(
        activity: Activity,
        mCountDownTimer: Ref.ObjectRef<CountDownTimer?>,
    ) {
        try {
            // Restores the input panel and the search label. This is the state that the cancel
            // path, the no-match path and every failure path return to.
            this.firstPanel.visibility = View.VISIBLE
            this.secondPanel.visibility = View.GONE
            this.tagThree.text = activity.getString(R.string.voice_dialog_search)
            with(ImageLoader) {
                imageRight.loadResource(activity, 0)
            }
            // Cancelling and then nulling the slot is what marks the search as over. onSearchClick
            // starts a new search only while the slot is null, and in-flight poll responses are
            // dropped once it is null.
            mCountDownTimer.element?.cancel()
            mCountDownTimer.element = null
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    // 处理语音查询结果
    private fun VoiceIdentifyDialogListener.onVoiceQueryResult(
        activity: Activity,
        dialog: Dialog,
        binding: VoiceIdentifyDialogBinding,
        mCountDownTimer: Ref.ObjectRef<CountDownTimer?>,
        dataList: List<VoiceItem>?,
        msg: String?,
    ) {
        try {
            // A null or empty list is treated as no match. The user gets a toast, and the dialog
            // stays open on the input panel so another link can be tried.
            if (dataList == null || dataList.isEmpty()) {
                ToastUtil.showShortToastOnObject(
                    this,
                    activity.getString(R.string.voice_un_identify)
                )
                binding.resetSearchState(activity, mCountDownTimer)
            } else {
                // A non-empty list goes under EXTRA_DATA and the server message under MSG.
                // VoiceIdentifyResultFragment is opened by class name with that bundle, and only
                // then is the dialog dismissed.
                NavKt.openContainerWithDefaults(
                    activity,
                    VoiceIdentifyResultFragment::class.java.canonicalName,
                    bundleOf(
                        "EXTRA_DATA" to dataList,
                        "MSG" to msg
                    ),
                )
                dialog.dismiss()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    // 关闭按钮点击事件
    private fun Dialog.onDismissClick(view: View) {
        try {
            ViewClickTracker.track(view)
            // The click is recorded before the debounce check, so a tap that isFastClick flags is
            // still tracked but does nothing else.
            if (ClickDebouncer.isFastClick(view)) return
            this.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 粘贴按钮点击事件
    private fun VoiceIdentifyDialogBinding.onPasteClick(view: View) {
        try {
            ViewClickTracker.track(view)
            if (ClickDebouncer.isFastClick(view)) return
            val clipText = CommonUtils.getClipboardText()
            // An empty clipboard leaves the field untouched. Otherwise its text replaces the field
            // and the cursor moves to the end.
            if (clipText.isNotEmpty()) {
                inputField.setText(clipText)
                inputField.setSelection(inputField.length())
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 清除按钮点击事件
    private fun VoiceIdentifyDialogBinding.onClearClick(view: View) {
        try {
            ViewClickTracker.track(view)
            if (ClickDebouncer.isFastClick(view)) return
            // Clearing the text fires the input watcher, which swaps the clear button back to the
            // paste button.
            inputField.setText("")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 识别按钮点击事件
    private fun VoiceIdentifyDialogBinding.onSearchClick(
        mCountDownTimer: Ref.ObjectRef<CountDownTimer?>,
        callback: VoiceIdentifyDialogListener,
        activity: Activity,
        comefrom: String,
        dialog: Dialog,
        view: View,
    ) {
        try {
            ViewClickTracker.track(view)
            if (ClickDebouncer.isFastClick(view)) return
            // The same button both starts and cancels. With no timer in the slot a new search
            // begins; otherwise the else branch resets the state, which also cancels the timer.
            if (mCountDownTimer.element == null) {
                // Null text becomes empty, so a blank field only shows a tip and submits nothing.
                val url = inputField.text ?: ""
                if (url.isEmpty()) {
                    ToastUtil.showShortToastOnObject(
                        callback,
                        callback.activity.getString(R.string.voice_dialog_identify_null_tip)
                    )
                    return
                }

                val customerInfo =
                    App.instance.user.customerInfo
                // For example, vipStatus 2 reports customer_type "22", while missing customer info
                // or any other status reports "23".
                val customer_type = when (customerInfo?.vipStatus) {
                    1 -> {
                        "21"
                    }

                    2 -> {
                        "22"
                    }

                    else -> {
                        "23"
                    }

                }
                EventTracker.reportCustomEvent(
                    "PopupWindowClick",
                    "by_h5_search_icon_click",
                    mapOf(
                        "comefrom" to comefrom,
                        "customer_type" to customer_type,
                        "custom_platform" to "1",
                    )
                )
                // The UI switches to searching and the timer starts before the job request goes
                // out. A tap while the request is pending therefore already takes the cancel
                // branch.
                callback.startSearchingState(callback, this, activity, mCountDownTimer)
                // The committed job is handled by its status: a running job is polled after
                // 1000 ms, a done one shows its result.
                AutoRequest.configureParams {
                    put("videoUrl", url.toString())
                }.fetchVoiceJob(
                    VoiceJobHandler(mCountDownTimer, callback, activity, this, dialog),
                    { error ->
                        try {
                            // If submitting the job fails, the error message is shown and the
                            // dialog returns to the input panel.
                            ToastUtil.showShortToastOnObject(
                                callback,
                                error.message
                            )
                            this.resetSearchStateQuietly(activity, mCountDownTimer)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    },
                    false,
                    false,
                )
            } else {
                this.resetSearchState(activity, mCountDownTimer)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 开始识别状态
    private fun VoiceIdentifyDialogListener.startSearchingState(
        callback: VoiceIdentifyDialogListener,
        binding: VoiceIdentifyDialogBinding,
        activity: Activity,
        mCountDownTimer: Ref.ObjectRef<CountDownTimer?>,
    ) {
        try {
            // Zeroing pollCount and clearing currentJobId here means responses for any earlier job
            // no longer match the id check in pollVoiceResult.
            this@startSearchingState.pollCount = 0
            this@startSearchingState.currentJobId = null
            binding.firstPanel.visibility = View.GONE
            binding.secondPanel.visibility = View.VISIBLE
            binding.tagThree.text =
                callback.activity.getString(R.string.voice_dialog_search_cancel)
            val icon = R.drawable.icon_voice_searching
            with(ImageLoader) {
                binding.imageRight.loadResource(activity, icon)
            }

            // Any previous timer is cancelled before it is replaced, so two timers never update
            // tagFour at once.
            mCountDownTimer.element?.cancel()
            mCountDownTimer.element = null
            // A five-minute timer with one-second ticks shows the elapsed time and marks the
            // search as running. onFinish does nothing, so after five minutes the label stops
            // advancing and the slot keeps the finished timer until a reset.
            mCountDownTimer.element = object : CountDownTimer(5 * 60 * 1000L, 1000L) {
                override fun onTick(timeLeft: Long) {
                    try {
                        // Elapsed seconds come from the remaining time. With 295000 ms left,
                        // (300000 - 295000) / 1000 gives "5".
                        val timeLeftIn = ((5 * 1000 * 60 - timeLeft) / 1000).toString()
                        binding.tagFour.text = String.format(
                            callback.activity.getString(R.string.voice_dialog_searching_text_1),
                            timeLeftIn
                        )

                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }

                override fun onFinish() {}
            }

            mCountDownTimer.element?.start()


        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 轮询语音识别结果
    private fun VoiceIdentifyDialogListener.pollVoiceResult(
        activity: Activity,
        binding: VoiceIdentifyDialogBinding,
        mCountDownTimer: Ref.ObjectRef<CountDownTimer?>,
        dialog: Dialog,
        jobId: String,
    ) {
        try {
            // An empty jobId cannot be queried, so the search ends with a toast.
            if (jobId.isEmpty()) {
                ToastUtil.showShortToastOnObject(
                    this,
                    activity.getString(R.string.voice_dialog_identify_jobid_null)
                )
                binding.resetSearchState(activity, mCountDownTimer)
            } else if (this@pollVoiceResult.pollCount > 30) {
                ToastUtil.showShortToastOnObject(
                    this,
                    activity.getString(R.string.voice_dialog_identify_stop_loop)
                )
                binding.resetSearchState(activity, mCountDownTimer)
            } else {
                AutoRequest.configureParams {
                    try {
                        put("jobId", jobId)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }

                }.fetchQueryVoice(
                    handleQueryVoice@{ data ->
                        try {
                            // A null slot means the search was cancelled or reset while this
                            // request was in flight, and another job id means a newer search has
                            // started since. The response is dropped and pollCount is left
                            // unchanged.
                            if (mCountDownTimer.element == null || jobId != currentJobId) {
                                return@handleQueryVoice
                            }
                            // Status 1 means the job is still running, so a VoiceQueryLoopTask for
                            // the same jobId is queued on the main thread after 1000 ms. Status 2
                            // means it is done and hands on the list and message. Any other status
                            // ends the search without a toast.
                            when (data.status) {
                                1 -> {
                                    ScopeUtils.doInMainThread(1000L, VoiceQueryLoopTask(jobId, this@pollVoiceResult, activity, binding, mCountDownTimer, dialog))

                                }
                                2 -> {
                                    // A null dataList stays null here and is then reported as no
                                    // match.
                                    val dataList = data.dataList?.toList()
                                    this.handleVoiceQueryResultSafely(
                                        activity,
                                        dialog,
                                        binding,
                                        mCountDownTimer,
                                        dataList,
                                        data.msg,
                                    )
                                }
                                else -> {
                                    binding.resetSearchStateQuietly(activity, mCountDownTimer)
                                }
                            }
                            // The count grows after every accepted response, whatever its status,
                            // but it only matters while status 1 keeps the loop going.
                            this@pollVoiceResult.pollCount = this.pollCount + 1
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    },
                    handleQueryVoiceError@{ error ->
                        try {
                            // A failed query shows the error message and ends the search instead
                            // of retrying.
                            ToastUtil.showShortToastOnObject(
                                this,
                                error.message
                            )
                            binding.resetSearchStateQuietly(activity, mCountDownTimer)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    },
                    false,
                    false
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    // The clear button (tagOne) shows while the field has text, the paste button (tagTwo) while it
    // is empty.
    private fun VoiceIdentifyDialogBinding.inputWatcher(): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            try {
                // A null Editable counts as empty.
                val empty = s.isNullOrEmpty()
                tagOne.visibility = if (empty) View.GONE else View.VISIBLE
                tagTwo.visibility = if (empty) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    // 初始化弹窗视图与点击事件
    override fun onViewCreated(binding: VoiceIdentifyDialogBinding, dialog: Dialog) {
        try {
            binding.imageLeft.setOnClickListener { dialog.onDismissClick(it) }
            binding.tagTwo.setOnClickListener { binding.onPasteClick(it) }
            // The watcher is attached before the clipboard prefill, so prefilled text also shows
            // the clear button and hides the paste button.
            binding.inputField.addTextChangedListener(binding.inputWatcher())

            // 检测剪贴板内容
            val clipText = CommonUtils.getClipboardText()
            // Only clipboard text containing http is filled in automatically, while the paste
            // button accepts any non-empty text.
            if (clipText.isNotEmpty() && clipText.contains("http")) {
                binding.inputField.setText(clipText)
                binding.inputField.setSelection(binding.inputField.length())
            }

            binding.tagOne.setOnClickListener { binding.onClearClick(it) }
            // tagThree is both the search and the cancel button, and onSearchClick picks which one
            // by checking the timer slot.
            binding.tagThree.setOnClickListener {
                binding.onSearchClick(
                    mCountDownTimer,
                    this,
                    activity,
                    comefrom,
                    dialog,
                    it
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
