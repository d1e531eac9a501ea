/*
 * Extends the engine's thumbnail sequence view to report three things to one optional
 * ScrollListener: touch-down, live scroll offsets and the end of a scroll. Scroll changes are
 * forwarded as they happen. A finger lift posts a check message to scrollHandler, which polls the
 * inherited scroller through reflection every 40 ms. Once the scroller reports finished, the
 * handler fires onScrollStopped and clears any pending checks. The handler is bound to the looper
 * of the thread that created the view, so the stop check runs there.
 */
package com.veltatix.player.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.veltatix.engine.view.MultiThumbnailSequenceView;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * de:带滑动监听的MultiThumbnailSequenceView
 */
public class MultiThumbnailSequenceView2 extends MultiThumbnailSequenceView {
    public static final int MSG_CHECK_SCROLL = -1000;// de:每次滑动延时检测的线程标记
    public static final long CHECK_DELAY_MS = 40L;// de:每次滑动延时检测的线程间隔
    /**
     * Null means no listener, and every dispatch checks for null before calling it.
     */
    public ScrollListener scrollListener;// de:滑动监听

    public MultiThumbnailSequenceView2(Context context) {
        super(context);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * de:获取滑动监听
     *
     * @return {@link ScrollListener}
     */
    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * de:控件滑动更新位置的回调
     *
     * @param l    l
     * @param t    t
     * @param oldl oldl
     * @param oldt oldt
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null!=scrollListener){
            // Passes the new and previous horizontal offsets and drops the vertical ones, so a
            // move from 120 to 95 reports onScrolled(95, 120).
            scrollListener.onScrolled(l, oldl);
        }
    }

    /**
     * de:touch监听回调
     *
     * @param event the event
     * @return the result of the super implementation
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            if (null!=scrollListener){
                scrollListener.onTouchDown();
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // de:添加一个延时回调来检测滚动状态
            scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(MSG_CHECK_SCROLL, this), 0);
        }
        // The super call runs for every action, so the base view's own dragging and fling handling
        // are kept. The stop check queued on lift starts with no delay and then repeats from the
        // handler.
        return super.onTouchEvent(event);
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * de:一个监听手指滑动，或者视频滑动的的时机封装
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The view carried in obj is only passed on to the next message; the finish test
            // always uses this instance.
            final View view = (View) msg.obj;
            if (msg.what == MSG_CHECK_SCROLL) {
                if (isScrollFinishedOf(MultiThumbnailSequenceView2.this)) {
                    dispatchScrollStoppedOf(MultiThumbnailSequenceView2.this);
                    // Clears other queued checks, such as a chain started by a second lift, so the
                    // same stop is not reported again.
                    scrollHandler.removeMessages(MSG_CHECK_SCROLL);
                } else {
                    // The scroller is still moving, so it is checked again in 40 ms and the stop
                    // is reported at most about 40 ms late.
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(MSG_CHECK_SCROLL, view), CHECK_DELAY_MS);
                }
            }
        }
    };

    /**
     * Is scroller of view finished
     *
     * @param view Multi Thumbnail Sequence View 2
     * @return the boolean
     */
    public static boolean isScrollFinishedOf(MultiThumbnailSequenceView2 view) {
        return view.isScrollerFinished();
    }

    /**
     * Dispatch scroll stopped of view
     *
     * @param view Multi Thumbnail Sequence View 2
     */
    public static void dispatchScrollStoppedOf(MultiThumbnailSequenceView2 view) {
        view.dispatchScrollStopped();
    }

    /**
     * de:滑动监听
     */
    public interface ScrollListener {
        /**
         * de:手指按下的回调
         */
        void onTouchDown();

        /**
         * de:滑动中的回调(左滑，右滑)实时回调
         *
         * @param l l
         * @param v v
         */
        void onScrolled(int l, int v);

        /**
         * de:滑动结束之后的回调
         */
        void onScrollStopped();
    }

    /**
     * Runs from the handler once the scroller has finished.
     */
    public final void dispatchScrollStopped() {
        if (null!=scrollListener){
            scrollListener.onScrollStopped();
        }
    }

    public final boolean isScrollerFinished() {
        boolean boo =false;
        // Takes the class two levels above this one; getDeclaredField only sees fields declared on
        // that exact class, including private ones.
        Class<? super MultiThumbnailSequenceView2> aClass = MultiThumbnailSequenceView2.class.getSuperclass().getSuperclass();
        try {
            Field scroller = aClass.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Object scrollFiled = scroller.get(this);
            // isFinished is looked up as a public method on the field's declared type and invoked
            // on the scroller instance read from this view.
            Method isFinished = scroller.getType().getMethod("isFinished");
            isFinished.setAccessible(true);
            boo = (boolean) isFinished.invoke(scrollFiled);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Stays false if any caught reflective step throws, so the handler keeps re-posting checks
        // every 40 ms.
        return boo;
    }
}
