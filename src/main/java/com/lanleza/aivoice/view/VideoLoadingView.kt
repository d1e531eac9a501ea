/*
 * Draws a white rounded stroke that sweeps around a small circle centered in the view, in place of
 * ENDownloadView's own drawing. onSizeChanged rebuilds the circle path. start() runs a repeating
 * 0-to-1 animator whose updates store progress and post a redraw. onDraw cuts from the path the
 * slice ending at progress times its length. reset() detaches and cancels the animator, and the
 * last drawn arc stays as it was.
 */
package com.lanleza.aivoice.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet

import logging.ErrorLogger

import moe.codeest.enviews.ENDownloadView

import density.DensityUtil2

/**
 * 视频加载动画视图
 * 继承自 ENDownloadView 实现的视频加载动画效果
 */
class VideoLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ENDownloadView(context, attrs) {

    // 画笔对象，用于绘制动画轨迹
    private val paint: Paint
    // 动画轨迹路径
    private val path: Path
    // 路径测量工具，用于计算路径长度和创建动画效果
    private val pathMeasure: PathMeasure
    // 动画进度值（0-1之间）
    private var progress: Float = 0f
    // 值动画对象
    private var animator: ValueAnimator? = null

    init {
        // 初始化画笔
        paint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = DensityUtil2.dp(2f).toFloat()
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
        // 初始化路径和路径测量工具
        path = Path()
        pathMeasure = PathMeasure()
    }

    /**
     * 停止动画效果
     * 清理动画资源
     */
    override fun reset() {
        try {
            // Listeners are removed before cancel so no callback fires during teardown. Nulling
            // the field lets start() build a fresh animator.
            animator?.removeAllUpdateListeners()
            animator?.removeAllListeners()
            if (animator?.isRunning == true) {
                animator?.cancel()
            }
            animator = null
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 开始动画效果
     * 创建并启动进度动画
     */
    override fun start() {
        try {
            // 创建从0到1的值动画，持续1.5秒
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1500
                // This keeps repeating until reset() cancels it.
                repeatCount = ValueAnimator.INFINITE
                // 添加更新监听器，更新进度值并触发重绘
                addUpdateListener { animation ->
                    try {
                        // The animator was built with ofFloat, so this value is a Float that runs
                        // from 0 to 1 in each cycle.
                        progress = animation.animatedValue as Float
                        postInvalidate()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
            animator?.start()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 自定义绘制方法
     * 根据当前进度绘制动画轨迹
     */
    override fun onDraw(canvas: Canvas) {
        // There is no super.onDraw call, so only this arc is drawn. Before the first onSizeChanged
        // the path is empty, its length is 0, and nothing appears.
        try {
            // 设置测量路径
            pathMeasure.setPath(path, false)

            // 创建用于截取的路径段
            val dst = Path()
            // 计算起始位置，弧段长度随进度变化
            val startD = progress * pathMeasure.length - (0.8f - kotlin.math.abs(progress - 0.2f)) * pathMeasure.length
            // With L as the path length: progress 0.6 gives startD 0.2L and stopD 0.6L. At 0.2,
            // startD is -0.6L, which getSegment clamps to 0, so 0.2L shows. At 1.0 both ends are L
            // and the slice is empty. The arc therefore grows from the start point and shrinks
            // away before each repeat.
            val stopD = progress * pathMeasure.length

            // 获取路径段并绘制
            pathMeasure.getSegment(startD, stopD, dst, true)
            canvas.drawPath(dst, paint)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 视图大小改变时的回调
     * 更新动画路径
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            // super runs first so ENDownloadView's own size handling still happens before the path
            // is rebuilt.
            super.onSizeChanged(w, h, oldw, oldh)
            updatePath(w, h)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 根据视图尺寸更新动画路径
     * @param width 视图宽度
     * @param height 视图高度
     */
    private fun updatePath(width: Int, height: Int) {
        try {
            // Clears the previous circle so a resize replaces it instead of adding a second one.
            // The rect below is a fixed 80-pixel square (radius 40 raw pixels, not scaled by
            // density) centered with integer halving.
            path.reset()
            // 创建一个圆形路径
            // 创建一个矩形区域，用于定义圆形的边界
            val rect = RectF(
                (width / 2 - 40).toFloat(),  // 左边界
                (height / 2 - 40).toFloat(),     // 上边界
                (width / 2 + 40).toFloat(), // 右边界
                (height / 2 + 40).toFloat()     // 下边界
            )

            // 在该区域内创建一个圆形路径
            path.addArc(rect, -90f, 360f)
            // The arc starts at -90 degrees, the top of the circle, and sweeps a full clockwise
            // turn. Path distance 0, where each cycle begins, is therefore at twelve o'clock.
            pathMeasure.setPath(path, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
