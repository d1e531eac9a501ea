/*
 * Concrete load-more footer using the base library's bundled layout and its loading, fail and end
 * view ids. Its end id is non-zero, so the end view is toggled.
 */
package app.loadmore;

import com.veltatix.base.R;

/**
 * @Description:默认加载更多
 */
public final class DefaultLoadMoreView extends LoadMoreView{
    @Override
    public int getLayoutId() {
        return R.layout.veltatix_base_third_quick_view_load_more;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.veltatix_base_load_more_loading_view;
    }
}
