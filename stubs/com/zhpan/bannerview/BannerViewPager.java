// Stand-in for com.zhpan.bannerview.BannerViewPager (BannerViewPager; not served by Maven Central).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal banner: pages from a BaseBannerAdapter in a ViewPager2, a row of round-rect page marks at
 * the bottom, and (between startLoop and stopLoop) a turn to the next page every interval, wrapping at the end.
 */
public class BannerViewPager<T> extends FrameLayout {
    private static final long DEFAULT_INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private List<T> mPendingData;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mLooping;
    private long mInterval = DEFAULT_INTERVAL;
    private int mIndicatorStyle;
    private int mSliderGap;
    private int mSliderHeight;
    private int mNormalSliderWidth;
    private int mCheckedSliderWidth;
    private int mNormalColor = 0x80FFFFFF;
    private int mCheckedColor = Color.WHITE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (mLooping && count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                // At the last page this jumps back to page 0 without animation: with 3 pages,
                // current 2 gives next 3, which is not below 3, so it sets item 0 with
                // smoothScroll false. The library by default loops circularly over a very large
                // virtual item count, so there the move to the first page scrolls forward like any
                // other.
                mViewPager.setCurrentItem(next >= count ? 0 : next, next < count);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mSliderGap = (int) (4 * density);
        mSliderHeight = (int) (4 * density);
        mNormalSliderWidth = (int) (4 * density);
        mCheckedSliderWidth = (int) (4 * density);
        mViewPager = new ViewPager2(context);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    /** Shows data with the adapter set before. */
    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0, false);
        invalidate();
    }

    public void create() {
        create(mPendingData != null ? mPendingData : new ArrayList<>());
    }

    /** Replaces the pages (kept for a later create when no adapter is set yet). */
    public void refreshData(List<T> data) {
        if (mAdapter == null) {
            mPendingData = data == null ? null : new ArrayList<>(data);
            return;
        }
        if (mViewPager.getAdapter() != mAdapter) {
            create(data);
            return;
        }
        mAdapter.setData(data);
        if (mViewPager.getCurrentItem() >= mAdapter.getItemCount()) {
            mViewPager.setCurrentItem(0, false);
        }
        invalidate();
    }

    public List<T> getData() {
        if (mAdapter != null) {
            return mAdapter.getData();
        }
        return mPendingData != null ? mPendingData : new ArrayList<>();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void startLoop() {
        stopLoop();
        mLooping = true;
        mHandler.postDelayed(mLoopRunnable, mInterval);
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Stops looping when the owner stops and starts it again when it resumes. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                if (mAdapter != null && mAdapter.getItemCount() > 1) {
                    startLoop();
                }
            } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mSliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mSliderHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mNormalSliderWidth = normalWidth;
        mCheckedSliderWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (count <= 1) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        float total = mCheckedSliderWidth + (count - 1) * mNormalSliderWidth + (count - 1) * mSliderGap;
        float x = (getWidth() - total) / 2f;
        float bottom = getHeight() - mSliderHeight * 2f;
        float radius = mSliderHeight / 2f;
        for (int i = 0; i < count; i++) {
            // The value given to setIndicatorStyle is ignored here, so the marks are always round
            // rects sized by the slider widths and height. The library draws circle, dash or
            // round-rect marks depending on that style.
            float width = i == current ? mCheckedSliderWidth : mNormalSliderWidth;
            mPaint.setColor(i == current ? mCheckedColor : mNormalColor);
            mRect.set(x, bottom - mSliderHeight, x + width, bottom);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            x += width + mSliderGap;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
