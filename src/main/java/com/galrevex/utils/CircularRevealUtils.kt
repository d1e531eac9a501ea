/*
 * Runs circular reveal animations that shrink a view into, or grow it out from, a circle centred
 * at (cx, cy). Each entry point builds the animator and attaches a listener that may set a
 * background colour when the animation starts and reports through RevealCallback when it ends. The
 * hide listener also makes the view invisible. Any exception is logged rather than thrown.
 */
package com.galrevex.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.hypot
import logging.ErrorLogger

object CircularRevealUtils {
    fun hideCircular(
        context: Context,
        view: View,
        cx: Int,
        cy: Int,
        finalRadius: Int,
        @ColorRes colorId: Int,
        duration: Int,
        callback: RevealCallback?
    ) {
        try {
            // The start radius is the view's diagonal, which covers the whole view from any centre
            // inside it; a 300 by 400 view starts at 500 and shrinks to finalRadius.
            val animator =
                ViewAnimationUtils.createCircularReveal(
                    view, cx, cy, hypot(view.width.toDouble(), view.height.toDouble()).toFloat(),
                    finalRadius.toFloat()
                )
            animator.duration = duration.toLong()
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addListener(HideAnimatorListener(callback, view, colorId, context))
            animator.start()
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
        }
    }

    fun showCircular(
        context: Context,
        view: View,
        cx: Int,
        cy: Int,
        initialRadius: Int,
        @ColorRes colorId: Int,
        duration: Int,
        callback: RevealCallback?
    ) {
        try {
            // Grows from initialRadius to the view's diagonal, so the whole view is shown at the
            // end; this method leaves the view's visibility as it is.
            val animator =
                ViewAnimationUtils.createCircularReveal(
                    view, cx, cy, initialRadius.toFloat(),
                    hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
                )
            animator.duration = duration.toLong()
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addListener(ShowAnimatorListener(callback, colorId, view, context))
            animator.start()
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
        }
    }

    /**
     * Only one method runs per animation: hideCircular's listener calls onHidden and
     * showCircular's listener calls onShown.
     */
    interface RevealCallback {
        fun onShown()
        fun onHidden()
    }

    class HideAnimatorListener(
        private val callback: RevealCallback?,
        private val v: View,
        private val colorId: Int,
        private val context: Context
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            try {
                super.onAnimationEnd(animation)
                // onHidden runs before the view is set to INVISIBLE, so the callback still sees
                // the view's earlier visibility.
                callback?.onHidden()
                v.visibility = View.INVISIBLE
            } catch (ex: Exception) {
                ErrorLogger.log(ex)
            }
        }

        override fun onAnimationStart(animation: Animator) {
            try {
                super.onAnimationStart(animation)
                // A colorId of 0 means no resource, so the background is left unchanged.
                if (colorId != 0) {
                    v.setBackgroundColor(ContextCompat.getColor(context, colorId))
                }
            } catch (ex: Exception) {
                ErrorLogger.log(ex)
            }
        }
    }

    class ShowAnimatorListener(
        private val callback: RevealCallback?,
        private val colorId: Int,
        private val v: View,
        private val context: Context
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            try {
                super.onAnimationEnd(animation)
                callback?.onShown()
            } catch (ex: Exception) {
                ErrorLogger.log(ex)
            }
        }

        override fun onAnimationStart(animation: Animator) {
            try {
                super.onAnimationStart(animation)
                // Same rule as the hide listener: 0 keeps the current background, and any other
                // colour is applied when the animation starts, not when it ends.
                if (colorId != 0) {
                    v.setBackgroundColor(ContextCompat.getColor(context, colorId))
                }
            } catch (ex: Exception) {
                ErrorLogger.log(ex)
            }
        }
    }
}
