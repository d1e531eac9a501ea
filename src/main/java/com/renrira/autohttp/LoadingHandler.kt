/*
 * Shows and hides one reusable loading dialog for a given context through the MSG_SHOW and
 * MSG_DISMISS messages. The handler is bound to the main looper, so these messages can be sent
 * from any thread and the dialog work still runs on the UI thread. Both paths skip work when the
 * context is null or the activity or its fragment manager is gone.
 */
package com.renrira.autohttp

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity

class LoadingHandler(val context: Context?, val cancelable: Boolean) :
    Handler(Looper.getMainLooper()) {
    companion object {
        const val MSG_SHOW = 1
        const val MSG_DISMISS = 2
    }

    private var dialog: AlertDialog? = null

    /**
     * Dismissing is skipped when there is no context, the activity is destroyed, the
     * fragment-manager check fails, or nothing is showing.
     */
    private fun dismissDialog() {
        if (context == null) {
            return
        }

        if (context is Activity &&
            context.isDestroyed
        ) {
            return
        }

        if (context is FragmentActivity &&
            context.supportFragmentManager.isDestroyed) {
            return
        }

        if (dialog == null ||
            !dialog!!.isShowing
        ) {
            return
        }

        dialog!!.dismiss()
    }

    private fun showDialog() {
        if (context == null) {
            return
        }

        if (context is Activity &&
            context.isFinishing
        ) {
            return
        }

        if (context is FragmentActivity &&
            context.supportFragmentManager.isDestroyed) {
            return
        }

        // The dialog is created once per handler and reused; cancelable controls whether the back
        // key dismisses it.
        if (dialog == null) {
            dialog = AlertDialog.Builder(context, R.style.dialogTransparent).create()
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(cancelable)
        }

        // A view from the manager wins. Otherwise the default layout is inflated and its iv_load
        // image is spun with a linear rotate animation. A new view is built on every MSG_SHOW.
        var dialogView = AutoHttpManager.instance.loadingView(context)
        if (dialogView == null) {
            dialogView = View.inflate(context, R.layout.dialog_loading, null)

            val ivLoad = dialogView.findViewById<ImageView>(R.id.iv_load)
            val hyperspaceJump = AnimationUtils.loadAnimation(dialogView.context, R.anim.rotate_loading)
            val lin = LinearInterpolator()
            hyperspaceJump.interpolator = lin
            ivLoad?.startAnimation(hyperspaceJump)
        }

        if (!dialog!!.isShowing) {
            if (context is Activity &&
                context.isFinishing) {
                return
            }

            dialog!!.show()
        }

        // Set after show() so the custom view replaces the content AlertDialog installs when it
        // first shows.
        dialog!!.window!!.setContentView(dialogView)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_SHOW -> showDialog()
            MSG_DISMISS -> dismissDialog()
            else -> { }
        }
    }
}
