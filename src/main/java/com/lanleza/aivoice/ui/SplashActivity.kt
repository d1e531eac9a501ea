/*
 * Runs the launch screen: it installs the system splash screen, obtains privacy consent, fetches
 * the app config, then asks for a splash operation position and either shows its ad image or goes
 * straight to MainActivity. Consent state is read from MMKV flags, and when the dialog is needed
 * its callback leads into startCountdown. startCountdown requests the ad and arms an 8-second
 * CountDownTimer as an upper bound. loadSplash cancels that timer; if an ad bitmap loaded, it
 * fades the ad in and starts a countdown stream, otherwise it navigates at once. Every exit ends
 * in navigateToMain, which stops both timers and forwards the launch intent's data.
 */
package com.lanleza.aivoice.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.commonutil.ScreenUtils
import com.norretor.track.api.TrackApi
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseBindingActivity
import com.lanleza.aivoice.AppConfig.AppState
import com.lanleza.aivoice.data.AppMineConfig
import com.lanleza.aivoice.data.OperationPositionInfo
import com.lanleza.aivoice.ui.main.MainActivity
import com.galrevex.utils.ClickableTextHelper
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.databinding.ActivitySplashBinding
import app.databinding.DialogPrivateProtocolBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import rx.RxStream
import schedulers.AppSchedulers
import com.bumptech.glide.request.target.CustomTarget
import tracking.EventTag
import com.bumptech.glide.request.transition.Transition
import density.DensityUtil2
import kotlin.Pair
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit

