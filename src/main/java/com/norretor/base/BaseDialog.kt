/*
 * Builder around a Dialog whose content is a data-binding view, inflated once at construction from
 * the activity and layout id. Setters only record options. createDialog reads them to build a
 * StyledDialog, style its window, tag the root for tracking and report a show. It then hands the
 * binding and dialog to onCreateView. show schedules that creation after an optional delay, and
 * the dismiss listener reports the time since showTime before calling the DismissCallback.
 */
package com.norretor.base

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import tracking.EventTag
import device.util.TaskScheduler
import com.norretor.track.api.PageTracker
import logging.ClickDebouncer
import logging.ViewClickTracker
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Dialog的封装
 *
 */
class BaseDialog<T : ViewDataBinding>(private val activity: Activity?, private val layoutId: Int, private val onCreateView: OnCreateViewListener<T>) {

    private var cancelable = true
    /**
     * Passed unchanged to the window's setGravity in createDialog.
     */
    private var gravity = 0x00000011
    /**
     * Defaults to 70% of the physical screen width, for example 756 px on a 1080 px screen.
     */
    private var width = (getScreenWidth() * 0.7).toInt()
    /**
     * Zero keeps the window's own height; any other value replaces it.
     */
    private var height = 0

    /**
     * Null when no activity is given, in which case createDialog returns without building
     * anything.
     */
    private val binding: T? = if (activity != null) {
        DataBindingUtil.inflate(activity.layoutInflater, layoutId, null, false)
    } else null

    private var suffix: String = ""
    private var pageTitle: String = ""
    private var animationStyle = R.style.dialogBottomEnter
    private var showTime = System.currentTimeMillis()
    private var fullscreen = false
    private var keyListener: DialogInterface.OnKeyListener? = null
    private var dialog: Dialog? = null
    private var dismissCallback: DismissCallback? = null
    private var trackSource: String? = null
    private var extra : String? = null

    init {
        // Runs only when binding exists, and BaseConfig.setDialogCloseId must have been called by
        // then; before createDialog assigns dialog, a click on the close view does nothing.
        binding?.root?.rootView?.findViewById<View?>(BaseConfig.getDialogCloseId().invoke())?.setOnClickListener {
            // 点击埋点
            ViewClickTracker.track(it)
            // 防止重复点击
            if (ClickDebouncer.isDebounced(it)) {
                return@setOnClickListener
            }
            dialog?.dismiss()
        }
    }

    interface OnCreateViewListener<T> {
        fun onViewCreated(binging: T, dialog: Dialog)
    }

    /**
     * Options are read only here, so they must be set beforehand; each call builds a new dialog
     * and session id and replaces the stored dialog.
     */
    fun createDialog() {
        if (activity == null || binding == null) {
            return
        }
        val dialog = StyledDialog(activity, R.style.baseDialogStyle)
        val sessionId = UUID.randomUUID().toString()
        dialog.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            setOnKeyListener(keyListener)
            setOnDismissListener {
                onDialogDismiss(it)
            }
            setFullscreen(fullscreen)
            // The page name is the binding class's canonical name plus suffix, the same value
            // given to trackShow and trackDismiss, so one dialog's events match.
            binding.root.setTag(R.id.qiniu_track_event_recyclerview_item_tag, EventTag(pageTitle, binding::class.java.canonicalName?.plus(suffix), trackSource
                    ?: "", sessionId = sessionId))
            PageTracker.trackShow(binding::class.java.canonicalName?.plus(suffix), pageTitle, trackSource
                    ?: "", sessionId = sessionId)
            window?.run {
                (binding.root.parent as? ViewGroup)?.removeView(binding.root)
                setContentView(binding.root)
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawable(null)
                setGravity(gravity)
                setWindowAnimations(animationStyle)
                attributes = attributes?.apply {
                    this.width = this@BaseDialog.width
                    if (this@BaseDialog.height != 0) {
                        this.height = this@BaseDialog.height
                    }
                }

                val mPaint = Paint()
                val mCManix = ColorMatrix()
                // Saturation 0 draws the decor view in greyscale through the hardware layer's
                // paint filter; 1 leaves colours unchanged.
                val saturation = if (BaseConfig.isDebugEnabled()) {
                    0f
                } else 1f
                mCManix.setSaturation(saturation)
                mPaint.colorFilter = ColorMatrixColorFilter(mCManix)
                decorView.setLayerType(View.LAYER_TYPE_HARDWARE, mPaint)
            }
        }
        this.dialog = dialog
        onCreateView.onViewCreated(binding, dialog)
    }

    fun dismiss() {
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    fun getDialog() = dialog

    fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels

    private fun onDialogDismiss(dialog: DialogInterface) {
        // The listener is installed only after createDialog's null check, so binding is non-null
        // here; the duration counts from showTime, which show sets just before creating.
        PageTracker.trackDismiss(binding!!::class.java.canonicalName?.plus(suffix), System.currentTimeMillis() - showTime, pageTitle, trackSource
                ?: "")
        dismissCallback?.onDismiss()
    }

    fun setAnimationStyle(@StyleRes animationStyle: Int) = apply {
        this.animationStyle = animationStyle
    }

    fun setCancelable(cancelable: Boolean) = apply {
        this.cancelable = cancelable
    }

    fun setGravity(gravity: Int) = apply {
        this.gravity = gravity
    }

    fun setHeight(height: Int) = apply {
        this.height = height
    }

    fun setWidth(width: Int) = apply {
        this.width = width
    }

    fun setDismissCallback(dismissCallback: DismissCallback?) = apply {
        this.dismissCallback = dismissCallback
    }

    fun setKeyListener(keyListener: DialogInterface.OnKeyListener) = apply {
        this.keyListener = keyListener
    }

    fun setSuffix(suffix: String) = apply {
        this.suffix = suffix
    }

    fun setPageTitle(pageTitle: String) = apply {
        this.pageTitle = pageTitle
    }

    fun setTrackSource(trackSource: String?): BaseDialog<T> {
        this.trackSource = trackSource
        return this
    }

    fun setExtra(extra: String?): BaseDialog<T> {
        this.extra = extra
        return this
    }


    /**
     * Unlike the other setters it returns Unit, so it cannot be chained, and it takes effect only
     * at the next createDialog.
     */
    fun setFullscreen(fullscreen: Boolean) {
        this.fullscreen = fullscreen
    }

    /**
     * 延迟delayMillis毫秒后创建Dialog，showDialog为false时只创建不展示
     */
    fun show(delayMillis: Long = 0L, showDialog: Boolean = true) {

        // The activity is checked when the task runs, not when it is scheduled, so a delayed show
        // is dropped if the activity was destroyed meanwhile.
        TaskScheduler.schedule({
            if (activity == null || activity.isDestroyed) {
                //activity已经销毁，不再执行显示操作
                return@schedule
            }
            showTime = System.currentTimeMillis()
            createDialog()
            // With showDialog false the dialog is built and stored, and can be shown later through
            // getDialog.
            if (showDialog) {
                dialog?.show()
            }
        }, delayMillis, TimeUnit.MILLISECONDS)
    }

    fun interface DismissCallback {
        fun onDismiss()
    }
}
