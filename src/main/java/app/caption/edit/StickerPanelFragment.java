/*
 * Shows a searchable sticker grid of four columns and reports each tapped sticker to a listener.
 * newInstance always stores asset type 4 and adds the filter's type, category and kind when a
 * filter is given. search keeps the keyword and hands it to the adapter, and getSelectedId returns
 * that stored keyword.
 */
package app.caption.edit;

import android.os.Bundle;

import assetfragment.BaseAssetFragment;
import assetlistener.AssetClickListener;
import panel.AssetPanel;

import com.veltatix.base.utils.DisplayUtils;
import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.myvideo.fragment.presenter.StickerAllPresenter;

/**
 * 贴纸素材列表页
 */
public class StickerPanelFragment extends BaseAssetFragment<StickerAllPresenter> implements AssetPanel {

    public AssetClickListener assetClickListener;

    public String searchKeyword;

    public StickerPanelFragment() {
        // Turns on the search field, sets the column count to 4, and sets item spacing to 7dp in
        // pixels.
        showSearch = true;
        spanCount = 4;
        spacing = DisplayUtils.dp2px(7);
    }

    @Override
    public String getSelectedId() {
        // Returns the last search keyword rather than an asset id. This is null until search is
        // called.
        return searchKeyword;
    }

    public static StickerPanelFragment newInstance(AssetFilter filter, AssetClickListener listener) {
        StickerPanelFragment fragment = new StickerPanelFragment().withAssetClickListener(listener);
        Bundle bundle = new Bundle();
        // The type key is fixed at 4 whether or not a filter is given. Only the other three keys
        // come from the filter.
        bundle.putInt("asset.type", 4);
        if (filter != null) {
            bundle.putInt("asset.type.new", filter.type);
            bundle.putInt("asset.category", filter.category);
            bundle.putInt("asset.kind", filter.kind);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemLayoutId() {
        return VeltatixResources.layout.veltatix_edit_item_sticker_all;
    }

    /**
     * 列表Item的点击事件
     *
     * @param pos
     */
    @Override
    public void onItemClick(int pos) {
        if (assetClickListener != null) {
            // Taps are dropped when no listener is set.
            AssetInfo assetInfo = adapter.getItem(pos);
            assetClickListener.onAssetClicked(assetInfo);
        }
    }

    @Override
    public StickerAllPresenter createPresenter() {
        return new StickerAllPresenter();
    }

    /**
     * Returns this so newInstance can set the listener and create the fragment in one chained
     * call.
     */
    public StickerPanelFragment withAssetClickListener(AssetClickListener assetClickListener) {
        this.assetClickListener = assetClickListener;
        return this;
    }

    public void search(String keyword) {
        searchKeyword = keyword;
        // The adapter receives the same keyword that getSelectedId later reports.
        adapter.setKeyword(keyword);
    }

}
