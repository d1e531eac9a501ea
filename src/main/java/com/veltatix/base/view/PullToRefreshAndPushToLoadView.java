/*
 * Watches the touches passing to its children and, on lift, turns a long enough vertical swipe
 * into a refresh or load-more request. A pull down counts only when no child can scroll further
 * up, and a push up only when none can scroll further down. Neither starts while either one is
 * still in progress, and the in-progress flags stay set until finishRefresh or finishLoadMore
 * clears them.
 */
package com.veltatix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A container around a list: pulling down past a threshold asks the listener to refresh, pushing
 * up past it asks to load more. Each stays in progress until finishRefresh / finishLoadMore.
 */
public class PullToRefreshAndPushToLoadView extends FrameLayout {
    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private OnRefreshAndLoadMoreListener listener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private final int threshold;

    public PullToRefreshAndPushToLoadView(Context context) {
        this(context, null);
    }

    public PullToRefreshAndPushToLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshAndPushToLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The threshold is four touch slops or 60dp, whichever is larger: density 2 with a 16px
        // slop gives max(64, 120) = 120px.
        threshold = Math.max(ViewConfiguration.get(context).getScaledTouchSlop() * 4,
                Math.round(60 * getResources().getDisplayMetrics().density));
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down and up positions count; the path between them is ignored, and
                // ACTION_CANCEL starts nothing.
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float distance = event.getY() - downY;
                if (distance > threshold && canRefresh && !refreshing && !loadingMore
                        && !canChildrenScrollVertically(-1)) {
                    refreshing = true;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (-distance > threshold && canLoadMore && !loadingMore && !refreshing
                        && !canChildrenScrollVertically(1)) {
                    loadingMore = true;
                    if (listener != null) {
                        listener.onLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        // Every event still goes to super, so the children scroll and take clicks as usual
        // alongside this check.
        return super.dispatchTouchEvent(event);
    }

    /**
     * True if any child can scroll that way; -1 means toward the top and 1 toward the bottom.
     */
    private boolean canChildrenScrollVertically(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }
}
