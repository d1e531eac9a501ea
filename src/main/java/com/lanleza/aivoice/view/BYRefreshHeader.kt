/*
 * Pull-to-refresh header for SmartRefreshLayout. It inflates its own layout into itself as a
 * vertically centered LinearLayout and returns itself from getView, so the refresh layout places
 * and moves this view directly. The layout drives it through the RefreshHeader callbacks, and only
 * onStateChanged does visible work: it loads the loading drawable into the header image once the
 * state becomes Refreshing. Each callback that has a body wraps it in a try and passes any
 * exception to ErrorLogger, so a failure is logged and does not reach the refresh layout.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import app.databinding.RefreshHeaderBinding

import logging.ErrorLogger

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.lanleza.aivoice.R
import com.lanleza.aivoice.utils.expandfun.ImageLoader

class BYRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Set only by the inflate in init. If that inflate throws, it stays uninitialized, and the
     * later access in onStateChanged throws an exception that its own catch logs.
     */
    private lateinit var binding: RefreshHeaderBinding
    init {
        try {
            val inflater= this.context.getSystemService (Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With attachToRoot set to true, the inflated views become children of this header, so
            // no separate addView is needed.
            binding = DataBindingUtil.inflate(inflater, R.layout.by_refresh_header, this, true)
            this.orientation = LinearLayout.VERTICAL
            this.gravity = Gravity.CENTER
        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }


    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move together with the content as the user drags, instead of
        // staying fixed behind it.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
        try {

        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }

    override fun onInitialized(kernel: RefreshKernel, i2: Int, i3: Int) {
        try {

        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(f: Float, i: Int, i2: Int) {
    }

    // The header never opens itself: refreshing starts only from the user's pull.
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onStartAnimator(layout: RefreshLayout, i: Int, i2: Int) {
        try {

        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Zero tells the refresh layout to close the header with no extra delay after refreshing
        // finishes.
        return 0
    }

    override fun onMoving(success: Boolean, f: Float, i: Int, i2: Int, i3: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        try {
            when (newState) {
                RefreshState.Refreshing -> {
                    // show the loading animation while refreshing
                    with (ImageLoader) {
                        // The image keeps this drawable after later state changes, since the else
                        // branch leaves it unchanged.
                        binding.headerImage.loadResource (context,R.drawable.loading)
                    }
                }
                else -> {

                }
            }
        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        try {

        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }
}
