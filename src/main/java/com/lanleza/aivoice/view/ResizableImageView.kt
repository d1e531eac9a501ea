/*
 * An image view whose height follows its measured width and its drawable's aspect ratio. Without a
 * drawable it measures like its parent class.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lanleza.aivoice.view.round.RoundImageView
import logging.ErrorLogger
import kotlin.math.ceil

class ResizableImageView : RoundImageView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    // Keeps the drawable's aspect ratio for the measured width.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            val d = drawable
            if (d != null) {
                // The width is the spec's size, whatever the spec's mode.
                val width = View.MeasureSpec.getSize(widthMeasureSpec)
                // The height is rounded up: a width of 1080 with a 400x300 drawable gives 810.
                val height =
                    ceil(width.toFloat() * d.intrinsicHeight / d.intrinsicWidth).toInt()
                setMeasuredDimension(width, height)
            } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
