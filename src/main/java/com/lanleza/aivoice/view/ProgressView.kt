/*
 * Redraws from progress on each onDraw. Setting progress clamps it and invalidates the view, so
 * the next frame shows the new value. Both arcs share one oval, inset by half the stroke.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A download progress ring: a faint full circle with an arc over it for progress (0..100).
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Values outside the range are clamped, so 150 is stored as 100 and -5 as 0.
     */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /**
     * 3dp in pixels, for example 6px at density 2.
     */
    private val strokeWidth = 3f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@ProgressView.strokeWidth
        color = 0x4DFFFFFF
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@ProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so without this inset half its width would be clipped
        // at the view's edges.
        val half = strokeWidth / 2
        oval.set(
            paddingLeft + half, paddingTop + half,
            width - paddingRight - half, height - paddingBottom - half
        )
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Starts at the top (-90°) and sweeps clockwise, so progress 25 draws a 90° quarter arc.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, progressPaint)
    }
}
