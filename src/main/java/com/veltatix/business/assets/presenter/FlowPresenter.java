package com.veltatix.business.assets.presenter;

import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.asset.bean.AssetList;
import com.veltatix.base.utils.ActivityUtils;
import com.veltatix.myvideo.VeltatixResources;

import java.util.ArrayList;
import java.util.List;

import app.net2.BaseResponse;
import app.net2.RequestCallback;
import asset.source.AssetManager;
import mvp.BasePresenter;
import panel.AssetPanel;

/**
 * Pages of one asset kind for an asset panel: the first page on a (re)load, the next on load-more,
 * and an item's download and install, each told to the panel.
 */
public class FlowPresenter extends BasePresenter<AssetPanel> {
    public int pageSize = 20;
    public int page;
    public boolean hasNext;
    public boolean loading;
    private int requestId;
    /** The first page replaces the panel's list (onAssetsRefreshed, or onEmptyAssets for none). */
    public boolean refreshFirstPage;
    public final List<AssetInfo> assets = new ArrayList<>();
    public final List<AssetInfo> usedAssets = new ArrayList<>();

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean hasNext() {
        return hasNext;
    }

    /**
     * The first page of the kind: index 1 asks only for the assets the user owns. The panel is
     * emptied first, then gets the page (empty when the request failed).
     */
    public void loadAssets(int assetType, int index, int category, int kind, boolean needToast) {
        page = 0;
        requestId++;
        assets.clear();
        if (view != null && view.isAttached()) {
            view.onRefreshStart(assetType, needToast);
        }
        query(assetType, index, category, kind, false, needToast);
    }

    /** The next page, if there is one: the panel then gets all pages so far. */
    public boolean loadMoreAssets(int assetType, int index, int category, int kind, boolean needToast) {
        if (!hasNext || loading) {
            return false;
        }
        page++;
        query(assetType, index, category, kind, true, needToast);
        return true;
    }

    public boolean tryLoad(int assetType, int index, int category, int kind, boolean needToast) {
        return loadMoreAssets(assetType, index, category, kind, needToast);
    }

    private void query(int assetType, int index, int category, int kind, boolean more, boolean needToast) {
        AssetFilter filter = new AssetFilter();
        filter.type = assetType;
        filter.category = category;
        filter.kind = kind;
        loading = true;
        final int id = requestId;
        AssetManager.getInstance().queryAssets(null, filter, 0, index, page, pageSize, new RequestCallback<AssetList>() {
            @Override
            public void onSuccess(BaseResponse<AssetList> response) {
                if (id != requestId) {
                    return;
                }
                loading = false;
                AssetList list = response.getData();
                List<AssetInfo> loaded = onPageLoaded(list == null || list.realAssetList == null
                        ? new ArrayList<>() : list.realAssetList, !more);
                hasNext = list != null && list.hasNext;
                assets.addAll(loaded);
                deliver(more ? new ArrayList<>(assets) : loaded, assetType, more, needToast);
            }

            @Override
            public void onFailure(BaseResponse<AssetList> response) {
                if (id != requestId) {
                    return;
                }
                loading = false;
                hasNext = false;
                deliver(more ? new ArrayList<>(assets) : new ArrayList<>(), assetType, more, needToast);
            }
        });
    }

    /** The assets of a page as the panel lists them; first is true for the first page. */
    protected List<AssetInfo> onPageLoaded(List<AssetInfo> loaded, boolean first) {
        return loaded;
    }

    /** The first page with a "none" entry (already downloaded) before the loaded assets; later pages as loaded. */
    protected static List<AssetInfo> withNoneFirst(List<AssetInfo> loaded, boolean first) {
        if (!first) {
            return loaded;
        }
        List<AssetInfo> page = new ArrayList<>();
        AssetInfo none = new AssetInfo();
        none.setName(ActivityUtils.getApp().getString(VeltatixResources.string.veltatix_edit_no));
        none.setHadDownloaded(true);
        page.add(none);
        page.addAll(loaded);
        return page;
    }

    private void deliver(List<AssetInfo> list, int assetType, boolean more, boolean needToast) {
        if (view == null || !view.isAttached()) {
            return;
        }
        if (more) {
            view.onMoreAssetsLoaded(list, assetType, needToast);
        } else if (refreshFirstPage) {
            if (list.isEmpty()) {
                view.onEmptyAssets(assetType, needToast);
            } else {
                view.onAssetsRefreshed(list, assetType, needToast);
            }
        } else {
            view.onAssetsLoaded(list, assetType, needToast);
        }
    }

    /** Downloads and installs the asset at position; the panel redraws it as it goes. */
    public void downloadAsset(AssetInfo assetInfo, int position) {
        assetInfo.setDownloadProgress(0);
        AssetManager.getInstance().downloadAsset(assetInfo, new AssetManager.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                assetInfo.setDownloadProgress(progress);
                if (view != null && view.isAttached()) view.onDownloadProgress(position);
            }

            @Override
            public void onFinished(AssetInfo info) {
                if (view != null && view.isAttached()) view.onDownloadFinished(position, info);
            }

            @Override
            public void onFailed(AssetInfo info) {
                if (view != null && view.isAttached()) view.onItemUpdated(position);
            }
        });
    }

    /** The user applied an asset: it goes to the front of the assets used lately. */
    public void onAssetUsed(AssetInfo assetInfo) {
        usedAssets.remove(assetInfo);
        usedAssets.add(0, assetInfo);
    }
}
