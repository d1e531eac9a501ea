/*
 * Draws WheelView items as if printed on a cylinder rotating about the horizontal axis. prefHeight
 * sizes the view so that all items span half the circumference. drawItem turns each item's
 * vertical offset from the selection into an angle, skips items past a quarter turn, and draws
 * through drawRotatedText, which applies a Camera rotation. An item overlapping the middle band is
 * drawn twice under different clips: with the selected paint inside mClipRectMiddle and with the
 * faded paint inside the top or bottom rect, so its style changes exactly at the band edge. The
 * clip rects are non-null asserted and must be set by WheelView before drawing.
 */
package com.lanleza.aivoice.view.wheelview

import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import logging.ErrorLogger

class Wheel3DView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WheelView(context, attrs) {

    /**
     * Reused on every draw to avoid allocation; drawRotatedText saves and restores the camera each
     * call.
     */
    private val camera = Camera()
    private val matrix = Matrix()

    /**
     * Example: itemHeight 40 and 7 items give 40*7*2/π ≈ 178.25, truncated to 178 plus padding.
     */
    override val prefHeight: Int get() {
        // the items cover half a circle: count * itemHeight = PI * r, height = 2 * r
        return paddingTop + paddingBottom + (mItemHeight * mItemCount * 2 / Math.PI).toInt()
    }

    override fun drawItem(canvas: Canvas, position: Int, y: Int) {
        try {
            val text = getItem(position) ?: return
            // Pixel offset of this item from the selection line; positive means below, and the
            // branches below rely on that sign.
            val delta = mItemHeight * (position - mScroller.currentPosition()) - y
            val distance = Math.abs(delta)
            // The cylinder radius is half the content height.
            val r = ((height - paddingTop - paddingBottom) / 2).toDouble()

            // Arc distance past πr/2 means more than 90° of rotation; with r = 100 items beyond
            // about 157 px are not drawn.
            if (distance.toDouble() > Math.PI * r / 2) {
                return
            }

            val textX = mClipRectMiddle!!.centerX().toFloat()
            val textY = mClipRectMiddle!!.centerY().toFloat()
            // Arc length divided by radius gives the angle; delta = πr/4 gives 45°.
            val radian = delta / r
            val degree = Math.toDegrees(-radian).toFloat()
            val translateY = (Math.sin(radian) * r).toFloat()
            // translateZ grows from 0 at the centre to r at a quarter turn, pushing far items away
            // from the viewer.
            val translateZ = ((1 - Math.cos(radian)) * r).toFloat()
            // Selected text is shifted right by 5% of the text size.
            val translateXCompensation = getTextSize() * 0.05f
            // Fades from 155 at the centre to 0 at 90°; at 60° it is 77.
            val alpha = (Math.cos(radian) * 155).toInt()

            // The item straddles the middle band and the bottom band.
            if (delta in 1..(mItemHeight - 1)) {
                // selected half position item
                canvas.save()
                canvas.translate(translateXCompensation, 0f)
                canvas.clipRect(mClipRectMiddle!!)
                drawRotatedText(canvas, text, textX, textY, 0f, translateY, translateZ, degree, mSelectedTextPaint)
                canvas.restore()

                // unselected item
                mTextPaint.alpha = alpha
                canvas.save()
                canvas.clipRect(mClipRectBottom!!)
                drawRotatedText(canvas, text, textX, textY, 0f, translateY, translateZ, degree, mTextPaint)
                canvas.restore()
            } else if (delta >= mItemHeight) {
                // current at bottom position

                // unselected item
                mTextPaint.alpha = alpha
                canvas.save()
                canvas.clipRect(mClipRectBottom!!)
                drawRotatedText(canvas, text, textX, textY, 0f, translateY, translateZ, degree, mTextPaint)
                canvas.restore()
            } else if (delta < 0 && delta > -mItemHeight) {
                // selected item
                canvas.save()
                canvas.translate(translateXCompensation, 0f)
                canvas.clipRect(mClipRectMiddle!!)
                drawRotatedText(canvas, text, textX, textY, 0f, translateY, translateZ, degree, mSelectedTextPaint)
                canvas.restore()

                // unselected item
                mTextPaint.alpha = alpha
                canvas.save()
                canvas.clipRect(mClipRectTop!!)
                drawRotatedText(canvas, text, textX, textY, 0f, translateY, translateZ, degree, mTextPaint)
                canvas.restore()
            } else if (delta <= -mItemHeight) {
                // current at top position

                // unselected item
                mTextPaint.alpha = alpha
                canvas.save()
                canvas.clipRect(mClipRectTop!!)
                drawRotatedText(canvas, text, textX, textY, 0f, translateY, translateZ, degree, mTextPaint)
                canvas.restore()
            } else {
                // selected position item
                canvas.save()
                canvas.translate(translateXCompensation, 0f)
                canvas.clipRect(mClipRectMiddle!!)
                drawRotatedText(canvas, text, textX, textY, 0f, translateY, translateZ, degree, mSelectedTextPaint)
                canvas.restore()
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }


    fun drawRotatedText(
        canvas: Canvas,
        text: CharSequence,
        x: Float,
        y: Float,
        translateX: Float,
        translateY: Float,
        translateZ: Float,
        degree: Float,
        paint: Paint
    ) {
        try {
            camera.save()

            // rotate by 'degree'
            camera.translate(translateX, 0f, translateZ)
            camera.rotateX(degree)

            camera.getMatrix(matrix)
            camera.restore()

            // The pre and post translations move the rotation pivot from the canvas origin to the
            // text's own point, so the text turns in place.
            matrix.preTranslate(-x, -(y + translateY))
            matrix.postTranslate(x, y + translateY)

            val fontMetrics = paint.fontMetrics
            // (top+bottom)/2 is the offset from baseline to glyph centre; with top -30 and bottom
            // 8 it is -11, and subtracting it centres the text on y.
            val baseline = ((fontMetrics.top + fontMetrics.bottom) / 2).toInt()
            // The canvas itself is not saved here; the callers in drawItem wrap each call in
            // save/restore, which stops the matrices accumulating.
            canvas.concat(matrix)
            canvas.drawText(text, 0, text.length, x, y + translateY - baseline, paint)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }
}
