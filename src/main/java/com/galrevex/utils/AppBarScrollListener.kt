/*
 * Turns app bar offset changes into one scrolling callback per change, plus a single stop callback
 * after 200 ms without a new change, timed by a delayed message on the handler.
 */
package com.galrevex.utils

import android.os.Handler
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import logging.ErrorLogger

class AppBarScrollListener(
    val onScrolling: (appBarLayout: AppBarLayout, verticalOffset: Int) -> Unit,
    val onScrollStop: () -> Unit
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        try {
            onScrolling(appBarLayout, i)
            // 200ms 内没有新的偏移变化即视为滚动停止
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessageDelayed(1, 200L)
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
        }
    }

    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    onScrollStop()
                }
            } catch (ex: Exception) {
                ErrorLogger.log(ex)
            }
        }
    }
}
