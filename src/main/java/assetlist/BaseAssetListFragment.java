package assetlist;

import android.view.View;

import com.veltatix.business.assets.presenter.FlowPresenter;

import assetadapter.BaseAssetAdapter;
import assetfragment.BaseAssetFragment;

/**
 * An asset panel on a grid of mSpanCount columns; with mNeedSelect the row of getAssetId() is
 * selected, and a tap goes to onAdapterItemClick.
 */
public abstract class BaseAssetListFragment<P extends FlowPresenter> extends BaseAssetFragment<P> {
    public boolean mNeedSelect = true;
    public int mSpanCount = 4;
    public BaseAssetAdapter mAdapter;

    public abstract String getAssetId();

    public abstract int getItemLayoutResId();

    public abstract void onAdapterItemClick(int position);

    @Override
    public int getItemLayoutId() {
        return getItemLayoutResId();
    }

    @Override
    public void onItemClick(int position) {
        onAdapterItemClick(position);
    }

    @Override
    public String getSelectedId() {
        return mNeedSelect ? getAssetId() : null;
    }

    @Override
    public void initViews(View view) {
        spanCount = mSpanCount;
        super.initViews(view);
        mAdapter = adapter;
    }
}
