/*
 * A vertical picker that draws a list of strings around a fixed selection band in the middle of
 * the view. The init block reads styled attributes into the item size, the row count and four
 * paints, then creates the WheelScroller that owns position, offset, selection and the listener.
 * onMeasure sizes the view and calls layoutClipRects, which splits it into top, middle and bottom
 * clip rectangles. onDraw then paints the highlight, the items and the dividers; drawItems asks
 * the scroller for the position and offset and hands each visible index to drawItem. Until the
 * first measure the clip rectangles are null, so drawing throws inside the try and is only logged.
 */
package com.lanleza.aivoice.view.wheelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lanleza.aivoice.AppResources
import logging.ErrorLogger
import density.DensityUtil2
import wheel.OnWheelChangedListener
import wheel.WheelScroller

open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    // 条目
    val mEntries: MutableList<String> = ArrayList()

    // 是否循环
    var mCyclic: Boolean = false

    /**
     * getItem reads this flag to decide whether indexes wrap, so the setter resets the scroller
     * and redraws after changing it.
     */
    var isCyclic: Boolean
        get() = mCyclic
        /**
         * Set the the cyclic flag for wheel view. If it is true, the wheel view
         * will loop.
         */
        set(value) {
            try {
                mCyclic = value
                mScroller.reset()
                invalidate()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

    /**
     * Number of rows the wheel shows; it sets prefHeight and the halfCount window in drawItems.
     */
    var mItemCount: Int = 0 // 条目数
    var mItemWidth: Int = 0 // 每个条目的宽度
    var mItemHeight: Int = 0 // 每个条目的高度

    lateinit var mTextPaint: TextPaint // 普通文本画笔

    lateinit var mSelectedTextPaint: TextPaint // 选中文本画笔

    lateinit var mDividerPaint: Paint

    lateinit var mHighlightPaint: Paint

    /**
     * The three clip rectangles stay null until layoutClipRects runs from onMeasure, and each
     * measure pass replaces them.
     */
    var mClipRectTop: Rect? = null

    var mClipRectMiddle: Rect? = null

    var mClipRectBottom: Rect? = null

    lateinit var mScroller: WheelScroller

    /**
     * The listener is kept by the scroller, not by the view, so both accessors delegate to it.
     */
    var onWheelChangedListener: OnWheelChangedListener?
        get() = mScroller.listener()
        /**
         * Register a callback to be invoked when wheelView changes or is scrolled.
         */
        set(value) {
            try {
                mScroller.setOnWheelChangedListener(value)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

    var selectedTextColor: Int
        /**
         * Get the selected text color for wheel view.
         */
        get() = mSelectedTextPaint.getColor()
        /**
         * Set the selected text color for wheel view.
         */
        set(value) {
            try {
                mSelectedTextPaint.setColor(value)
                invalidate()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

    var textColor: Int
        /**
         * Get the normal text color for wheel view.
         */
        get() = mTextPaint.getColor()
        /**
         * Set the normal text color for wheel view.
         */
        set(value) {
            try {
                mTextPaint.setColor(value)
                invalidate()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

    /**
     * Get the normal text size(dimension value) for wheel view.
     */
    fun getTextSize(): Float {
        return mTextPaint.getTextSize()
    }

    /**
     * Set the normal text size(pixels) for wheel view.
     */
    fun setTextSize(size: Int) {
        try {
            mTextPaint.setTextSize(size.toFloat())
            mSelectedTextPaint.setTextSize(size.toFloat())
            invalidate()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    val itemSize: Int
        /**
         * Get the the item size for wheel view.
         */
        get() = mEntries.size

    /**
     * The setter jumps to the index without animation, and the getter returns whatever the
     * scroller reports as selected.
     */
    var currentIndex: Int
        /**
         * Get current index.
         */
        get() = mScroller.selectedIndex()
        /**
         * Set the current index.
         */
        set(index) {
            try {
                scrollToIndex(index, false)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

    /**
     * With the default 160dp item width and no padding, this is 160dp in pixels.
     */
    val prefWidth: Int
        get() = (paddingLeft + mItemWidth) + paddingRight

    /**
     * Example: with the default 9 rows of 40dp and no padding, this is 360dp in pixels.
     */
    open val prefHeight: Int
        get() = (paddingTop + mItemHeight * mItemCount) + paddingBottom

    init {
        try {
            // Every value is read before ta.recycle(), since the TypedArray must not be used after
            // it is recycled.
            val ta = context.obtainStyledAttributes(attrs, AppResources.styleable.WheelView)

            val cyclic = ta.getBoolean(AppResources.styleable.WheelView_wheelCyclic, false)
            // Defaults are 9 rows, 160dp by 40dp items, 20dp text and the same color for normal
            // and selected text, so selection is invisible by color unless one of them is styled.
            val selectItemCount = ta.getInt(AppResources.styleable.WheelView_wheelItemCount, 9)
            val itemWidth = ta.getDimensionPixelOffset(
                AppResources.styleable.WheelView_wheelItemWidth,
                DensityUtil2.dp2px(160f)
            )
            val itemHeight = ta.getDimensionPixelOffset(
                AppResources.styleable.WheelView_wheelItemHeight,
                DensityUtil2.dp2px(40f)
            )
            val textSize = ta.getDimensionPixelSize(
                AppResources.styleable.WheelView_wheelTextSize,
                DensityUtil2.dp2px(20f)
            )
            val textColor =
                ta.getColor(AppResources.styleable.WheelView_wheelTextColor, 0xFF325468.toInt())
            val selectedTextColor =
                ta.getColor(AppResources.styleable.WheelView_wheelSelectedTextColor, 0xFF325468.toInt())
            // A default color of 0 is fully transparent ARGB, so neither dividers nor highlight
            // show unless a color is set.
            val dividerColor = ta.getColor(AppResources.styleable.WheelView_wheelDividerColor, 0)
            val highlightColor =
                ta.getColor(AppResources.styleable.WheelView_wheelHighlightColor, 0)

            ta.recycle()

            this.mCyclic = cyclic
            this.mItemCount = selectItemCount
            this.mItemWidth = itemWidth
            this.mItemHeight = itemHeight
            this.mTextPaint = TextPaint().apply {
                this.isAntiAlias = true
                this.textAlign = Paint.Align.CENTER
                this.textSize = textSize.toFloat()
                this.color = textColor
                this.isFakeBoldText = true
            }
            this.mSelectedTextPaint = TextPaint().apply {
                this.isAntiAlias = true
                this.textAlign = Paint.Align.CENTER
                this.textSize = textSize.toFloat()
                this.color = selectedTextColor
                this.isFakeBoldText = true
            }
            this.mDividerPaint = Paint().apply {
                this.isAntiAlias = true
                // A stroke width of 0 draws one-pixel hairlines.
                this.strokeWidth = 0f
                this.color = dividerColor
            }
            this.mHighlightPaint = Paint().apply {
                this.isAntiAlias = true
                this.style = Paint.Style.FILL
                this.color = highlightColor
            }
            mScroller = WheelScroller(context, this)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Draw split lines.
     */
    fun drawDividers(canvas: Canvas) {
        try {
            // The two dividers lie on the top and bottom edges of the middle band.
            canvas.drawLine(
                mClipRectMiddle!!.left.toFloat(), mClipRectMiddle!!.top.toFloat(),
                mClipRectMiddle!!.right.toFloat(), mClipRectMiddle!!.top.toFloat(), mDividerPaint
            )
            canvas.drawLine(
                mClipRectMiddle!!.left.toFloat(), mClipRectMiddle!!.bottom.toFloat(),
                mClipRectMiddle!!.right.toFloat(), mClipRectMiddle!!.bottom.toFloat(), mDividerPaint
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Draw background highlight for wheel view.
     */
    fun drawHighlight(canvas: Canvas) {
        try {
            canvas.drawRect(
                mClipRectMiddle!!, mHighlightPaint
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Draw item's text for wheel view.
     *
     * @param canvas the canvas
     * @param index the index
     * @param dy the vertical offset
     */
    open fun drawItem(canvas: Canvas, index: Int, dy: Int) {
        try {
            // Returns without drawing when getItem gives null, which happens for an empty list or
            // an out-of-range index on a non-cyclic wheel.
            val text: CharSequence? = getItem(index) ?: return

            // Use clip rect to draw text
            val rect = mClipRectMiddle!!
            val x = rect.centerX()
            val y = rect.centerY()
            // Vertical distance of this item from the band center. Example: height 40, current 5,
            // index 6, dy 10 gives (6-5)*40-10 = 30, so the item sits 30px below center.
            val offsetY = (index - mScroller.currentPosition()) * mItemHeight - dy
            val fmi = mTextPaint.getFontMetrics()
            // Font metrics top is negative and bottom positive, so dist is the baseline-to-middle
            // offset; subtracting it puts the glyphs' center on the row's center line.
            val dist = ((fmi.top + fmi.bottom) / 2).toInt() // for text center

            // The item straddles the band's bottom edge. It is drawn twice, in selected paint
            // clipped to the band and in normal paint clipped to the bottom area, so its color
            // changes exactly at the edge.
            if (offsetY in 1..<mItemHeight) {
                canvas.save()
                canvas.clipRect(rect)
                canvas.drawText(text!!, 0, text.length, x.toFloat(), (y + offsetY - dist).toFloat(), mSelectedTextPaint)
                canvas.restore()

                canvas.save()
                canvas.clipRect(mClipRectBottom!!)
                canvas.drawText(text, 0, text.length, x.toFloat(), (y + offsetY - dist).toFloat(), mTextPaint)
                canvas.restore()
            } else if (offsetY >= mItemHeight) {
                canvas.save()
                canvas.clipRect(mClipRectBottom!!)
                canvas.drawText(text!!, 0, text.length, x.toFloat(), (y + offsetY - dist).toFloat(), mTextPaint)
                canvas.restore()
            } else if (offsetY < 0 && offsetY > -mItemHeight) {
                canvas.save()
                canvas.clipRect(rect)
                canvas.drawText(text!!, 0, text.length, x.toFloat(), (y + offsetY - dist).toFloat(), mSelectedTextPaint)
                canvas.restore()

                canvas.save()
                canvas.clipRect(mClipRectTop!!)
                canvas.drawText(text, 0, text.length, x.toFloat(), (y + offsetY - dist).toFloat(), mTextPaint)
                canvas.restore()
            } else if (offsetY <= -mItemHeight) {
                canvas.save()
                canvas.clipRect(mClipRectTop!!)
                canvas.drawText(text!!, 0, text.length, x.toFloat(), (y + offsetY - dist).toFloat(), mTextPaint)
                canvas.restore()
            } else {
                // Only offsetY == 0 reaches here: the item is centered exactly and is drawn just
                // inside the band in selected paint.
                canvas.save()
                canvas.clipRect(rect)
                canvas.drawText(text!!, 0, text.length, x.toFloat(), (y + offsetY - dist).toFloat(), mSelectedTextPaint)
                canvas.restore()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Flings the wheel view.
     */
    override fun computeScroll() {
        try {
            mScroller.computeScroll()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Draw items for wheel view.
     */
    fun drawItems(canvas: Canvas) {
        try {
            val current = mScroller.currentPosition()
            val dy = mScroller.scrollOffset()
            // Example: 9 rows give halfCount 5. At rest this draws indexes current-5 through
            // current+4. A negative dy adds one index above and a positive dy adds one below, so
            // an item entering from that side is already drawn.
            val halfCount = (mItemCount + 1) / 2

            val begin: Int
            val end: Int

            if (dy < 0) {
                begin = current - halfCount - 1
                end = current + halfCount
            } else if (dy > 0) {
                begin = current - halfCount
                end = current + halfCount + 1
            } else {
                begin = current - halfCount
                end = current + halfCount
            }
            for (index in begin..<end) {
                drawItem(canvas, index, dy)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Returns the item at index, if index is illegal, just return null.
     *
     * @param i the index
     * @return the text in the index position
     */
    fun getItem(i: Int): CharSequence? {
        val size: Int = mEntries.size
        if (size == 0) {
            return null
        }
        var index = i

        // Kotlin's % keeps the sign of the dividend, so negatives are shifted up. Example: size 5
        // and i = -7 gives -2, then 3; i = 12 gives 2.
        if (this.isCyclic) {
            index %= size
            if (index < 0) {
                index += size
            }
        } else if (index < 0 || index >= size) {
            return null
        }
        return mEntries[index]
    }

    /**
     * Returns the item at index.
     *
     * @param i the index
     * @return the text in the index position
     */
    fun getEntryAt(i: Int): CharSequence? {
        // Unlike getItem this never wraps, so an index outside 0 until size gives null even on a
        // cyclic wheel.
        if (i >= 0 && i < mEntries.size) {
            return mEntries[i]
        }
        return null
    }

    /**
     * Get current item.
     */
    fun getCurrentItem(): CharSequence? {
        // Goes through getEntryAt, so a selected index outside the list yields null instead of
        // wrapping.
        return getEntryAt(currentIndex)
    }

    /**
     * Set items for wheel view.
     */
    fun setEntries(vararg entries: String?) {
        try {
            mEntries.clear()
            for (entry in entries) {
                // Null arguments become empty strings, so every position keeps a row and indexes
                // match the caller's.
                @Suppress("NAME_SHADOWING") var entry = entry
                if (entry == null) {
                    entry = ""
                }
                mEntries.add(entry)
            }
            mScroller.reset()
            invalidate()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Set items for wheel view.
     */
    fun setEntries(entries: List<String>) {
        try {
            // List == compares contents, so passing an equal list returns early without resetting
            // the scroller, and the current selection is kept.
            if (mEntries == entries) {
                return
            }

            mEntries.clear()
            if (!entries.isEmpty()) {
                mEntries.addAll(entries)
            }
            mScroller.reset()
            invalidate()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Scroll the wheelView to item at index
     *
     * @param index the item index
     * @param animated the animation flag
     */
    fun scrollToIndex(index: Int, animated: Boolean) {
        try {
            // All position state lives in the scroller; this view only forwards the request.
            mScroller.setCurrentIndex(index, animated)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Layout clip rectangle for drawing items.
     */
    fun layoutClipRects() {
        try {
            val left = this.paddingLeft
            val right = this.measuredWidth - this.paddingRight
            val top = this.paddingTop
            val bottom = this.measuredHeight - this.paddingBottom

            // Example: measured height 360, no padding, item height 40 gives center 180, a middle
            // band of 160..200, a top of 0..160 and a bottom of 200..360. An odd item height loses
            // a pixel to integer halving, so 41 gives a 40px band.
            val centerY = (top + bottom) / 2

            mClipRectMiddle = Rect().also {
                it.left = left
                it.right = right
                it.top = centerY - mItemHeight / 2
                it.bottom = centerY + mItemHeight / 2
            }

            mClipRectTop = Rect().also {
                it.left = left
                it.right = right
                it.top = top
                it.bottom = centerY - mItemHeight / 2
            }

            mClipRectBottom = Rect().also {
                it.left = left
                it.right = right
                it.top = centerY + mItemHeight / 2
                it.bottom = bottom
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    public override fun onDraw(canvas: Canvas) {
        try {
            // Order sets stacking: the highlight goes under the text and the dividers are drawn
            // last, over it.
            drawHighlight(canvas)
            drawItems(canvas)
            drawDividers(canvas)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)

            // Only an EXACTLY spec is honored; AT_MOST and UNSPECIFIED both fall back to the
            // preferred size, with no clamping to an AT_MOST limit.
            if (widthMode == MeasureSpec.EXACTLY
                && heightMode == MeasureSpec.EXACTLY
            ) {
                setMeasuredDimension(widthSize, heightSize)
            } else if (widthMode == MeasureSpec.EXACTLY) {
                setMeasuredDimension(widthSize, this.prefHeight)
            } else if (heightMode == MeasureSpec.EXACTLY) {
                setMeasuredDimension(this.prefWidth, heightSize)
            } else {
                setMeasuredDimension(this.prefWidth, this.prefHeight)
            }
            // The clip rectangles depend on the measured size, so they are rebuilt on every
            // measure pass, before any draw can use them.
            layoutClipRects()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch handling is left entirely to the scroller, and its return value decides whether
        // the view consumes the event.
        return mScroller.onTouchEvent(event)
    }
}
