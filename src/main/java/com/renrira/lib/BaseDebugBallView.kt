package com.renrira.lib

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * A small floating ball for debug builds. It can be dragged inside its parent and a tap (a touch
 * that did not move) is handed to the click listener that the subclass sets in initData.
 */
abstract class BaseDebugBallView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    init {
        isClickable = true
        initData()
    }

    /** Sets up the ball's look and what a tap opens. */
    abstract fun initData()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = x
                startY = y
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) dragging = true
                if (dragging) {
                    val parentView = parent as? ViewGroup
                    val maxX = ((parentView?.width ?: 0) - width).coerceAtLeast(0).toFloat()
                    val maxY = ((parentView?.height ?: 0) - height).coerceAtLeast(0).toFloat()
                    x = if (parentView != null) (startX + dx).coerceIn(0f, maxX) else startX + dx
                    y = if (parentView != null) (startY + dy).coerceIn(0f, maxY) else startY + dy
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!dragging) performClick()
                dragging = false
            }

            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
