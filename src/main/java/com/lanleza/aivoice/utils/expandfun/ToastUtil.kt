/*
 * Shows app-wide toasts built on the App instance. showToast keeps one Toast behind a weak
 * reference and reuses it, so quick calls update a single toast. showThrottledToast makes a new
 * toast each time, but it drops calls while a flag is set, and a shared Timer clears the flag 3
 * seconds later. The extension helpers wrap these calls and log any exception.
 */
package com.lanleza.aivoice.utils.expandfun

import android.app.Activity
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lanleza.aivoice.App
import com.lanleza.aivoice.utils.expandfun.FragmentResources.getStringOrEmpty
import logging.ErrorLogger
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

object ToastUtil {
    // 控制Toast显示状态的标志变量
    @Volatile
    private var toastShowing = false

    // 所有节流Toast共用的计时器
    private val resetTimer: Timer by lazy { Timer(true) }
    /**
     * This is weak, so once the Toast is collected the next showToast builds and centres a new
     * one.
     */
    private var lastToast: WeakReference<Toast>? = null

    fun cancelToast() {
        try {
            lastToast?.get()?.cancel()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun showToast(text: CharSequence?, durationType: Int): Toast? {
        // Only a newly made toast takes durationType and centre gravity. A reused toast only gets
        // its text replaced.
        if (lastToast?.get() == null) {
            val toast = Toast.makeText(App.instance, text ?: "", durationType)
            toast.setGravity(Gravity.CENTER, 0, 0)
            lastToast = WeakReference(toast)
        } else {
            lastToast?.get()?.setText(text)
        }
        lastToast?.get()?.show()
        return lastToast?.get()
    }

    fun showLongToast(text: CharSequence?): Toast? = showToast(text, Toast.LENGTH_LONG)
    fun showShortToast(text: CharSequence?): Toast? = showToast(text, Toast.LENGTH_SHORT)

    // 显示Toast的方法，但会限制在一定时间内不重复显示
    fun showThrottledToast(text: CharSequence?, centerAlign: Boolean = false) {
        try {
            // Every call is dropped while the flag is set, so within 3 seconds of a shown toast
            // only that first text appears.
            if (toastShowing) {
                return
            }
            toastShowing = true
            val toast: Toast? = Toast.makeText(
                App.instance,
                text ?: "",
                Toast.LENGTH_SHORT
            )
            if (centerAlign)
                toast?.setGravity(Gravity.CENTER, 0, 0)
            // The Timer is created lazily on the first throttled toast and runs as a daemon, so it
            // does not keep the JVM alive.
            toast?.show()
            // 用共用计时器在Toast显示结束后重置toastShowing标志
            resetTimer.schedule(
                ToastResetTask(),
                3000
            ) // 假设Toast的显示时间为3秒

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The Any receiver is not used. These extensions let any class call the toast methods while
     * exceptions are logged.
     */
    fun Any.showToastOnObject(text: String?, durationType: Int) {
        try {
            ToastUtil.showToast(text, durationType)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun Any.showLongToastOnObject(text: String?) {
        try {
            ToastUtil.showLongToast(text)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun Any.showShortToastOnObject(text: String?) {
        try {
            ToastUtil.showShortToast(text)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** The form most callers use: ToastUtil.showShortToastOnObject(this, text). */
    @JvmName("showShortToastFor")
    fun showShortToastOnObject(receiver: Any?, text: String?) = this.showShortToastOnObject(text)

    /**
     * This is skipped once the activity is destroyed, so resources are never read from a destroyed
     * activity.
     */
    fun Activity.showActivityStringToast(stringRes: Int) {
        try {
            if (!isDestroyed) {
                showShortToast(resources.getString(stringRes))
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * A detached fragment yields an empty string, so an empty toast is shown rather than an
     * exception.
     */
    fun Fragment.showFragmentStringToast(stringRes: Int) {
        try {
            showShortToast(getStringOrEmpty(stringRes))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun Any.showThrottledToastOnObject(
        text: String?,
        centerAlign: Boolean = false
    ) {
        try {
            ToastUtil.showThrottledToast(text, centerAlign)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // Toast结束后重置toastShowing标志的TimerTask
    class ToastResetTask : TimerTask() {
        /**
         * This runs on the Timer thread. The flag is volatile, so other threads see it cleared.
         */
        override fun run() {
            try {
                setToastShowing(false)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    // 设置toastShowing的方法，用于在Toast结束后重置
    private fun setToastShowing(showing: Boolean) {
        try {
            toastShowing = showing
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
