/*
 * Pager tab title that scales and recolors while the pager scrolls: onEnter grows it from minScale
 * to full size and onLeave shrinks it back, both pivoting at the horizontal center, 14 dp above
 * the bottom edge. Once the enter or leave fraction reaches changePercent, the text switches
 * between the selected color with a medium font and the normal color with the default typeface.
 * onDraw shifts the canvas so the text and a left or right compound drawable are centered
 * together.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import com.lanleza.aivoice.R
import com.lanleza.aivoice.utils.expandfun.FontApplier
import logging.ErrorLogger
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import density.DensityUtil2

class ScaleTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {
    var minScale = 0.9f
    var changePercent = 0.5f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        try {
            super.onEnter(index, totalCount, enterPercent, leftToRight)
            // Linear interpolation: with minScale 0.9, an enterPercent of 0.5 gives 0.95 and 1.0
            // gives full size.
            scaleX = minScale + (1.0f - minScale) * enterPercent
            scaleY = minScale + (1.0f - minScale) * enterPercent
            pivotY = (height - DensityUtil2.dp(14f)).toFloat()
            pivotX = width.toFloat() / 2

            if (enterPercent >= changePercent) {
                setTextColor(mSelectedColor)
                with(FontApplier) { applyFont(R.font.source_han_sans_cn_medium) }
            } else {
                setTextColor(mNormalColor)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        try {
            super.onLeave(index, totalCount, leavePercent, leftToRight)
            // Mirror of onEnter: leavePercent 0 keeps scale 1, and leavePercent 1 reaches minScale. Past
            // changePercent it switches to the normal color and the normal typeface.
            scaleX = 1.0f + (minScale - 1.0f) * leavePercent
            scaleY = 1.0f + (minScale - 1.0f) * leavePercent

            pivotY = (height - DensityUtil2.dp(14f)).toFloat()
            pivotX = width.toFloat() / 2

            if (leavePercent >= changePercent) {
                setTextColor(mNormalColor)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                setTextColor(mSelectedColor)
                with(FontApplier) { applyFont(R.font.source_han_sans_cn_medium) }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onDraw(canvas: Canvas) {
        try {
            // compoundDrawables is ordered left, top, right, bottom. Text, drawable and padding
            // are centered as one block by translating half the leftover width; for example, width
            // 200, text 80, drawable 24 and padding 8 shift the canvas by 44.
            val drawable = compoundDrawables
            if (drawable[0] != null) {
                val textWidth = paint.measureText(text.toString())
                val padding = compoundDrawablePadding
                val drawableWidth = drawable[0]!!.intrinsicWidth + padding
                val bodyWidth = textWidth + drawableWidth.toFloat()
                canvas.translate((width - bodyWidth) / 2, 0f)
            }
            if (drawable[2] != null) {
                val textWidth = paint.measureText(text.toString())
                val padding = compoundDrawablePadding
                val drawableWidth = drawable[2]!!.intrinsicWidth + padding
                val bodyWidth = textWidth + drawableWidth.toFloat()
                // For a right drawable, the right padding is also set to the leftover width before
                // translating.
                setPadding(0, 0, (width - bodyWidth).toInt(), 0)
                canvas.translate((width - bodyWidth) / 2, 0f)
            }
            super.onDraw(canvas)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
