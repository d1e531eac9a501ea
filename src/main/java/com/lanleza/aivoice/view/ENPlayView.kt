/*
 * Draws a stroked play/pause glyph that morphs between two vertical bars and a right-pointing
 * triangle. onSizeChanged derives the geometry from the view size: a unit length, an arc box, and
 * a closed triangle path that is measured by a PathMeasure. play() and pause() record the new
 * state and start an animator whose updates write progress and invalidate. onDraw then picks a
 * drawing stage from that single progress value. Each method catches and logs its own exceptions.
 */
package com.lanleza.aivoice.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AnticipateInterpolator

import androidx.annotation.ColorInt

import com.norretor.commonutil.ScreenUtils
import com.shuyu.gsyvideoplayer.R

import logging.ErrorLogger

@SuppressLint("ViewConstructor")
class ENPlayView : moe.codeest.enviews.ENPlayView {
    /**
     * The colour, width and duration defaults are read only when a view is constructed, so
     * changing them affects views created afterwards, while the two state values are compared on
     * every play and pause call.
     */
    companion object {
        var pauseState: Int = 0x00
        var playState: Int = 0x01
        @ColorInt
        var defaultLineColor: Int = Color.WHITE
        @ColorInt
        var defaultBgLineColor: Int = 0xfffafafa.toInt()
        var defaultLineWidth: Int = 3
        var defaultBgLineWidth: Int = 3
        var defaultDuration: Int = 1200
    }

    private var contentWidth: Int = 0
    private var contentHeight: Int = 0
    private var centerX: Int = 0
    private var centerY: Int = 0
    private var unit: Int = 0
    private var arcRect: RectF? = null
    private var bounds: RectF? = null
    /**
     * Here 0 shows the two bars and 1 shows the full triangle; the anticipating interpolator
     * briefly pushes it below 0 during play and above 1 during pause.
     */
    private var progress: Float = 0f
    private lateinit var basePath: Path
    private lateinit var segmentPath: Path
    private lateinit var pathMeasure: PathMeasure
    /**
     * The thresholds in onDraw are fractions of this length; the vertical side is 3.6·unit and
     * each slanted side is about 2.69·unit, about 8.98·unit in all.
     */
    private var pathLength: Float = 0f
    private var animationDuration: Int = 0
    /**
     * Holds playState or pauseState; play and pause return early when it already matches, so
     * repeated calls start no animation.
     */
    private var state: Int = 0
    private lateinit var linePaint: Paint
    private lateinit var bgPaint: Paint


