/*
 * Watches one view and calls onViewAppear or onViewDisappear when its visibility changes between
 * checks; there is no active gate, so checks take effect right after construction.
 */
package com.norretor.track.api

import android.graphics.Rect
import android.view.View

class SingleViewTrack(
    view: View,
    private val onViewAppear: (View) -> Unit,
    private val onViewDisappear: (View, Long) -> Unit
) {

    data class ViewWrapper(
        var view: View,
        var isShowing: Boolean = false,
        var showTime: Long = -1L
    ) {
        fun markShowing() {
            isShowing = true
            showTime = System.currentTimeMillis()
        }

        fun markHidden() {
            isShowing = false
            showTime = -1
        }
    }

    private val viewWrapper = ViewWrapper(view)

    private val visibilityRect = Rect()

    fun refresh() {
        checkVisibility()
    }

    fun checkVisibility() {
        viewWrapper.view.let { view ->
            val isVisible =
                view.getLocalVisibleRect(visibilityRect) && view.visibility == View.VISIBLE
            if (isVisible) {
                if (!viewWrapper.isShowing) {
                    onViewAppear.invoke(view)
                    viewWrapper.markShowing()
                }
            } else {
                if (viewWrapper.isShowing) {
                    // showTime is passed before markHidden resets it to -1, so the callback
                    // receives the millis at which the view was marked showing.
                    onViewDisappear.invoke(view, viewWrapper.showTime)
                    viewWrapper.markHidden()
                }
            }
        }
    }

    @Synchronized
    fun postCheck() {
        viewWrapper.view.post {
            checkVisibility()
        }
    }

    /**
     * 关闭曝光事件
     */
    @Synchronized
    fun dispatchDisappear() {
        // Closes an open exposure without checking visibility, and does nothing if the view is not
        // marked showing.
        if (viewWrapper.isShowing) {
            onViewDisappear.invoke(viewWrapper.view, viewWrapper.showTime)
            viewWrapper.markHidden()
        }
    }
}
