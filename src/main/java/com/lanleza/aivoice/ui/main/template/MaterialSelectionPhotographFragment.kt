/*
 * Runs a camera capture screen that returns captured photos and videos to a parent
 * MaterialSelectionFragment as LocalMedia. The fragment registers itself for the streaming
 * context's device and recording callbacks in initData and clears them in onDestroyView, while
 * onResume handles the permission request and starts the preview. A photo is taken by starting a
 * recording, stopping it when the first video frame arrives and extracting that frame from the
 * recorded file. A video records until its duration passes the parent's selected duration and is
 * then processed. Both paths hand the result to the parent through notifyMediaSelected and restart
 * the preview, with captureMode, set only by selectMode, deciding which callback branch acts.
 */
package com.lanleza.aivoice.ui.main.template

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import editor.AssetPackageManagerWrapper
import observer.AssetInstallCallback
import com.luck.picture.lib.entity.LocalMedia
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.base.utils.LogUtils
import com.norretor.commonutil.ScreenUtils
import density.DensityUtil2
import com.veltatix.engine.bean.CommonData
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.galrevex.utils.ImgDownloadUtils
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.lanleza.aivoice.view.NvsLiveWindowWrapper
import app.databinding.FragmentMaterialSelectionPhotographBinding
import device.util.Logger
import event.EventBusHelper
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import media.MediaExportUtils

