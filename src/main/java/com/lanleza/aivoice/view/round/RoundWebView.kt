/*
 * Rounds the corners of a WebView by letting the normal WebView draw run, then erasing everything
 * outside a rounded rectangle. The eraser is a path filled with a CLEAR-mode paint. Radii come
 * from setCornerRadii or setRadius, and width and height are captured in onSizeChanged, so onDraw
 * depends on both having run to produce the intended shape.
 */
package com.lanleza.aivoice.view.round

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.webkit.WebView
import logging.ErrorLogger

class RoundWebView : WebView {
    /**
     * Holds x/y radius pairs in the order top-left, top-right, bottom-right, bottom-left, which is
     * the layout Path.addRoundRect expects; while all zero the corners stay square.
     */
    private var radii = FloatArray(8)
    /**
     * Filled from onSizeChanged and used by onDraw to size the mask; these private fields shadow
     * the View width and height inside this class.
     */
    private  var width = 0
    private  var height = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun createClearPaint(): Paint {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // CLEAR makes every pixel the path covers transparent instead of painting a colour.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        return paint
    }

    /**
     * 设置四个圆角的大小，单位像素
     */
    fun setCornerRadii(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) {
        try {
            radii[0] = topLeft.toFloat()
            radii[1] = topLeft.toFloat()
            radii[2] = topRight.toFloat()
            radii[3] = topRight.toFloat()
            radii[4] = bottomRight.toFloat()
            radii[5] = bottomRight.toFloat()
            radii[6] = bottomLeft.toFloat()
            radii[7] = bottomLeft.toFloat()
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
            val path = Path()
            // Inverse winding fills the area outside the rounded rectangle, so only the corner
            // regions are erased.
            path.fillType = Path.FillType.INVERSE_WINDING
            // The rectangle is offset by the scroll position because onDraw draws in content
            // coordinates; with scrollY = 500 and height = 800 it spans 500..1300, which keeps the
            // mask on the visible area as the page scrolls.
            path.addRoundRect(
                RectF(
                    scrollX.toFloat(), scrollY.toFloat(), (scrollX + width).toFloat(),
                    (scrollY + height).toFloat()
                ), radii, Path.Direction.CW
            )
            // A new Paint is built on every frame, which is why the DrawAllocation lint check is
            // suppressed above.
            canvas.drawPath(path, createClearPaint())
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            width = w
            height = h
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * 设置圆角大小，单位像素
     */
    fun setRadius(radius: Int) {
        try {
            setCornerRadii(radius, radius, radius, radius)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }
}
