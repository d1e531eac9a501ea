/*
 * Draws a dark overlay with a clear rectangle of width/height ratio `ratio` and turns touches into
 * listener callbacks: press, release, click and drag deltas for one pointer, and scale and
 * rotation for two. onDraw recomputes the rectangle through updateSelection on every frame, so
 * `rect` and getRectSize report the last drawn frame. onTouchEvent routes events by pointer count.
 * The multiTouch flag, set on the two-pointer path, makes the single-pointer path ignore events
 * until the gesture's final ACTION_UP. Events with more than two pointers get no callback.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.lanleza.aivoice.R
import logging.ErrorLogger
import density.DensityUtil2
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

class RectSelectView : View {
    constructor(context: Context?) : super(context)
    /**
     * The stroke is twice borderWidth wide and centred on the selection's edges, so it reaches
     * borderWidth beyond them on each side. The one-argument constructor leaves borderWidth,
     * innerPadding and touchSlop at 0 and the paint at its defaults.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            borderWidth = DensityUtil2.dp2px(1f)
            val a = context.obtainStyledAttributes(attrs, R.styleable.RectSelectView)
            innerPadding = a.getDimension(R.styleable.RectSelectView_innerPadding, DensityUtil2.dp2px(29f).toFloat()).toInt()
            a.recycle()
            paint = Paint()
            paint!!.color = Color.WHITE
            paint!!.style = Paint.Style.STROKE
            paint!!.isAntiAlias = true
            paint!!.strokeWidth = (borderWidth * 2).toFloat()
            touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Receives every gesture callback. While it is null, touches are still consumed but nothing is
     * reported.
     */
    var eventListener: Listener? = null
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

    interface Listener {
        fun onPress()
        fun onRelease()
        fun onClick()
        fun onMove(dx: Float, dy: Float)
        fun onScaleAndRotate(scale: Float, degree: Float)
    }

    /**
     * Set when a second pointer appears. It is cleared by a lone-pointer ACTION_DOWN or by the
     * ACTION_UP that ends the gesture.
     */
    private var multiTouch = false
    /**
     * lastDistance and lastVector hold the pointer-0-to-pointer-1 distance and vector from the
     * previous two-pointer event. They are the baseline for the next scale and rotation.
     */
    private var lastDistance = 0.0
    /**
     * lastX and lastY are the previous position used for drag deltas. downX, downY and downTime
     * are the press point and time used for the click test.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var downTime: Long = 0
    private val lastVector = PointF()

    /**
     * Width divided by height of the selection, so 0.5 gives a box twice as tall as it is wide.
     * Setting it redraws, and the draw recomputes the box.
     */
    var ratio = 0.5f
        set(value) {
            try {
                field = value
                invalidate()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

    /**
     * Holds the centreline of the border stroke. `rect` and getRectSize add borderWidth back to
     * reach the stroke's outer edge.
     */
    private val selectRect = Rect()

    private var borderWidth = 0
    private var innerPadding = 0

    private var paint: Paint? = Paint()
    private var touchSlop = 0

    // Dims the whole view, clears the selection area and strokes its border.
    private fun drawOverlay(c: Canvas) {
        try {
            // The offscreen layer lets CLEAR erase only the dim colour drawn in it, not the
            // content behind the view. restoreToCount composites the layer back.
            val saveLayer = c.saveLayer(RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)
            c.drawColor(Color.parseColor("#b3000000"))

            // The shared paint is changed in place. The CLEAR fill also covers the stroke's width,
            // and the later reset leaves the paint in STROKE mode for the next frame.
            paint!!.style = Paint.Style.FILL_AND_STROKE
            paint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            updateSelection(ratio)
            c.drawRect(selectRect, paint!!)

            paint!!.xfermode = null
            paint!!.color = Color.WHITE
            paint!!.style = Paint.Style.STROKE
            c.drawRect(selectRect, paint!!)

            c.restoreToCount(saveLayer)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // Fits a centered rectangle with the given width/height ratio into the view.
    private fun updateSelection(value: Float) {
        try {
            // w is the width left after padding and border on both sides. If the ratio is wider
            // than w/h, the box spans w; otherwise it spans the full height. Example: width 1000,
            // height 1200, innerPadding 87, borderWidth 3 gives w 820, and ratio 0.5 < 0.683 takes
            // the else branch.
            val w = (width - innerPadding * 2f - borderWidth * 2).toInt()
            val h = height
            if (value > 1f * w / h) {
                selectRect.left = borderWidth + innerPadding
                selectRect.right = selectRect.left + w

                val rh = (w / value).toInt()
                val delta = ((h - rh) / 2f + borderWidth).toInt()
                selectRect.top = delta
                selectRect.bottom = selectRect.top + rh - borderWidth * 2
            } else {
                selectRect.top = borderWidth
                selectRect.bottom = h - borderWidth

                // Continuing the example: rw 600, delta (820-600)/2+3 = 113, left 113+87 = 200,
                // right 200+600-6 = 794, top 3, bottom 1197.
                val rw = (h * value).toInt()
                val delta = ((w - rw) / 2f + borderWidth).toInt()
                selectRect.left = delta + innerPadding
                selectRect.right = selectRect.left + rw - borderWidth * 2
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The outer edge of the drawn border, with each side pulled in half a pixel. In the example
     * above this is 197.5 to 796.5 across.
     */
    val rect: RectF
        get() = selectRect.run {
            RectF().apply {
                left = this@run.left - borderWidth + 0.5f
                right = this@run.right + borderWidth - 0.5f
                top = this@run.top - borderWidth + 0.5f
                bottom = this@run.bottom + borderWidth - 0.5f
            }
        }

    /**
     * Index 0 is the width and index 1 the height of the border's outer extent, 600 by 1200 in the
     * example above.
     */
    fun getRectSize(): FloatArray {
        return FloatArray(2).apply {
            this[0] = (selectRect.right - selectRect.left).toFloat() + borderWidth * 2
            this[1] = (selectRect.bottom - selectRect.top).toFloat() + borderWidth * 2
        }
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
            drawOverlay(canvas)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pointerCount = event.pointerCount
        if (pointerCount > 2) {
            return false
        }

        // A fresh single-pointer press clears a multiTouch flag left over from an earlier gesture.
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN && pointerCount == 1) {
            multiTouch = false
        }
        // Every event that reports exactly two pointers goes here, including ACTION_POINTER_UP.
        // Single-pointer events that follow are then ignored until ACTION_UP.
        return if (pointerCount == 2) {
            multiTouch = true
            handleMultiTouch(event)
        } else {
            handleSingleTouch(event)
        }
    }

    private fun handleSingleTouch(event: MotionEvent): Boolean {
        // Ignore the remaining single-pointer events of a gesture that used two pointers
        if (multiTouch) {
            if (event.action == MotionEvent.ACTION_UP) {
                multiTouch = false
            }
            return false
        }

        val action = event.action
        val x = event.x
        val y = event.y
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                lastY = y
                lastX = x
                downX = x
                downY = y
                eventListener?.onPress()
            }

            MotionEvent.ACTION_UP -> {
                // The slop test measures from the press point. It is a click only if the release is
                // within slop of it and the press is shorter than the tap timeout.
                if (abs(x - downX) < touchSlop && abs(y - downY) < touchSlop) {
                    if ((System.currentTimeMillis() - downTime) < ViewConfiguration.getTapTimeout()) {
                        eventListener?.onClick()
                    } else {
                        eventListener?.onRelease()
                    }
                } else {
                    eventListener?.onRelease()
                }
                lastX = 0f
                lastY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                // Reports the movement since the previous event: moving from (100,200) to
                // (104,195) reports (4,-5).
                eventListener?.onMove(x - lastX, y - lastY)
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_CANCEL -> {
                eventListener?.onRelease()
                lastX = 0f
                lastY = 0f
            }
        }
        return true
    }

    private fun handleMultiTouch(event: MotionEvent): Boolean {
        // The masked action identifies the second pointer going down, which records the baseline.
        // Pointers at (0,0) and (30,40) give the vector (-30,-40) and distance 50.
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_1_DOWN) {
            val dx = event.getX(0) - event.getX(1)
            val dy = event.getY(0) - event.getY(1)
            lastDistance = sqrt((dx * dx + dy * dy).toDouble())
            lastVector.set(dx, dy)
        } else if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
            val dx = event.getX(0) - event.getX(1)
            val dy = event.getY(0) - event.getY(1)
            val distance = sqrt((dx * dx + dy * dy).toDouble())

            // atan2(x, y) is measured from the y axis. The difference is wrapped into ±180, so
            // crossing ±180 reports the small turn, not one of about ±360.
            val lastDegree =
                Math.toDegrees(atan2(lastVector.x.toDouble(), lastVector.y.toDouble())).toFloat()
            val degree = Math.toDegrees(
                atan2(
                    (event.getX(0) - event.getX(1)).toDouble(),
                    (event.getY(0) - event.getY(1)).toDouble()
                )
            )
                .toFloat() - lastDegree
            // A turn from 170 to -170 gives a raw difference of -340, which wraps to +20.
            val turn = if (degree > 180f) degree - 360f else if (degree < -180f) degree + 360f else degree

            // The scale is the ratio of the current distance to the previous one, so a baseline of
            // 50 and a distance of 100 report 2.0.
            eventListener?.onScaleAndRotate((distance / lastDistance).toFloat(), turn)
            // The baseline is updated on each move, so scale and turn are per-event increments,
            // not totals since the second pointer went down.
            lastDistance = distance
            lastVector.set(dx, dy)
        } else if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
            // When either pointer lifts, onRelease fires once; events from the remaining pointer
            // are then ignored.
            eventListener?.onRelease()
        }
        return true
    }

    companion object {
        const val TWO_POINTERS = 2
        const val ONE_POINTER = 1
    }
}
