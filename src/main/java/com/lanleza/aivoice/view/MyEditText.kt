/*
 * An edit text that keeps the caret pinned to the end of its text and swallows a touch-down
 * arriving within 500 ms of the previous one.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

import logging.ErrorLogger

/**
 * 输入框控件
 *
 */
class MyEditText : AppCompatEditText {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    /**
     * Any selection change, including one made by tapping or dragging, is replaced by a caret at
     * the text end, so no range can stay selected.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        try {
            super.onSelectionChanged(selStart, selEnd)

            val text: CharSequence? = text
            setSelection(text!!.length)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    private var lastTouchTime = 0L
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val current = System.currentTimeMillis()
            // The timestamp is updated even when a touch is swallowed, so downs at 0, 300 and 700
            // ms drop both later ones. Later events of that gesture still reach super.
            if (current - lastTouchTime < 500) {
                lastTouchTime = current
                return true
            }
            lastTouchTime = current
        }
        return super.onTouchEvent(event)
    }

}
