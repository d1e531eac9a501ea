/*
 * Linear layout sized from the system status bar height, which is read at construction from the
 * platform status_bar_height dimension and is 0 if that dimension is absent. The use_type
 * attribute picks the mode: 0 makes the view a spacer whose height is exactly the status bar
 * height, and 1 keeps normal measuring but adds that height as top padding.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import com.noober.background.view.BLLinearLayout
import com.lanleza.aivoice.R
import logging.ErrorLogger

class StatusBarHeightView : BLLinearLayout {
    private var statusBarHeight = 0
    private var useType: Int = 0

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        try {
            readAttributes(attrs)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        try {
            var result = 0
            val resourceId: Int =
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = Resources.getSystem().getDimensionPixelSize(resourceId)
            }
            statusBarHeight = result
            // Without attrs, useType stays 0, so the view acts as a spacer.
            if (attrs != null) {
                val typedArray = getContext().obtainStyledAttributes(
                    attrs, R.styleable.StatusBarHeightView
                )
                useType = typedArray.getInt(
                    R.styleable.StatusBarHeightView_use_type, 0
                )
                typedArray.recycle()
            }
            // Any other use_type value neither pads nor fixes the height, so measuring is left to
            // the base layout.
            if (useType == 1) {
                setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            if (this.useType == 0) {
                // Width follows the parent spec, while height ignores heightMeasureSpec and
                // children; for example, a 24 dp status bar at density 3 yields 72 px.
                setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight
                )
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        try {
            readAttributes(attrs)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr) {
        try {
            readAttributes(attrs)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
