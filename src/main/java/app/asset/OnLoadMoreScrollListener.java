/*
 * Calls onLoadMore when scrolling stops with the last item fully visible, provided the last scroll
 * step moved toward the end of the list (positive dy). The RecyclerView must use a
 * LinearLayoutManager or a subclass, since onScrollStateChanged casts to it.
 */
package app.asset;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * 可以调用加载更多的 ScrollListener,将 onLoadMore() 方法中实现加载更多的操作
 */
public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public boolean isScrollingUp = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //向下滑的过程中不进行loadMore
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int lastItemPosition = layoutManager.getItemCount() - 1;
                if (lastVisibleItemPosition == lastItemPosition && isScrollingUp) {
                    onLoadMore();
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the latest step counts, so a final step back toward the start blocks the load.
        isScrollingUp = dy > 0;
    }

    public abstract void onLoadMore();
}
