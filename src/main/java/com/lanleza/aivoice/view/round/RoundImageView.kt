/*
 * Gives an image view rounded corners by handing every radius setter, size change and draw pass to
 * a CornerHelper. Each constructor calls initHelper, which builds the helper and passes it this
 * view, so the helper exists before any override below uses it. Both draw and dispatchDraw run in
 * the same order: the helper's before hook, then the platform drawing, then the after hook. Every
 * method catches any Exception and sends it to ErrorLogger, so errors are logged but never reach
 * the caller or the framework.
 */
package com.lanleza.aivoice.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import roundcorner.CornerHelper
import roundcorner.CornerHelperImpl
import roundcorner.RoundCornerView
import logging.ErrorLogger

open class RoundImageView : AppCompatImageView, RoundCornerView {
    constructor(context: Context) : super(context) {
        try {
            initHelper(context, null)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            initHelper(context, attrs)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        try {
            initHelper(context, attrs)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Assigned only in initHelper. If CornerHelperImpl() throws there, the field stays unset, and
     * each later read throws UninitializedPropertyAccessException, which the catch block around it
     * logs.
     */
    lateinit var mHelper: CornerHelper

    //设置四个圆角大小
    override fun setCornerRadii(radius1: Float, radius2: Float, radius3: Float, radius4: Float) {
        try {
            mHelper.setCornerRadii(radius1, radius2, radius3, radius4)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun initHelper(context: Context, attrs: AttributeSet?) {
        try {
            // A fresh helper on every call, so calling initHelper again replaces the earlier
            // helper and any state it held.
            mHelper = CornerHelperImpl()
            // The helper gets this view together with the XML attrs, which are null when the
            // one-argument constructor is used.
            mHelper.initialize(context, attrs, this)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        try {
            // If a step throws, the rest of the block is skipped, including the super call when
            // beforeDispatchDraw is the one that fails, and only the log entry remains.
            mHelper.beforeDispatchDraw(canvas)
            super.dispatchDraw(canvas)
            mHelper.afterDispatchDraw(canvas)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun draw(canvas: Canvas) {
        try {
            mHelper.beforeDraw(canvas)
            super.draw(canvas)
            mHelper.afterDraw(canvas)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            // The super call runs first, so the view's own size handling is done before the helper
            // receives the new width and height; the old sizes are not passed on.
            super.onSizeChanged(w, h, oldw, oldh)
            mHelper.onSizeChanged(w, h)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadius(radius: Float) {
        try {
            // Each radius setter only forwards its value; this class neither checks it for zero or
            // negative input nor requests a redraw.
            mHelper.setRadius(radius)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusBottom(radius: Float) {
        try {
            mHelper.setRadiusBottom(radius)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusBottomLeft(radius: Float) {
        try {
            mHelper.setRadiusBottomLeft(radius)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusBottomRight(radius: Float) {
        try {
            mHelper.setRadiusBottomRight(radius)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusLeft(radius: Float) {
        try {
            mHelper.setRadiusLeft(radius)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusRight(radius: Float) {
        try {
            mHelper.setRadiusRight(radius)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusTop(radius: Float) {
        try {
            mHelper.setRadiusTop(radius)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusTopLeft(radius: Float) {
        try {
            mHelper.setRadiusTopLeft(radius)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadiusTopRight(radius: Float) {
        try {
            mHelper.setRadiusTopRight(radius)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
