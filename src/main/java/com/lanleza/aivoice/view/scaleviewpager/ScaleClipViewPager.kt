/*
 * Turns a tap on any visible page of a ViewPager into a switch to that page. dispatchTouchEvent
 * records the down point, and on up checks whether the finger stayed within the slop. If so, it
 * asks findChildAtTouch for the child under the finger and moves currentItem to that child's tag,
 * so every child must carry its page index as an Int tag. The intercept and touch overrides pass
 * events to ViewPager except when currentItem is 0 and there are no children, and they report
 * exceptions from ViewPager as consumed.
 */
package com.lanleza.aivoice.view.scaleviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ScaleClipViewPager : ViewPager {
    /**
     * The slop is in raw pixels and is not scaled by screen density.
     */
    private val touchSlop = 10f;
    private var downX = 0f; //用于获取手指第下的点坐标
    private var downY = 0f;
    //点击内容部分时跳转到对应页面
    override fun dispatchTouchEvent(ev: MotionEvent):Boolean{
        if(ev.action == MotionEvent.ACTION_DOWN){
            downX = ev.x;
            downY = ev.y;
            return super.dispatchTouchEvent(ev)
        }
        else if(ev.action == MotionEvent.ACTION_UP){
            val upX = ev.x;
            val upY = ev.y;
            // A tap is a down/up pair moved at most 10 px on each axis; for example, down at
            // (100,200) and up at (105,203) counts.
            if(abs(upX - downX) <= touchSlop && abs(upY - downY) <= touchSlop){
                val view = findChildAtTouch(ev);
                if(view != null){
                    // The cast throws if a child's tag is missing or is not an Int.
                    val tag = view.tag as Int;
                    if(currentItem != tag){
                        // The up event still reaches super below, so the pager's own touch
                        // handling finishes normally.
                        currentItem = tag;
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private fun findChildAtTouch(ev: MotionEvent):View?{
        val count = childCount;
        // The current page index; each child's tag is compared with it to choose how its hit box
        // is adjusted.
        val middle = currentItem;
        val location = IntArray(2);
        for (i in 0 until count){
            val child = getChildAt(i);
            val tag = child.tag as Int;
            val scale : Float;
            val leftOffset : Double; //左边界向右的偏移量
            val rightOffset : Double
            child.getLocationOnScreen(location);
            val childX = location[0];
            val childY = location[1];
            // Because scale is 0 in every branch, only pages left of the current one get a shifted
            // box: width 400 gives rightOffset 20, so the box spans childX-20 to childX+380.
            if(tag < middle){ //左半部分
                scale = 0f;
                rightOffset = child.width * 0.100000024f * 0.5 + child.width * abs(scale) * 0.5;
                leftOffset = -rightOffset;
            }
            else if(tag==middle) { //中间部分
                scale = 0f;
                rightOffset = 0.0;
                leftOffset = (child.width * abs(scale)).toDouble();
            }else { //右半部分
                scale = 0f;
                rightOffset = child.width * abs(scale) * 0.5;
                leftOffset = -rightOffset;
            }
            val childXStart = childX + leftOffset.toInt();
            val childXEnd = childX + child.width - rightOffset.toInt();
            val childYEnd = childY + child.height;
            // Both sides are screen coordinates, raw touch against getLocationOnScreen; the strict
            // comparisons exclude the exact edges.
            if(ev.rawX > childXStart && ev.rawX < childXEnd && ev.rawY > childY && ev.rawY < childYEnd){
                return child;
            }
        }
        // Null leaves currentItem unchanged.
        return null;
    }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

         override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
             // An IllegalArgumentException from ViewPager is swallowed and the event is reported
             // as intercepted.
             if(currentItem !=0||childCount !=0){
                 super.onInterceptTouchEvent(ev)
             }else{
                 false
             }
        }catch (e: IllegalArgumentException){
            true
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            // Any exception here is swallowed and the event is reported as handled.
            if(currentItem>0 ||childCount !=0){
                super.onTouchEvent(ev)
            }else{
                false
            }
        }catch (e:Exception){
            true
        }
    }
}
