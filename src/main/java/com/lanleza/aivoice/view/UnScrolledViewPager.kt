/*
 * A ViewPager that neither intercepts nor consumes touches, so its own drag handling never runs
 * and swiping does not move between pages.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class UnScrolledViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returning false here leaves touches to the child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // 不拦截触摸事件
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // 不处理触摸事件
        return false
    }

}
