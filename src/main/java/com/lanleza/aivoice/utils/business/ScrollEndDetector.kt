/*
 * Forwards every scroll change of a NestedScrollView to onScrolling and calls onScrollStop once
 * scrolling goes quiet. Each change cancels any pending message and posts a new one 200 ms later.
 * onScrollStop therefore runs only when no further change arrives within that window. The handler
 * is bound to the Looper of the thread that constructs the detector.
 */
package com.lanleza.aivoice.utils.business

import android.os.Handler
import android.os.Message
import androidx.core.widget.NestedScrollView
import logging.ErrorLogger

/**
 * 滚动滑动监听
 */
class ScrollEndDetector(
        private val onScrolling: (nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit,
        private val onScrollStop: () -> Unit
) : NestedScrollView.OnScrollChangeListener {

    // Left null when the handler cannot be created on the current thread
    private val scrollStopHandler: Handler? = try {
        // Handler() takes the current thread's Looper; on a thread without one it throws, so the
        // catch logs the error and leaves the field null.
        object : Handler() {
            override fun handleMessage(msg: Message) {
                try {
                    super.handleMessage(msg)
                    // What 1 is the only message posted, and it marks the end of scrolling.
                    if (msg.what == 1) {
                        onScrollStop.invoke()
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    } catch (e: Exception) {
        ErrorLogger.log(e)
        null
    }

    override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
    ) {
        try {
            onScrolling.invoke(v, scrollX, scrollY, oldScrollX, oldScrollY)
            // Clearing every pending message keeps only the latest change scheduled; changes at 0,
            // 100 and 250 ms make onScrollStop fire once, at 450 ms.
            scrollStopHandler!!.removeCallbacksAndMessages(null)
            scrollStopHandler.sendEmptyMessageDelayed(1, 200L)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
