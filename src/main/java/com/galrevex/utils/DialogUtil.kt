/*
 * Builds and shows the app's dialogs from one stateless object. Each show method checks the
 * Activity, then builds a BaseDialog from a layout resource and a binder or listener object that
 * receives the texts and callbacks. It then sets size, gravity and animation through BaseDialog's
 * chained setters and calls show(). Most methods catch any Exception and pass it to ErrorLogger,
 * so a failed dialog is logged and the caller gets no signal. showOperationDialog first loads an
 * image with Glide and hands the result to OperationDialogTarget, showProgressDialog builds a
 * plain AlertDialog in code, and only showPermissionDialog and showProgressDialog return their
 * dialog to the caller.
 */
package com.galrevex.utils

import density.DensityUtil2
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.norretor.base.BaseDialog
import com.norretor.commonutil.ScreenUtils
import com.norretor.track.core.EventTracker
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.OperationPositionInfo
import com.lanleza.aivoice.data.VoiceDict
import com.lanleza.aivoice.data.VoiceDictItem
import com.lanleza.aivoice.data.VoiceOrder
import com.lanleza.aivoice.data.VoiceOrderItem
import com.lanleza.aivoice.ui.main.home.HomeFragment
import kotlin.jvm.internal.Ref
import android.os.CountDownTimer
import com.lanleza.aivoice.utils.DialogUtilPrivacyProtocolConfirm3
import com.lanleza.aivoice.utils.DialogUtilVoiceSiftDialog
import com.lanleza.aivoice.utils.ImageDialogListener
import com.lanleza.aivoice.utils.OperationDialogTarget
import com.lanleza.aivoice.utils.SingleButtonDialogListener
import com.lanleza.aivoice.utils.TwoButtonDialogListener
import com.lanleza.aivoice.utils.VoiceIdentifyDialogListener
import logging.ErrorLogger

/**
 * Holds no fields. Every call creates a new dialog, so nothing stops two calls from stacking the
 * same dialog twice.
 */
object DialogUtil {

    /**
     * 协议弹窗 dialog_agreement_protocol，底部弹出
     */
    fun showAgreementProtocolDialog(contextAct: Activity?, callback: () -> Unit) {
        try {
            // A null Activity returns quietly. No dialog is shown and the callback handed to
            // AgreementProtocolBinder is never reached.
            contextAct ?: return
            val dialog = BaseDialog(
                contextAct,
                R.layout.dialog_agreement_protocol,
                AgreementProtocolBinder(contextAct, callback)
            )
            // Width is the full screen width in pixels, taken from ScreenUtils at call time.
            dialog.setWidth(ScreenUtils.getScreenWidth())
            // Made non-cancelable, like the cut-same privacy and privacy-confirm dialogs further
            // down.
            dialog.setCancelable(false)
            dialog.setAnimationStyle(R.style.dialogBottomEnterQuick)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.show()
        } catch (e: Exception) {
            // The exception is swallowed after logging, so a caller waiting on callback gets
            // nothing if construction or show() fails.
            ErrorLogger.log(e)
        }
    }