    /**
     * Runs after the superclass constructor and before either secondary constructor body, so the
     * paints already exist when the attribute constructor styles them.
     */
    init {
        try {

            state = playState
            linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            // Starting at 1 makes the first draw show the whole triangle, matching the initial
            // playState.
            progress = 1f
            basePath = Path()
            segmentPath = Path()
            pathMeasure = PathMeasure()

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {

            val a = context.obtainStyledAttributes(attrs, R.styleable.play)
            val lineColor = a.getColor(R.styleable.play_play_line_color, defaultLineColor)
            val bgLineColor =
                a.getColor(R.styleable.play_play_bg_line_color, defaultBgLineColor)
            val lineWidth =
                a.getInteger(R.styleable.play_play_line_width, ScreenUtils.dpToPx(defaultLineWidth.toFloat()))
            val bgLineWidth =
                a.getInteger(R.styleable.play_play_bg_line_width, ScreenUtils.dpToPx(defaultBgLineWidth.toFloat()))
            a.recycle()

            setLayerType(LAYER_TYPE_SOFTWARE, null)

            linePaint.style = Paint.Style.STROKE
            linePaint.strokeCap = Paint.Cap.ROUND
            linePaint.color = lineColor
            linePaint.strokeWidth = lineWidth.toFloat()
            linePaint.pathEffect = CornerPathEffect(1f)

            bgPaint.style = Paint.Style.STROKE
            bgPaint.strokeCap = Paint.Cap.ROUND
            bgPaint.color = bgLineColor
            bgPaint.strokeWidth = bgLineWidth.toFloat()

            animationDuration = defaultDuration

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun play() {
        try {
            if (state == playState) return
            state = playState
            val valueAnimator = ValueAnimator.ofFloat(1f, 100f)
            valueAnimator.duration = animationDuration.toLong()
            // Dips the fraction slightly below 0 at the start, which is why onDraw has a progress
            // < 0 branch.
            valueAnimator.interpolator = AnticipateInterpolator()
            valueAnimator.addUpdateListener {
                try {
                    // Uses the interpolated fraction, not the animated value of 1 to 100, so
                    // progress stays on the scale onDraw expects.
                    progress = it.animatedFraction
                    invalidate()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            if (!valueAnimator.isRunning) {
                valueAnimator.start()
            }

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun pause() {
        try {
            if (state == pauseState) return
            state = pauseState
            val valueAnimator = ValueAnimator.ofFloat(1f, 100f)
            valueAnimator.duration = animationDuration.toLong()
            valueAnimator.interpolator = AnticipateInterpolator()
            valueAnimator.addUpdateListener {
                try {
                    // While the fraction is below 0, progress briefly exceeds 1, which falls into
                    // the last onDraw branch.
                    progress = (1 - it.animatedFraction)
                    invalidate()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            if (!valueAnimator.isRunning) {
                valueAnimator.start()
            }

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun getCurrentState(): Int {
        return state
    }

    override fun setDuration(duration: Int) {
        try {
            animationDuration = duration
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    /**
     * The stages are: below 0 the right bar slides; up to 0.3 it shrinks downward; up to 0.6 a
     * bottom arc shrinks while the triangle outline grows; up to 0.8 the outline window slides;
     * beyond that it is drawn from an offset to the end.
     */
    override fun onDraw(canvas: Canvas) {
        try {

            // The offset 10·unit·t is negative here, so the right bar moves upward while the left
            // bar stays fixed.
            if (progress < 0) {
                var t = progress
                canvas.drawLine(
                    centerX.toFloat() + unit,
                    centerY.toFloat() - 1.6f * unit + 10 * unit * t,
                    centerX.toFloat() + unit,
                    centerY.toFloat() + 1.6f * unit + 10 * unit * t,
                    linePaint
                )

                canvas.drawLine(
                    centerX.toFloat() - unit,
                    centerY.toFloat() - 1.6f * unit,
                    centerX.toFloat() - unit,
                    centerY.toFloat() + 1.6f * unit,
                    linePaint
                )

                return
            }
            // The right bar's top descends 3.2·unit over this stage: at 0.15 it sits at centerY,
            // and at 0.3 it meets the bottom.
            if (progress <= 0.3) {
                canvas.drawLine(
                    centerX.toFloat() + unit,
                    centerY.toFloat() - 1.6f * unit + 3.2f * unit / 0.3f * progress,
                    centerX.toFloat() + unit,
                    centerY.toFloat() + 1.6f * unit,
                    linePaint
                )

                canvas.drawLine(
                    centerX.toFloat() - unit,
                    centerY.toFloat() - 1.6f * unit,
                    centerX.toFloat() - unit,
                    centerY.toFloat() + 1.6f * unit,
                    linePaint
                )
            } else if (progress <= 0.6) {
                // arcRect is a circle of radius unit centred at centerY + 1.6·unit, so this lower
                // half-arc joins both bar bottoms. The start angle goes from 0 to 180 while the
                // sweep goes from 180 to 0, which shrinks it from the right end. This stage needs
                // arcRect from onSizeChanged.
                canvas.drawArc(
                    arcRect!!,
                    600 * (progress - 0.3f),
                    180 - 600 * (progress - 0.3f),
                    false,
                    linePaint
                )
                segmentPath.reset()
                // The outline starts at 2% of its length and ends at a point growing from 38% to
                // 80%; at progress 0.45 the end is at 59%.
                pathMeasure.getSegment(
                    pathLength * 0.02f,
                    pathLength * 0.38f + pathLength * 0.42f / 0.3f * (progress - 0.3f),
                    segmentPath,
                    true
                )
                canvas.drawPath(segmentPath, linePaint)
            } else if (progress <= 0.8) {
                segmentPath.reset()
                // Both ends advance equally, from 2% to 80% at 0.6 to 22% to 100% at 0.8.
                pathMeasure.getSegment(
                    pathLength * 0.02f + pathLength * 0.2f / 0.2f * (progress - 0.6f),
                    pathLength * 0.8f + pathLength * 0.2f / 0.2f * (progress - 0.6f),
                    segmentPath,
                    true
                )
                canvas.drawPath(segmentPath, linePaint)
            } else {
                segmentPath.reset()
                // Up to progress 1 the start is negative, and PathMeasure clamps it to 0, so the
                // whole triangle is drawn. At 1.05 the start becomes 0.5·unit and the outline's
                // beginning is trimmed.
                pathMeasure.getSegment(10 * unit * (progress - 1), pathLength, segmentPath, true)
                canvas.drawPath(segmentPath, linePaint)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {

            super.onSizeChanged(w, h, oldw, oldh)
            contentWidth = w * 9 / 10
            contentHeight = h * 9 / 10
            // This is integer division: a width of 200 gives contentWidth 180, and if dpToPx(4f)
            // returns 8, unit becomes 22, not 22.5.
            unit = contentWidth / ScreenUtils.dpToPx(4f)
            centerX = w / 2
            centerY = h / 2
            arcRect = RectF(
                centerX.toFloat() - unit,
                centerY.toFloat() + unit * 0.6f,
                centerX.toFloat() + unit,
                centerY.toFloat() + unit * 2.6f
            )
            bounds = RectF(
                centerX.toFloat() - contentWidth / 2f,
                centerY.toFloat() - contentHeight / 2f,
                centerX.toFloat() + contentWidth / 2,
                centerY.toFloat() + contentHeight / 2
            )

            basePath.reset()
            // The path starts at the bottom of the left edge, runs up it, then goes to the apex
            // (centerX + unit, centerY). close() adds the lower side, and onDraw's fractions are
            // measured from this start point.
            basePath.moveTo(centerX.toFloat() - unit, centerY.toFloat() + 1.8f * unit)
            basePath.lineTo(
                centerX.toFloat() - unit,
                centerY.toFloat() - 1.8f * unit
            )
            basePath.lineTo(centerX.toFloat() + unit, centerY.toFloat())
            basePath.close()
            pathMeasure.setPath(basePath, false)
            pathLength = pathMeasure.length
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


}