//拍摄工作页面
class MaterialSelectionPhotographFragment :
    BaseFragment<FragmentMaterialSelectionPhotographBinding>(R.layout.fragment_material_selection_photograph),
    NvsStreamingContext.CaptureDeviceCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback,
    NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.CaptureRecordingFrameReachedCallback {

    /**
     * captureMode holds one of these two values, and the recording callbacks branch on it.
     */
    companion object {
        /** 照片模式 */
        const val MODE_PHOTO = 1
        /** 视频模式 */
        const val MODE_VIDEO = 2
    }

    /** 拍摄引擎上下文 */
    private lateinit var streamingContext: NvsStreamingContext
    /** 相机预览渲染窗口 */
    private lateinit var liveWindow: NvsLiveWindowWrapper

    /** 当前相机索引 */
    private var cameraIndex = 0
    /** 相机切换中标记，防抖用 */
    private var cameraSwitching = false
    /** 当前拍摄模式 */
    private var captureMode =
        MODE_PHOTO
    /** 录制视频临时保存路径 */
    private var videoSavePath = ""
    /** 权限请求的第二个回调触发后置为true，此后onResume不再重启预览 */
    private var cameraReady =
        false
    /** 是否需要请求权限 */
    private var permissionPending =
        true

    /** 预览宽高比 */
    private val aspectRatio = CommonData.AspectRatio.ASPECT_9V16.ratio
    /** 上次应用的宽高比，用于比较是否需要重新配置预览 */
    private var appliedRatio = -1f
    /** 预览分辨率等级 */
    private val resolutionGrade =
        2
    /** 目标宽高比 */
    private val targetRatio = CommonData.AspectRatio.ASPECT_9V16.ratio

    /** 时间线回调 */
    val timelineCallback: AssetInstallCallback = object : AssetInstallCallback {
        override fun onTimelineChanged(timeline: NvsTimeline) {
            try {
                // A target ratio wider than the 9:16 ratio lifts the preview window by 35dp, and
                // any ratio at or below it leaves the window at offset 0.
                val alignedBottom = if (targetRatio > CommonData.AspectRatio.ASPECT_9V16.ratio)
                    -DensityUtil2.dp2px(35f) else 0
                liveWindow.translationY = alignedBottom.toFloat()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        // The listener counts as active only while the host activity is attached and not
        // destroyed, and returns false after detach or destruction.
        override fun isActive(): Boolean {
            val activity = activity
            return activity != null && !activity.isDestroyed
        }
    }

    /** 当前引擎状态 */
    private val engineState: Int
        get() = streamingContext.streamingEngineState

    /**
     * streamingContext and liveWindow are lateinit and are assigned here, so every other method
     * that touches them depends on initData having run first.
     */
    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            streamingContext = NvsStreamingContext.getInstance()
            liveWindow = binding.nvsLiveWindow
            liveWindow.visibility = View.VISIBLE
            // setupLiveWindow needs liveWindow assigned just above, and bindCaptureCallbacks then
            // subscribes this fragment to the SDK callbacks.
            setupLiveWindow()
            bindCaptureCallbacks(detach = false)
            (parentFragment as? MaterialSelectionFragment)?.updateBottomBar(expanded = true)

            binding.textView1.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
                    // Mode taps are ignored while the engine reports state 2, so captureMode stays
                    // fixed in that state, which the recording callbacks rely on.
                    if (engineState == 2) return@setOnClickListener
                    selectMode(true)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            binding.textView2.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
                    if (engineState == 2) return@setOnClickListener
                    selectMode(false)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            binding.imageView4.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
                    val parent = parentFragment as? MaterialSelectionFragment
                    // When a MaterialSelectionFragment parent exists, its hasEmptySlot must be true
                    // before capture. Without such a parent this gate is skipped.
                    if (parent != null && !parent.hasEmptySlot()) {
                        ToastUtil.showShortToastOnObject(this, "最多选择${parent.getRequiredCount()}个素材")
                        return@setOnClickListener
                    }
                    if (engineState == 2) return@setOnClickListener
                    // A fresh path is built for each capture, and both takePhoto and the video
                    // processing later read videoSavePath, so it must be set before recording
                    // starts.
                    videoSavePath = MediaExportUtils.getVideoSavePathNew_Q(
                        MediaExportUtils.getSaveDir(), AssetPackageManagerWrapper.getInstance().getPathTag()
                    )
                    when (captureMode) {
                        // Photo mode still records to videoSavePath, and
                        // onRecordingFirstVideoFrameReached then stops that recording and extracts
                        // its first frame as the photo.
                        MODE_PHOTO -> streamingContext.startRecording(videoSavePath, 0)
                        MODE_VIDEO -> {
                            val ok = streamingContext.startRecording(videoSavePath)
                            // If recording cannot start, the preview is forced to restart so the
                            // screen is live again.
                            if (!ok) {
                                Logger.log("MaterialPhotograph", "开启录制失败")
                                startPreview(restart = true, aspectRatio)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            // Posting defers selectMode until after layout, when the labels and shutter button
            // have measured widths and window positions, which are zero before layout.
            binding.linearLayout1.post {
                try {
                    selectMode(true)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            binding.imageView1.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
                    finishHostActivity()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            binding.imageView2.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
                    // The icon is chosen by reading isFlashOn again after the toggle, so it
                    // follows the state the engine reports rather than the state that was
                    // requested.
                    streamingContext.toggleFlash(!isFlashOn())
                    if (isFlashOn()) {
                        binding.imageView2.setImageResource(R.drawable.icon_material_selection_flash_lamp)
                    } else {
                        binding.imageView2.setImageResource(R.drawable.icon_material_selection_flash_lamp_disable)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The first resume requests CAMERA and RECORD_AUDIO and clears permissionPending at once, so
     * the request is made only once per fragment instance, and later resumes restart the preview
     * unless the second callback has set cameraReady.
     */
    override fun onResume() {
        try {
            super.onResume()
            if (permissionPending) {
                CommonUtils.requestPermissions(
                    context as FragmentActivity,
                    {
                        try {
                            // Goes through startPreviewForRatio, which skips the start when
                            // appliedRatio is within 0.02 of the default ratio, and because
                            // appliedRatio starts at -1 the first call always tries to start.
                            startPreviewIfNeeded(false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    {
                        try {
                            cameraReady = true
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    },
                    "android.permission.CAMERA", "android.permission.RECORD_AUDIO"
                )
                permissionPending = false
            } else if (!cameraReady) {
                startPreview(restart = true, aspectRatio)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // While the engine reports state 2, pausing stops the recording and restores the
            // shutter and progress views.
            if (engineState == 2) {
                stopRecordingUi()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onDestroyView() {
        // Callbacks are cleared before the view is torn down, so later SDK callbacks no longer
        // reach this fragment's binding.
        bindCaptureCallbacks(detach = true)
        super.onDestroyView()
    }

    /** 初始化预览窗口，绑定切换摄像头按钮 */
    private fun setupLiveWindow() {
        try {
            liveWindow.fillMode = 1
            // With no capture device, the preview is not connected and the switch button gets no
            // listener.
            if (streamingContext.captureDeviceCount == 0) return
            if (!streamingContext.connectCapturePreviewWithLiveWindowExt(liveWindow)) {
                LogUtils.e("Failed to connect capture preview with livewindow!")
            }
            // The switch button is enabled only when more than one capture device exists.
            if (streamingContext.captureDeviceCount > 1) {
                binding.imageView3.isEnabled = true
                binding.imageView3.setOnClickListener {
                    try {
                        ViewClickTracker.track(it)
                        if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
                        if (engineState == 2) return@setOnClickListener
                        // cameraSwitching stays true until onCaptureDevicePreviewStarted clears
                        // it, so taps during a switch are dropped, and the index alternates so
                        // that 0 becomes 1 and the next switch returns it to 0.
                        if (cameraSwitching) return@setOnClickListener
                        cameraIndex = if (cameraIndex == 0) 1 else 0
                        cameraSwitching = true
                        startPreview(restart = true, aspectRatio)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } else {
                binding.imageView3.isEnabled = false
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 注册或注销所有相机回调 */
    private fun bindCaptureCallbacks(detach: Boolean) {
        try {
            // Passing detach = false registers this fragment and timelineCallback. Passing detach
            // = true clears all four SDK callbacks and removes timelineCallback, so initData's
            // call with false is the one that subscribes.
            streamingContext.setCaptureDeviceCallback(if (detach) null else this)
            if (detach) {
                EventBusHelper.getInstance().unregister(timelineCallback)
            } else {
                EventBusHelper.getInstance().register(timelineCallback)
            }
            streamingContext.setCaptureRecordingDurationCallback(if (detach) null else this)
            streamingContext.setCaptureRecordingStartedCallback(if (detach) null else this)
            streamingContext.setCaptureRecordingFrameReachedCallback(if (detach) null else this)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 根据宽高比构建分辨率 */
    private fun buildResolution(grade: Int, ratio: Float): NvsRational {
        // Grade 3 uses a 1080 base, and every other grade, including the resolutionGrade of 2 used
        // here, uses 720.
        val baseLength = when (grade) {
            3 -> 1080
            else -> 720
        }
        // The base is the shorter side: a ratio of 16/9 at base 720 gives 1280 x 720, and a ratio
        // of 0.5625 gives 720 x 1280 (720 / 0.5625), with the long side truncated by toInt.
        return if (ratio > 1f)
            NvsRational((baseLength * ratio).toInt(), baseLength)
        else
            NvsRational(baseLength, (baseLength / ratio).toInt())
    }

    /** 以默认宽高比启动预览 */
    private fun startPreviewIfNeeded(restart: Boolean): Boolean = startPreviewForRatio(restart, aspectRatio)

    /** 宽高比与上次一致时跳过，否则启动预览 */
    private fun startPreviewForRatio(restart: Boolean, ratio: Float): Boolean =
        if (Math.abs(appliedRatio - ratio) < 0.02) true else startPreview(restart, ratio)

    /** 启动相机预览，非强制且已在预览时跳过 */
    private fun startPreview(restart: Boolean, targetRatio: Float): Boolean {
        // Without restart, the start is skipped and counts as a success when the engine already
        // reports state 1.
        if (!restart && engineState == 1)
            return true
        val ok = startCapturePreview(cameraIndex, resolutionGrade, targetRatio)
        // appliedRatio is recorded only on success, so after a failed start the next
        // startPreviewForRatio call still retries.
        if (ok) appliedRatio = targetRatio
        return ok
    }

    /** 启动相机预览 */
    private fun startCapturePreview(
        cameraIdx: Int,
        grade: Int,
        ratio: Float
    ): Boolean {
        val res = buildResolution(grade, ratio)
        // The device is chosen by cameraIndex, so a camera switch takes effect only through a
        // restart that reaches this call.
        val started = streamingContext.startCapturePreview(
            cameraIdx, grade, 556, res
        )
        if (started) {
            return true
        }
        LogUtils.e("Failed to start capture preview!")
        return false
    }

    /** 判断闪光灯是否已开启 */
    private fun isFlashOn() = streamingContext.isFlashOn

    /**
     * 相机能力就绪回调
     * @param cameraIdx 相机索引
     */
    override fun onCaptureDeviceCapsReady(cameraIdx: Int) {
        // Runs for each camera once its capabilities are ready, so switching to a camera without
        // flash disables the flash button and dims it to half opacity, and a camera with flash
        // restores it.
        try {
            val available =
                streamingContext.getCaptureDeviceCapability(cameraIdx).supportFlash
            if (available) {
                binding.imageView2.isEnabled = true
                binding.imageView2.alpha = 1f
            } else {
                binding.imageView2.isEnabled = false
                binding.imageView2.alpha = 0.5f
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 相机预览开始后重置切换标记 */
    override fun onCaptureDevicePreviewStarted(cameraIdx: Int) {
        try {
            // Clearing the flag here lets the switch handler accept taps again once the new
            // camera's preview has started.
            cameraSwitching = false
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onCaptureDevicePreviewResolutionReady(cameraIdx: Int) {}
    override fun onCaptureDeviceError(cameraIdx: Int, error: Int) {}
    override fun onCaptureDeviceAutoFocusComplete(cameraIdx: Int, locked: Boolean) {}
    override fun onCaptureDeviceStopped(cameraIdx: Int) {}

    /**
     * 拍照模式抓图回调(SDK异步)
     * @param timestamp 拍摄时间
     */
    override fun onRecordingFirstVideoFrameReached(
        cameraIdx: Int,
        timestamp: Long
    ) {
        try {
            // Only photo mode acts on the first frame, and in video mode the recording continues
            // to the duration callback.
            if (captureMode == MODE_PHOTO) {
                stopRecordingUi()
                // takePhoto is posted to the main looper so it runs after this callback returns
                // and after stopRecordingUi has stopped the recording, and it then reads the frame
                // at this timestamp from the recorded file.
                Handler(Looper.getMainLooper()).post {
                    try {
                        takePhoto(timestamp)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 录制开始回调 */
    override fun onCaptureRecordingStarted(cameraIdx: Int) {}

    /** 录制异常回调 */
    override fun onCaptureRecordingError(cameraIdx: Int) {}

    /**
     * 录制视频时长回调(SDK异步)
     * @param duration 已录制时长(微秒)
     */
    override fun onCaptureRecordingDuration(cameraIdx: Int, duration: Long) {
        try {
            // In video mode each duration update refreshes the timer, swaps the shutter button for
            // the progress bar, and ends the recording once the duration passes the parent's
            // selected duration.
            if (captureMode == MODE_VIDEO) {
                // The time is rounded to the nearest second: 2,600,000 microseconds gives 2.6 +
                // 0.5 = 3.1, shown as "3s", while 2,400,000 shows "2s".
                binding.textView3.text = "${(duration / 1000000.0 + 0.5).toInt()}s"
                val parent = parentFragment as? MaterialSelectionFragment
                // Without a MaterialSelectionFragment parent, the required duration falls back to
                // 0.
                val requiredTime = parent?.getSelectedDuration() ?: 0L
                binding.progressView.visibility = View.VISIBLE
                binding.imageView4.visibility = View.GONE
                Logger.log(
                    "Photograph",
                    "onCaptureRecordingDuration: $duration $requiredTime"
                )
                // requiredTime is compared in the same units as duration: 3,000,000 against
                // 6,000,000 gives 50, and any value past the target is capped at 100.
                val progress = (duration / requiredTime.toDouble() * 100).toInt()
                binding.progressView.progress = if (progress < 100) progress else 100
                // Recording stops first, then processVideo works on the file at videoSavePath, and
                // on success the result goes to the parent and the preview restarts, while a
                // failure leaves only the stopped state.
                if (duration > requiredTime) {
                    Logger.log("Photograph", "onCaptureRecordingDuration: p1 > duration")
                    stopRecordingUi()
                    MediaExportUtils.processVideo(
                        videoSavePath,
                        duration,
                        object : MediaExportUtils.UploadCallback {
                            override fun onFail() {}
                            override fun onSuccess(path: String) {
                                try {
                                    val media = LocalMedia.generateLocalMedia(context, path)
                                    notifyMediaSelected(media)
                                    startPreview(restart = true, aspectRatio)
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        }
                    )
                    // The timer label is cleared right after processing is started, without
                    // waiting for its callback.
                    binding.textView3.text = ""
                }
            } else if (captureMode == MODE_PHOTO) {
                // In photo mode a duration update also stops recording, in addition to the
                // first-frame callback.
                stopRecordingUi()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onCaptureRecordingFinished(cameraIdx: Int) {
    }

    /** 录制停止时更新UI，恢复按钮与进度条 */
    private fun stopRecordingUi() {
        // Shared by photo capture, video completion and onPause, it restores the shutter button
        // and hides the progress bar before stopping the recording.
        try {
            binding.progressView.visibility = View.GONE
            binding.imageView4.visibility = View.VISIBLE
            streamingContext.stopRecording()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 从指定时间戳抓取当前帧作为照片
     * @param timestamp 帧时间戳(微秒)
     */
    private fun takePhoto(timestamp: Long) {
        try {
            val retriever = streamingContext.createVideoFrameRetriever(videoSavePath)
            if (retriever != null) {
                // 抓帧高度向下取整为16的倍数
                val alignedHeight = ScreenUtils.getScreenHeight() / 16 * 16
                val frameBitmap =
                    retriever.getFrameAtTimeWithCustomVideoFrameHeight(timestamp, alignedHeight)
                LogUtils.d(
                    "takePhoto" +
                    " 被16整除的height" + "$alignedHeight  screen: " + "${ScreenUtils.getScreenWidth()} " + "${ScreenUtils.getScreenHeight()}" + "**bitmap=$frameBitmap"
                )
                if (frameBitmap != null) {
                    // The bitmap is saved only if captureMode is still photo when this posted call
                    // runs.
                    if (captureMode == MODE_PHOTO) {
                        // Saving completes through the callback, which builds a LocalMedia from
                        // the saved file's path, passes it to the parent and restarts the preview.
                        ImgDownloadUtils.saveBitmap(context, frameBitmap, { file ->
                            try {
                                val media = LocalMedia.generateLocalMedia(context, file.path)
                                notifyMediaSelected(media)
                                startPreview(restart = true, aspectRatio)
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        })
                    }
                }
                // The retriever is released whether or not a frame was obtained.
                retriever.release()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 录制完成后将素材回调给父Fragment
     * @param media 媒体素材实体
     */
    private fun notifyMediaSelected(media: LocalMedia) {
        try {
            val parent = parentFragment as? MaterialSelectionFragment
            // Only a MaterialSelectionFragment parent receives the media, and with any other
            // parent it is dropped.
            parent?.onMediaPicked(media, 2)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 切换拍摄模式，并通过属性动画滑动选中动画条
     * @param isPhoto true=拍照 false=录像
     */
    private fun selectMode(isPhoto: Boolean) {
        try {
            val loc1 = IntArray(2)
            binding.imageView4.getLocationInWindow(loc1)
            // This is the shutter button's center x in window coordinates, and the selected
            // label's center is moved onto it.
            val imageX1 = loc1[0] + binding.imageView4.width / 2f

            val loc2 = IntArray(2)
            binding.textView1.getLocationInWindow(loc2)
            val textX1 = loc2[0] + binding.textView1.width / 2f

            val loc3 = IntArray(2)
            binding.textView2.getLocationInWindow(loc3)
            val textX2 = loc3[0] + binding.textView2.width / 2f

            var targetX = textX2

            if (isPhoto) {
                binding.textView1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.textView2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                captureMode = MODE_PHOTO
                targetX = textX1
            } else {
                binding.textView2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.textView1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                captureMode = MODE_VIDEO
            }

            // The target adds the gap to the current translationX because getLocationInWindow
            // already includes the current translation: a shutter center of 540 and a photo label
            // center of 400 move the row 140 px right, and repeating the same mode gives a gap of
            // 0.
            val anim = ObjectAnimator.ofFloat(
                binding.linearLayout1,
                "translationX",
                binding.linearLayout1.translationX + (imageX1 - targetX)
            )
            anim.duration = 300L
            anim.start()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
