/*
 * A TextView that applies background attributes through BackgroundFactory when it is constructed.
 * When drawing, it shifts the canvas so that a left or right compound drawable and the text sit
 * centred together.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.noober.background.BackgroundFactory
import logging.ErrorLogger

class DrawableTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context!!, attrs, defStyle) {

    init {
        try {
            BackgroundFactory.setViewBackground(context, attrs, this)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onDraw(canvas: Canvas) {
        try {
            val drawables = compoundDrawables
            // 取得left Drawable
            val drawableLeft = drawables[0]
            // Example: width 300, text 100, drawable 40 and padding 10 give content 150, so the
            // canvas moves right by 75.
            drawableLeft?.let {
                // drawable 宽 + text 宽 + drawable 宽和text 间距 = 整个内容宽
                val mDrawableXY =
                    paint.measureText(text.toString()) + it.intrinsicWidth + compoundDrawablePadding
                canvas.translate((width - mDrawableXY) / 2, 0f)
            }
            //取得 right Drawable
            val drawableRight = drawables[2]
            drawableRight?.let {
                // drawable 宽 + text 宽 + drawable 宽和text 间距 = 整个内容宽
                val mDrawableXY =
                    paint.measureText(text.toString()) + it.intrinsicWidth + compoundDrawablePadding
                // The right padding is set to the free width before translating. An exception here
                // is logged and skips super.onDraw, so that frame draws no text.
                setPadding(0, 0, (width - mDrawableXY).toInt(), 0)
                canvas.translate((width - mDrawableXY) / 2, 0f)
            }
            super.onDraw(canvas)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