    fun showVoiceAllSiftDialog(
        contextAct: Activity?,
        list: List<VoiceDict>?,
        onSiftData: (List<VoiceDict>) -> Unit
    ) {
        try {
            contextAct ?: return
            // A null or empty list returns before any dialog is built, so onSiftData is never
            // called for it.
            if (list.isNullOrEmpty()){
                return
            }
            BaseDialog(
                contextAct,
                R.layout.dialog_voice_all_sift,
                VoiceAllSiftDialogBinder(list, contextAct, onSiftData)
            )
                .setGravity(Gravity.BOTTOM)
                .setAnimationStyle(R.style.dialogBottomEnterQuick)
                .setTrackSource("data.themeData?.id")
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtils.getScreenHeight() - DensityUtil2.dp2px(70f))
                .show()
        } catch (e: Exception) {
            // Logged and swallowed, like every other try block here.
            ErrorLogger.log(e)
        }
    }

    fun showVoiceSingleSiftDialog(
        contextAct: Activity?,
        dataVoiceDict: VoiceDict,
        onSiftData: (VoiceDictItem) -> Unit
    ) {
        try {
            // Unlike the all-sift dialog, there is no emptiness check on dataVoiceDict. It is
            // handed straight to DialogUtilVoiceSiftDialog.
            contextAct ?: return
            BaseDialog(
                contextAct,
                R.layout.dialog_voice_single_sift,
                DialogUtilVoiceSiftDialog(dataVoiceDict, contextAct, onSiftData)
            )
                .setGravity(Gravity.BOTTOM)
                .setAnimationStyle(R.style.dialogBottomEnterQuick)
                .setTrackSource("data.themeData?.id")
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ScreenUtils.getScreenHeight() / 2)
                .show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun showVoiceOrderDialog(
        contextAct: Activity?,
        data: VoiceOrder,
        onCheckedData: (VoiceOrderItem) -> Unit
    ) {
        try {
            // A null Activity ends the call before anything is built.
            contextAct ?: return
            BaseDialog(
                contextAct,
                R.layout.dialog_voice_order,
                VoiceOrderDialogBinder(contextAct, data, onCheckedData)
            )
                .setGravity(Gravity.BOTTOM)
                .setAnimationStyle(R.style.dialogBottomEnterQuick)
                .setTrackSource("data.themeData?.id")
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(DensityUtil2.dp2px(214f))
                .show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }

    fun showVoiceIdentifyDialog(contextAct: Activity?,comefrom: String) {
        try {
            contextAct ?: return
            // One mutable holder for a CountDownTimer is created per call. The same object goes to
            // both the listener and the dismiss callback, so a timer stored in it by one side is
            // visible to the other.
            val rtk = Ref.ObjectRef<CountDownTimer?>()
            BaseDialog(
                contextAct,
                R.layout.dialog_voice_identify,
                VoiceIdentifyDialogListener(rtk,contextAct,comefrom)
            )
                .setGravity(Gravity.BOTTOM)
                .setAnimationStyle(R.style.dialogBottomEnterQuick)
                .setTrackSource("data.themeData?.id")
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDismissCallback(CountdownDismissListener(rtk))
                .show()
            // The exposure event is reported only after show() returns. If anything earlier
            // throws, the catch block skips the event as well.
            EventTracker.reportCustomEvent(
                "PopupWindowExpose","by_h5_voice_recognition_expose",
                mapOf(
                    "comefrom" to comefrom,
                    "customer_type" to when (App.instance.user.customerInfo?.vipStatus) {
                        1 -> {
                            "21"
                        }
                        2 -> {
                            "22"
                        }
                        else -> { "23" }
                    },
                    "custom_platform" to "1"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }


    fun showSelectCommonDialog(
        contextAct: Activity?,
        title: String,
        content: String,
        cancelText: String = "取消",
        confirmText: String = "确定",
        cancelClick: () -> Unit = {},
        confirmClick: () -> Unit = {},
    ) {
        try {
            // Cancel and confirm texts default to the literal strings in the signature when the
            // caller passes none.
            contextAct ?: return
            val dialog = BaseDialog(
                contextAct,
                R.layout.dialog_select_common,
                ConfirmCancelDialogBinder(title,content,cancelText,confirmText,cancelClick,confirmClick)
            )
            // Width is fixed at 305 dp. Note that setPageTitle receives content, not title.
            dialog.setWidth(DensityUtil2.dp2px(305f))
            dialog.setPageTitle(content)
            dialog.setAnimationStyle(R.style.dialogAlphaEnter)
            dialog.show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    /**
     * 首页引导弹窗 dialog_home_guide
     * @param contextAct 上下文对象
     * @param cancelClick 取消点击事件
     * @param confirmClick 确定点击事件
     */
    fun showHomeGuideDialog(
        contextAct: Activity?,
        cancelClick: () -> Unit = {},
        confirmClick: () -> Unit = {},
    ){
        try {
            // Only the Activity is checked. The layout is bound with DismissOnlyBinder, which is
            // built without any of this method's parameters.
            contextAct ?: return
            val dialog = BaseDialog(
                contextAct,
                R.layout.dialog_home_guide,
                DismissOnlyBinder()
            )
            dialog.setWidth(DensityUtil2.dp2px(333f))
            // Left cancelable, unlike the privacy dialogs in this object.
            dialog.setCancelable(true)
            dialog.setAnimationStyle(R.style.dialogAlphaEnter)
            dialog.show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    /**
     * dialog_cut_same_privacy 弹窗
     * @param contextAct 上下文对象
     * @param cancel 取消点击事件
     * @param confirm 确定点击事件
     */
    fun showCutSamePrivacyDialog(
        isRecentlyTurned:Boolean,
        contextAct: Activity?,
        cancel: () -> Unit = {},
        confirm: () -> Unit = {},
    ){
        try {
            contextAct ?: return
            val dialog = BaseDialog(
                contextAct,
                R.layout.dialog_cut_same_privacy,
                CutSamePrivacyBinder(isRecentlyTurned,confirm, cancel)
            )
            dialog.setWidth(DensityUtil2.dp2px(320f))
            dialog.setCancelable(false)
            dialog.setAnimationStyle(0)
            dialog.show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    fun showNoTitleStandardDialog(
        contextAct: Activity?,
        content: String,
        btnConfirmContent: String = "确定",
        btnCancelContent: String = "取消",
        confirmCallBack: () -> Unit = {},
        cancelCallBack: () -> Unit = {},
    ) {
        try {
            contextAct ?: return
            // TwoButtonDialogListener receives content, then confirm text, then cancel text, then
            // the confirm and cancel callbacks in that order.
            BaseDialog(
                contextAct,
                R.layout.dialog_standard_no_title,
                TwoButtonDialogListener(content,btnConfirmContent,btnCancelContent,confirmCallBack, cancelCallBack)
            )
                .setPageTitle(content)
                .setWidth(DensityUtil2.dp2px(310f))
                .setAnimationStyle(0)
                .show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }


    fun showImageStandardDialog(
        contextAct: Activity?,
        title: String,
        content: String,
        imgUrl: String,
        confirmCallBack: () -> Unit = {},
    ) {
        try {
            contextAct ?: return
            // ImageDialogListener takes content before title, the reverse of this method's
            // parameters. The image URL is also used as the track source below.
            BaseDialog(
                contextAct,
                R.layout.dialog_image_standard,
                ImageDialogListener(content,title,contextAct, imgUrl, confirmCallBack)
            )
                .setPageTitle(title)
                .setWidth(DensityUtil2.dp2px(303f))
                .setTrackSource(imgUrl)
                .setAnimationStyle(0)
                .show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    /**
     * dialog_draft_tip
     */
    fun showDraftTipDialog(contextAct: Activity?, content: String, btnConfirmContent: String = "确认上传", btnCancelContent: String = "暂不上传", confirmCallBack: () -> Unit = {}, cancelCallBack: () -> Unit = {}) {
        try {
            contextAct ?: return
            // The button labels default to the literal upload texts in the signature.
            // ConfirmCancelTextBinder gets them confirm-first.
            BaseDialog(
                contextAct,
                R.layout.dialog_draft_tip,
                ConfirmCancelTextBinder(content,btnConfirmContent,btnCancelContent,confirmCallBack, cancelCallBack)
            )
                .setPageTitle(content)
                .setWidth(DensityUtil2.dp2px(315f))
                .setAnimationStyle(0)
                .show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    fun showOperationDialog(contextAct: Activity?, data: OperationPositionInfo, pageName: String = "") {
        try {
            // A null backgroundImg becomes an empty string, so the single emptiness check below
            // covers both null and empty.
            val imgUrl = data.backgroundImg ?: ""
            // Every path that shows nothing — a null Activity, an empty URL or an invalid Activity
            // — calls HomeDialogManager.unlockBAndEnqueue(null). It does so only when pageName
            // equals HomeFragment's canonical class name. With the default empty pageName that
            // call is never made.
            contextAct?.let { ctx->
                if (imgUrl.isNullOrEmpty()) {
                    if (pageName==HomeFragment::class.java.canonicalName){
                        HomeDialogManager.unlockBAndEnqueue(null)
                    }
                    return
                }
                // ImageLoader.isActivityInvalid is checked before Glide.with(ctx), so no load is
                // started for an Activity it reports as invalid.
                if (ImageLoader.isActivityInvalid(ctx)) {
                    if (pageName==HomeFragment::class.java.canonicalName){
                        HomeDialogManager.unlockBAndEnqueue(null)
                    }
                    return
                }
                // Loads the image with every disk cache strategy enabled and delivers it to
                // OperationDialogTarget. That target receives the URL, Activity, data and
                // pageName, and handles everything after the load.
                Glide.with(ctx)
                    .load(imgUrl)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    ).into(OperationDialogTarget(imgUrl,ctx,data, pageName) )

            }?:run{
                if (pageName==HomeFragment::class.java.canonicalName){
                    HomeDialogManager.unlockBAndEnqueue(null)
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while starting the load land here. Anything that happens
            // later inside OperationDialogTarget is outside this try block.
            ErrorLogger.log(e)
        }
    }


    fun showShareDialog(contextAct: Activity?) {
        // The null check sits outside the try block here, unlike the other methods. The result is
        // the same: a null Activity shows nothing.
        contextAct ?: return
        try {
            // EmptyDialogBinder is built with no arguments, so this method attaches no callbacks.
            val dialog = BaseDialog(contextAct, R.layout.dialog_share, EmptyDialogBinder())
            dialog.setAnimationStyle(R.style.dialogBottomEnterQuick)
            dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * There is no try block, so any exception from construction or show() propagates to the
     * caller. The dialog is returned so the caller can dismiss it later.
     */
    fun showPermissionDialog(activity: FragmentActivity, vararg permissions: String): BaseDialog<*> {
        val dialog = BaseDialog(
            activity,
            R.layout.dialog_permission,
            PermissionDialogBinder(permissions)
        )
        // Width is the screen width minus 36 dp. For example, 1080 px minus 108 px at density 3
        // gives 972 px, with the dialog pinned to the top.
        dialog.setWidth(ScreenUtils.getScreenWidth() - DensityUtil2.dp2px(36f))
        dialog.setGravity(Gravity.TOP)
        dialog.setAnimationStyle(R.style.dialogTopEnter)
        dialog.show()
        return dialog
    }

    fun showStandardDialog(
        contextAct: Activity?,
        title: String,
        content: String,
        btnContent: String,
        confirmCallBack: () -> Unit = {},
    ) {
        try {
            contextAct ?: return
            BaseDialog(
                contextAct,
                R.layout.dialog_standard,
                SingleButtonDialogListener(content,title,btnContent, confirmCallBack)
            )
                .setPageTitle(title)
                .setWidth(DensityUtil2.dp2px(303f))
                .setAnimationStyle(0)
                .show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }


    // 隐私协议确认弹窗

    fun showPrivacyProtocolConfirm(
        displayInfo: Activity?,
        cancel: () -> Unit = {},
        confirm: () -> Unit = {},
    ) {
        try {
            // displayInfo is the Activity used as the dialog's context. When it is null nothing is
            // built and neither callback runs.
            displayInfo ?: return
            val dialog = BaseDialog(
                displayInfo,
                R.layout.dialog_privacy_protocol_confirm,
                DialogUtilPrivacyProtocolConfirm3(displayInfo,cancel, confirm)
            )
            dialog.setWidth(DensityUtil2.dp2px(320f))
            dialog.setCancelable(false)
            dialog.setAnimationStyle(0)
            dialog.show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 带Progress的弹窗
     * @param activity context
     * @param message 提示文字
     * @return Dialog
     */
    fun showProgressDialog(activity: Activity?, message: String?):Dialog? {
        // Returns null when the Activity is null or already finishing. Otherwise it returns the
        // shown dialog, which the caller is expected to dismiss.
        return activity?.let {
            if (!it.isFinishing) {
                // Cancelable, so the user can close it while the work is still running. Callers
                // should not assume it stays visible until they dismiss it.
                androidx.appcompat.app.AlertDialog.Builder(it)
                    .setCancelable(true)
                    .setView(LinearLayout(it).apply {
                            orientation = LinearLayout.HORIZONTAL
                            setPadding(
                                DensityUtil2.dp2px(15f),
                                DensityUtil2.dp2px(15f),
                                DensityUtil2.dp2px(15f),
                                DensityUtil2.dp2px(15f)
                            )
                            gravity = Gravity.CENTER_VERTICAL
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )

                            addView(
                                ProgressBar(it).apply {
                                    setPadding(DensityUtil2.dp2px(15f), 0, DensityUtil2.dp2px(15f), 0)
                                    isIndeterminate = true
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                }
                            )

                            addView(
                                TextView(it).apply {
                                    // The TextView gets a fixed id, so a caller holding the
                                    // returned Dialog can find it with findViewById and change the
                                    // message.
                                    id = R.id.tv_progress_message
                                    this.text = message
                                    setTextColor(-0xcccccd)
                                    textSize = 14f
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                }
                            )
                        }
                    )
                    .create().apply {
                        // show() runs before the window attributes are edited, so the size change
                        // is applied to the window as it exists once shown.
                        show()

                        window?.let {window->
                            val layoutParams = WindowManager.LayoutParams()
                            // copyFrom keeps every existing window attribute. Only width and
                            // height are replaced with WRAP_CONTENT, then written back to the
                            // window.
                            layoutParams.copyFrom(window.attributes)
                            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                            window.attributes = layoutParams
                        }
                    }
            } else {
                null
            }
        }

    }

}
