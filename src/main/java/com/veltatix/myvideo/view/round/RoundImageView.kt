/*
 * An image view whose corner rounding is handled entirely by a RoundHelper. Every constructor
 * calls initHelper, so the helper exists before any drawing or setter call. draw and dispatchDraw
 * wrap the superclass drawing with the helper's before and after hooks. Size changes are passed on
 * so the helper can follow the view's dimensions, and each corner-radius setter from RoundCorners
 * forwards its value unchanged.
 */
package com.veltatix.myvideo.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import roundcorner.RoundCorners
import roundcorner.RoundHelper
import roundcorner.RoundHelperImpl

open class RoundImageView : AppCompatImageView, RoundCorners {
    /**
     * lateinit, so any access before initHelper has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHelper: RoundHelper

    constructor(context: Context) : super(context) {
        initHelper(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initHelper(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initHelper(context, attrs)
    }

    override fun setRadii(
        radius: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ) {
        mHelper.setRadii(radius,topRight,bottomRight,bottomLeft)
    }

    fun initHelper(
        context: Context?,
        attrs: AttributeSet?
    ) {
        // Each call installs a fresh helper, so calling initHelper again drops any radii set on
        // the previous one.
        mHelper = RoundHelperImpl()
        // The helper receives the view itself together with the XML attributes.
        mHelper.initAttrs(
            context,
            attrs,
            this
        )
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // The before hook runs ahead of the child drawing and the after hook runs once it is done,
        // so the helper's canvas work brackets the superclass output.
        mHelper.beforeDispatchDraw(canvas)
        super.dispatchDraw(canvas)
        mHelper.afterDispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        mHelper.beforeDraw(
            canvas
        )
        super.draw(canvas)
        mHelper.afterDraw(canvas)
    }

    public override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        // The superclass updates first, and then the helper gets only the new width and height.
        super.onSizeChanged(w, h, oldw, oldh)
        mHelper.onSizeChanged(w, h)
    }

    override fun setRadius(radius: Float) {
        mHelper.setRadius(radius)
    }

    override fun setRadiusBottom(bottom: Float) {
        mHelper.setRadiusBottom(bottom)
    }

    override fun setRadiusBottomLeft(left: Float) {
        mHelper.setRadiusBottomLeft(left)
    }

    override fun setRadiusBottomRight(right: Float) {
        mHelper.setRadiusBottomRight(right)
    }

    override fun setRadiusLeft(left: Float) {
        mHelper.setRadiusLeft(left)
    }

    override fun setRadiusRight(right: Float) {
        mHelper.setRadiusRight(right)
    }

    override fun setRadiusTop(top: Float) {
        mHelper.setRadiusTop(top)
    }

    override fun setRadiusTopLeft(left: Float) {
        mHelper.setRadiusTopLeft(left)
    }

    override fun setRadiusTopRight(right: Float) {
        mHelper.setRadiusTopRight(right)
    }
}
