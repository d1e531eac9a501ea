/*
 * Container that shows its first child only below a movable top edge, like a curtain being raised
 * or lowered. The child is taken in onFinishInflate, measured to contentHeight and laid out over
 * the whole view. Setting curtainTop triggers a redraw, and onDraw clips off everything above that
 * edge before drawing the child.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import logging.ErrorLogger

import com.noober.background.view.BLRelativeLayout

class CurtainViewGroup : BLRelativeLayout {
    var curtainTop: Int = 0
        set(value) {
            field=value
            invalidate ()
        }
    var contentHeight = 0
    var contentView: View? = null

    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        try {
            // r−l and b−t are this view's width and height, so the child fills it from the
            // top-left corner. Only this child is placed, because super.onLayout is not called.
            contentView?.layout (0, 0, r-l, b-t)
        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }

    override fun onFinishInflate() {
        try {
            super.onFinishInflate()
            if (childCount > 0) {
                contentView = getChildAt (0)
                contentView?.let {
                    // Records the child's measured height at this point, and onMeasure then uses
                    // it as the child's exact height.
                    contentHeight = it.measuredHeight
                }
            }
        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // The child always gets exactly contentHeight. This view then asks for contentHeight,
            // limited by the parent's height spec through resolveSize.
            measureChild (
                contentView, widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    contentHeight, MeasureSpec.EXACTLY
                )
            )

            setMeasuredDimension(
                View.resolveSize(
                    suggestedMinimumWidth, widthMeasureSpec
                ),
                View.resolveSize(
                    contentHeight, heightMeasureSpec
                )
            )
        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw (canvas)
            // only the part below the curtain top is drawn
            canvas.clipRect(Rect(0,curtainTop,width,height))
            contentView?.draw (canvas)
        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }
}
