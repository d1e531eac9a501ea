/*
 * Queries pages of PAGE_SIZE assets of one type from AssetManager, hands them to the attached
 * view, and tracks each download's progress on the asset itself. loadAssetList resets page to 0,
 * and loadMoreAssetList advances it before querying. The more flag tells the view whether a page
 * replaces the list or extends it. hasNext follows the last response and becomes false on any
 * failure. Every callback checks view for null, so results that arrive after the view has detached
 * are dropped.
 */
package com.veltatix.myvideo.activity.presenter;

import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.asset.bean.AssetList;

import java.util.List;

import app.net2.BaseResponse;
import app.net2.RequestCallback;
import asset.source.AssetManager;
import contract.IAssetsDownloadView;
import mvp.BasePresenter;

/**
 * Pages of one asset type to download ahead of use, and each download.
 */
public class AssetsDownloadPresenter extends BasePresenter<IAssetsDownloadView> {
    public static final int PAGE_SIZE = 20;
    public int page;
    public boolean hasNext;

    public boolean hasNext() {
        return hasNext;
    }

    public void loadAssetList(int assetType) {
        page = 0;
        load(assetType, false);
    }

    public void loadMoreAssetList(int assetType) {
        // The page is advanced before the request is made, so page always names the page last
        // requested, whether or not that request succeeds.
        page++;
        load(assetType, true);
    }

    private void load(int assetType, boolean more) {
        AssetFilter filter = new AssetFilter();
        filter.type = assetType;
        // Only the type is set in the filter; the remaining query arguments are passed as null and
        // zeros.
        AssetManager.getInstance().queryAssets(null, filter, 0, 0, page, PAGE_SIZE, new RequestCallback<AssetList>() {
            @Override
            public void onSuccess(BaseResponse<AssetList> response) {
                AssetList list = response.getData();
                List<AssetInfo> assets = list == null ? null : list.realAssetList;
                // A response without data counts as having no next page, and the view receives a
                // null list.
                hasNext = list != null && list.hasNext;
                if (view != null) {
                    view.onAssetsLoaded(assets, more);
                    view.onLoadFinished(true);
                }
            }

            @Override
            public void onFailure(BaseResponse<AssetList> response) {
                hasNext = false;
                if (view != null) view.onLoadFinished(false);
            }
        });
    }

    public void downloadAsset(AssetInfo assetInfo, int position) {
        // Progress is reset to 0 and the row refreshed at once. The position given here is used
        // for every later update of this download.
        assetInfo.setDownloadProgress(0);
        if (view != null) view.onItemUpdated(position);
        AssetManager.getInstance().downloadAsset(assetInfo, new AssetManager.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                assetInfo.setDownloadProgress(progress);
                if (view != null) view.onItemUpdated(position);
            }

            @Override
            public void onFinished(AssetInfo info) {
                // Finish and failure only refresh the row; the progress stored on the asset stays
                // whatever the last onProgress set.
                if (view != null) view.onItemUpdated(position);
            }

            @Override
            public void onFailed(AssetInfo info) {
                if (view != null) view.onItemUpdated(position);
            }
        });
    }
}
