/*
 * Abstract load-more footer that tracks one of four states and toggles three child views in an
 * AssetViewHolder. Subclasses supply the layout and view ids, and a load-end id of 0 disables the
 * end view.
 */
package app.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import ui.multitype.AssetViewHolder;

/**
 * @Description:加载更多
 */
public abstract class LoadMoreView {
    /**
     * updateViews handles only these four values; any other status leaves the views as they were.
     */
    public static final int STATE_IDLE=1;
    public static final int STATE_LOADING=2;
    public static final int STATE_FAIL=3;
    public static final int STATE_END=4;
    public int loadMoreStatus = STATE_IDLE;
    public boolean loadEndMode =false;
    /**
     * Shows at most one of the loading, fail and end views, and IDLE hides all three. Call it
     * after setLoadMoreStatus to refresh the holder.
     */
    public void updateViews(AssetViewHolder holder) {
        if (loadMoreStatus==STATE_LOADING) {
            setLoadingVisible(holder,true);
            setLoadFailVisible(holder,false);
            setLoadEndVisible(holder,false);
        } else if (loadMoreStatus==STATE_FAIL){
            setLoadingVisible(holder,false);
            setLoadFailVisible(holder,true);
            setLoadEndVisible(holder,false);
        }else if (loadMoreStatus==STATE_END){
            setLoadingVisible(holder,false);
            setLoadFailVisible(holder,false);
            setLoadEndVisible(holder,true);
        }else if (loadMoreStatus==STATE_IDLE){
            setLoadingVisible(holder,false);
            setLoadFailVisible(holder,false);
            setLoadEndVisible(holder,false);
        }
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    @Deprecated
    public boolean isLoadEndEnabled() {
        // Returns only the raw flag. isLoadEndModeActive also counts a missing end view.
        return loadEndMode;
    }

    // 没有加载结束布局时始终视为开启
    public final boolean isLoadEndModeActive() {
        return getLoadEndViewId() == 0 || loadEndMode;
    }

    public final void setLoadEndMode(boolean enable) {
        loadEndMode = enable;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public final void setLoadEndVisible(AssetViewHolder holder, boolean visible) {
        // Only the end view is optional: id 0 skips it, while the fail and loading ids go to the
        // holder unchecked.
        int viewId = getLoadEndViewId();
        if (viewId != 0) {
            holder.setVisible(viewId, visible);
        }
    }

    public final void setLoadFailVisible(AssetViewHolder holder, boolean visible) {
        holder.setVisible(getLoadFailViewId(), visible);
    }

    public final void setLoadingVisible(AssetViewHolder holder, boolean visible) {
        holder.setVisible(getLoadingViewId(), visible);
    }

    /**
     * load more layout
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * loading view
     */
    @IdRes
    public abstract int getLoadingViewId();

    /**
     * load fail layout
     */
    @IdRes
    public abstract int getLoadFailViewId();

    /**
     * load end layout, if return 0 , means don't show load end layout.
     */
    @IdRes
    public abstract int getLoadEndViewId();
}
