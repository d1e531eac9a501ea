package contract;

import com.veltatix.engine.asset.bean.AssetInfo;

import java.util.List;

/**
 * The asset download list: pages of assets (hasMore: a page to append), the end of a load, and a
 * row to redraw as its download goes.
 */
public interface IAssetsDownloadView {
    void onAssetsLoaded(List<AssetInfo> assetList, boolean hasMore);

    void onLoadFinished(boolean isSuccess);

    void onItemUpdated(int position);
}