//闪屏页面
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    /** Display-time tracking: tracked view → visible since ms */
    private var trackedViews: MutableList<Pair<View, Long>> = ArrayList()

    /**
     * Set true only when the ad bitmap arrives. loadSplash reads it to choose between the delayed
     * fade-in path and immediate navigation, so it must be set before loadSplash is called.
     */
    private var adLoaded = false
    private var skipClicked = false
    /**
     * Countdown stream created after the fade-in ends; navigateToMain disposes it and clears the
     * field so it cannot act after the screen is left.
     */
    private var countdownSubscription: io.reactivex.rxjava3.subscribers.DisposableSubscriber<Long>? = null
    /**
     * Fallback timer from startCountdown that navigates if nothing else has; loadSplash and
     * navigateToMain both cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // installSplashScreen has to run before super.onCreate for the splash theme hand-over;
            // an exception from either is logged, not rethrown.
            installSplashScreen()
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun initView() {
        try {
        // When this activity is not the root of its task, the consent, config and ad flow below
        // are skipped entirely.
        if (!isTaskRoot) {
            // Not the task root: go straight to MainActivity without the transition animation.
            navigateToMain(false)
            return
        }

        // These flags hide the status and navigation bars and let the layout extend beneath them,
        // so the ad frame can cover the whole screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
        
        // 根据屏幕宽度和设计图高宽比(874:158)计算默认按钮尺寸
        binding.roundImageView.post {
            try {
                val view = binding.roundImageView
                val layoutParams = view.layoutParams
                // Width is the screen width minus 72 dp; height keeps the ratio with integer
                // division, e.g. a 1080 px screen at density 3 gives 1080 − 216 = 864 px wide and
                // 864 × 158 / 874 = 156 px high.
                layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil2.dp2px(72.0F)
                layoutParams.height = layoutParams.width * 158 / 874
                view.layoutParams = layoutParams
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        // First launch with neither consent flag set: the dialog comes before any network call,
        // and the countdown and config fetch start only after the user confirms.
        if (!MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED") && !MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED_SPLASH")) {
            showPrivacyProtocolDialog {
                try {
                    startCountdown()
                    // 获取配置数据
                    CommonUtils.getAppConfig(H5OfflineConfigCallback(this))
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }else{

            //获取服务器设置
            CommonUtils.getAppConfig { appConfig: AppMineConfig? ->
                try {
                    // The check is repeated in the callback because PRIVACY_SHOW can force the
                    // dialog even for a user who already agreed. && binds tighter than ||, so this
                    // reads (neither flag set) or PRIVACY_SHOW.
                    if (!MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED") && !MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED_SPLASH") || MMKV.defaultMMKV().decodeBool("PRIVACY_SHOW")) {
                        showPrivacyProtocolDialog(StartCountdownCallback(this))
                    }else{
                        // Without a dialog, the countdown starts at once and the offline config is
                        // applied from the config just fetched rather than fetched again.
                        startCountdown()
                        // 应用离线配置
                        H5OfflineConfigCallback(this).applyH5OfflineConfig(appConfig)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

        }

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    private fun getADData() {
        try {
            // A position that should not be shown and a failed request both fall through to
            // loadSplash, which, with adLoaded still false, navigates immediately.
            AutoRequest.configureParams(SplashAdQueryParams).fetchOperationPosition(
                    { data: OperationPositionInfo ->
                        try {
                            when {
                                !data.isShow() -> {
                                    loadSplash()
                                }

                                else -> {
                                    showAd(data)
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    },
                    { _: Throwable ->
                        try {
                            loadSplash()
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    },
                    false,
                    false
                )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Shows a non-cancelable dialog from dialog_alpha_setting driven by
     * ServerSettingsDialogHandler; the privacy dialog's decline path passes its confirm callback
     * here as init.
     */
    fun showSettingDialog(init: () -> Unit) {
        try {
        BaseDialog(
            this,
            R.layout.dialog_alpha_setting,
            ServerSettingsDialogHandler(init)
        )
            .setCancelable(false)
            .show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun showAd(ad: OperationPositionInfo) {
        try {
        // 缓存当前数据
        MMKV.defaultMMKV().putString("SPLASH_AD_NEW", Gson().toJson(ad))
        // If the activity is already invalid, Glide is not started and the flow continues as if
        // there were no ad.
        if (!ImageLoader.isActivityInvalid(this)) {
            Glide.with(this)
                .asBitmap()
                .load(ad.backgroundImg)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        try {
                        // Must come before loadSplash below so that call takes the delayed fade-in
                        // path.
                        adLoaded = true
                        val imageView = binding.imageView
                        imageView.setImageBitmap(resource)

                        // 加载完成后开始倒计时
                        loadSplash()

                        // 加载按钮点击跳转
                        if (ad.jumpType != 1 && !ad.buttonImg.isNullOrEmpty()) {
                            binding.roundImageView.visibility = View.VISIBLE
                            with(ImageLoader) {
                                binding.roundImageView.loadImageForActivity(
                                    this@SplashActivity,
                                    ad.buttonImg
                                )
                            }
                            binding.roundImageView.setOnClickListener {
                                try {
                                ViewClickTracker.track(it)
                                if (ClickDebouncer.isRepeatedClick(it)) return@setOnClickListener
                                // The tap goes to MainActivity first, then hands the ad to
                                // dealOperationJump; AppState.isLoggedIn is set before both.
                                AppState.isLoggedIn = true
                                navigateToMain()
                                CommonUtils.dealOperationJump(this@SplashActivity, ad)
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        }
                        val actionCode = "SplashAdvert"
                        // One fresh UUID ties the view tag and the exposure event together; both
                        // carry the same eleName, referId and eventId, with empty strings when the
                        // ad fields are null.
                        val eventID = UUID.randomUUID().toString()
                        val tag = EventTag(
                            eleName = ad.backgroundImg ?: "",
                            eleType = actionCode,
                            referId = ad.id ?: "",
                            eventId = eventID
                        )
                        binding.frameLayout.setTag(
                            com.norretor.track.R.id.qiniu_track_event_recyclerview_item_tag,
                            tag
                        )
                        val tracked = TrackApi.trackExposure(
                            this@SplashActivity,
                            actionCode,
                            pageName,
                            eleName = ad.backgroundImg ?: "",
                            referId = ad.id ?: "",
                            eventId = eventID,
                            sessionId = sessionId
                        )
                        // Only exposures that trackExposure accepts are timed; the pair records
                        // the frame and the moment it was shown, and onPause reports the whole
                        // list.
                        if (tracked) {
                            trackedViews.add(
                                Pair(
                                    binding.frameLayout,
                                    System.currentTimeMillis()
                                )
                            )
                        }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        try {
                        super.onLoadFailed(errorDrawable)
                        // A failed image load leaves adLoaded false, so loadSplash navigates
                        // without showing the ad.
                        loadSplash()
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                })
        } else {
            loadSplash()
        }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun loadSplash() {
        try {
            // Waits 1000 ms when an ad is shown and runs at once otherwise. The fallback timer is
            // cancelled here either way, so from now on only this path or the ad countdown decides
            // when to leave.
            ScopeUtils.doInMainThread(if (adLoaded) 1000L else 0L) {
                try {
                countDownTimer?.cancel()
                if (adLoaded) {
                    binding.textView.setOnClickListener {
                        try {
                        ViewClickTracker.track(it)
                        if (ClickDebouncer.isRepeatedClick(it)) return@setOnClickListener
                        skipClicked = true
                        navigateToMain()
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                    startFadeIn()
                } else {
                    navigateToMain()
                }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            // If scheduling itself throws, the user is sent straight to MainActivity so the splash
            // is not left on screen.
            navigateToMain()
        }
    }

    private fun startFadeIn() {
        try {
        // The frame fades to full opacity over 800 ms; the countdown stream is created only when
        // that animation ends.
        binding.frameLayout.animate()
            .alpha(1f)
            .setDuration(800)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    try {
                    super.onAnimationEnd(animation)
                    // Ticks pass through CountdownMapper, take(5) caps the stream at five items,
                    // and SkipCountdownSubscriber receives them; the subscription is kept so
                    // navigateToMain can dispose it.
                    countdownSubscription = RxStream
                        .interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(AppSchedulers.defaultScheduler())
                        .observeOn(AppSchedulers.defaultScheduler())
                        .map(CountdownMapper)
                        .take(5)
                        .onBackpressureBuffer()
                        .subscribeWith(SkipCountdownSubscriber(this@SplashActivity))
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            })
        // Made visible after the animation is configured; a ViewPropertyAnimator starts on the
        // next frame, so the fade still runs from the frame's current alpha.
        binding.frameLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    override fun onPause() {
        try {
            // Display durations for all tracked views are reported before the activity pauses,
            // which also covers leaving through navigateToMain.
            TrackApi.reportViewDuration(trackedViews, pageName, sessionId = sessionId)
            super.onPause()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    fun navigateToMain(withAnimation: Boolean = true) {
        try {
            // The countdown stream and fallback timer are stopped first, even when the activity is
            // already finishing, so neither can trigger another navigation later.
            countdownSubscription?.dispose()
            countdownSubscription = null
            countDownTimer?.cancel()
            countDownTimer = null
            // Several paths call this (fallback timer, skip button, ad button, no-ad path); after
            // the first finish(), later calls stop here and start no second MainActivity.
            if (isFinishing || isDestroyed) return
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            val launchIntent = getIntent()
            if (launchIntent != null) {
                // The launch intent's data URI is passed on to MainActivity.
                intent.data = launchIntent.data
            }
            startActivity(intent)
            // Only the non-task-root path in initView passes false and skips the scale transition.
            if (withAnimation) {
                overridePendingTransition(R.anim.scale_in, R.anim.scale_out)
            }
            finish()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun startCountdown() {
        try {
            getADData()
            // Eight-second upper bound on the splash: if no ad result reaches loadSplash in time,
            // onFinish navigates anyway; onTick does nothing.
            countDownTimer = object : CountDownTimer(8 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    try {
                    navigateToMain()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }.start()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Shows the non-cancelable consent dialog, 305 dp wide with no window animation; callback runs
     * only after a confirmation, either directly or through the decline follow-up.
     */
    private fun showPrivacyProtocolDialog(callback: () -> Unit) {
        try {
        BaseDialog(this, R.layout.dialog_private_protocol, object :
            BaseDialog.OnCreateViewListener<DialogPrivateProtocolBinding> {
            override fun onViewCreated(dialogBinding: DialogPrivateProtocolBinding, dialog: Dialog) {
                try {
                // The title is the first-time text only when neither flag is set, but the body
                // checks only DEFAULT_PRIVACY_AGREED. So a user with just
                // DEFAULT_PRIVACY_AGREED_SPLASH set sees the update title over the built-in text,
                // and once DEFAULT_PRIVACY_AGREED is set the body is the stored PRIVACY_CONTENT.
                dialogBinding.textView4.text = if (!MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED") && !MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED_SPLASH")) {
                    "个人信息保护政策"
                } else {
                    "隐私政策更新提示"
                }
                dialogBinding.textView3.append(
                    if (!MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED")) {
                        // 第一次展示的默认隐私内容
                        "感谢您信任并使用变影的产品和服务。我们根据最新的法律法规、监管政策要求，特向您推送本提示。请您仔细阅读并充分理解相关条款。变影会通过《用户隐私政策》帮助您了解我们收集、使用、存储个人信息的情况，以及您享有的相关权利。\n请充分阅读并理解《用户服务协议》和《用户隐私政策》。我们特别提示：\n" +
                                "1.为实现变影基本业务功能我们会收集您的手机号码和微信ID。\n" +
                                "2.我们可能会根据需要申请如下设备权限，请您根据用途选择是否授权：\n" +
                                "• 存储权限：APP更新、保存班主任微信二维码等；\n" +
                                "• 摄像头权限：提交课程截图时进行拍照；\n" +
                                "• 读取电话状态：信息推送和安全风控；\n" +
                                "• 麦克风权限：客户服务时语音沟通；\n" +
                                "• 剪切板权限：使用我方去水印、文案提取、声音识别等功能时需要您授权剪切板权限进行链接提取视频、提取文案、识别声音以及文本的一键复制粘贴功能。\n点击【同意】，表示您已阅读并同意相关协议条款，变影将尽全力保障您的合法权益并继续为您提供优质的产品和服务。"
                    } else {
                        // 之后展示本地保存的隐私内容（PRIVACY_CONTENT）
                        MMKV.defaultMMKV().decodeString("PRIVACY_CONTENT")
                    }
                )
                dialogBinding.textView2.append("使用服务请同意")
                // Both links are appended after the prompt in the same colour and open the user
                // agreement or privacy policy page through their callbacks.
                ClickableTextHelper.appendClickableText(
                    dialogBinding.textView2,
                    "《用户服务协议》",
                    Color.parseColor("#ff6765d2")
                ) {
                    OpenUserAgreementCallback(this@SplashActivity)()
                }
                ClickableTextHelper.appendClickableText(
                    dialogBinding.textView2,
                    "《用户隐私政策》",
                    Color.parseColor("#ff6765d2")
                ) {
                    OpenPrivacyPolicyCallback(this@SplashActivity)()
                }
                // Shared by the confirm button and the settings-dialog path: it records
                // DEFAULT_PRIVACY_AGREED_SPLASH before PrivacyConfirmCallback runs callback.
                val confirmCallback: () -> Unit = {
                    MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
                    PrivacyConfirmCallback(this@SplashActivity, callback).invoke()
                }
                dialogBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    try {
                    // The background only mirrors the checkbox; the confirm handler below checks
                    // isChecked again itself.
                    dialogBinding.textView1.setBackgroundResource(
                        if (isChecked) R.drawable.btn_normal_small
                        else R.drawable.btn_un_normal_small
                    )
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                dialogBinding.textView1.setOnClickListener {
                    try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isRepeatedClick(it)) return@setOnClickListener
                    // Confirming with the box unchecked keeps the dialog open and shows a toast
                    // instead.
                    if (dialogBinding.checkBox.isChecked) {
                        dialog.dismiss()
                        confirmCallback()
                    } else {
                        ToastUtil.showShortToastOnObject(this, "请勾选协议")
                    }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                dialogBinding.blTextView.setOnClickListener {
                    try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isRepeatedClick(it)) return@setOnClickListener
                    dialog.dismiss()
                    // Declining also sets DEFAULT_PRIVACY_AGREED_SPLASH, so on the next launch
                    // initView no longer takes the first-launch branch. The follow-up dialog gets
                    // PrivacyDismissCallback plus a second action that opens the settings dialog
                    // with confirmCallback.
                    MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
                    DialogUtil.showPrivacyProtocolConfirm(this@SplashActivity, PrivacyDismissCallback(this@SplashActivity, callback), {
                        showSettingDialog(confirmCallback)
                    })
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        })
            .setCancelable(false)
            .setWidth(DensityUtil2.dp2px(305f))
            .setAnimationStyle(0)
            .show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
