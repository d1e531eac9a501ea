package views;

import com.veltatix.engine.asset.bean.AssetInfo;

import java.util.List;

import panel.AssetPanel;

/**
 * The compound caption panel as its presenter sees it: pages of assets (with an error code, 0 for
 * none) and the rows to redraw. The asset-panel callbacks come to these.
 */
public interface CompoundCaptionView extends AssetPanel {
    void onDataLoaded(List<AssetInfo> assets, int error, boolean append);

    void onMoreDataLoaded(List<AssetInfo> assets, int error, boolean append);

    void onAssetUpdated(int position, AssetInfo assetInfo);

    void onItemRefreshed(int position);

    @Override
    default void onAssetsLoaded(List<AssetInfo> list, int assetType, boolean needToast) {
        onDataLoaded(list, 0, needToast);
    }

    @Override
    default void onMoreAssetsLoaded(List<AssetInfo> list, int assetType, boolean needToast) {
        onMoreDataLoaded(list, 0, needToast);
    }

    @Override
    default void onItemChanged(int position) {
        onItemRefreshed(position);
    }

    @Override
    default void onAssetChanged(int position, AssetInfo assetInfo) {
        onAssetUpdated(position, assetInfo);
    }
}
