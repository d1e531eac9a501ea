/*
 * Gives a LinearLayout rounded corners through a CornerHelper that receives every radius setter,
 * each size change and both draw passes. initHelper, called from every constructor, creates the
 * helper and passes it this layout and its XML attributes. During drawing, the helper's before and
 * after hooks wrap draw and also wrap dispatchDraw, which is where a ViewGroup draws its children.
 * Any Exception thrown in any method is caught and sent to ErrorLogger rather than rethrown.
 */
package com.lanleza.aivoice.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import roundcorner.CornerHelper
import roundcorner.CornerHelperImpl
import roundcorner.RoundCornerView
import logging.ErrorLogger

open class RoundLinearLayout : LinearLayout, RoundCornerView {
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
     * Set only by initHelper. If helper creation fails, the field stays uninitialized, and every
     * later access throws UninitializedPropertyAccessException, which the local catch logs.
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
            // Replaces any earlier helper, so a second initHelper call starts again from a new
            // helper's state.
            mHelper = CornerHelperImpl()
            // attrs is null when the layout is built in code with the one-argument constructor.
            mHelper.initialize(context, attrs, this)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        try {
            mHelper.beforeDispatchDraw(canvas)
            // For a LinearLayout this call draws the child views, so the helper's hooks come just
            // before and just after the children are drawn. An exception in beforeDispatchDraw
            // skips the children for this frame.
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
            // The layout finishes its own size update first; only the new width and height go to
            // the helper.
            super.onSizeChanged(w, h, oldw, oldh)
            mHelper.onSizeChanged(w, h)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun setRadius(radius: Float) {
        try {
            // Radius setters pass their values straight through; no range check or invalidate
            // happens in this class.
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
