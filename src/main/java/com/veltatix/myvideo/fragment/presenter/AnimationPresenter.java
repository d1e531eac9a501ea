package com.veltatix.myvideo.fragment.presenter;

import com.veltatix.business.assets.presenter.FlowPresenter;
import com.veltatix.engine.asset.bean.AssetInfo;

import java.util.List;

/**
 * Clip animations (in, out or combination) for the animation panel: pages of the asset type set
 * with setType, "none" first; the panel applies the one chosen.
 */
public class AnimationPresenter extends FlowPresenter {
    public int type;

    public AnimationPresenter() {
        refreshFirstPage = true;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The first page of the animations of the category and kind (index 1: the purchased ones). */
    public void apply(int assetType, int index, int category, int kind, boolean isInit) {
        loadAssets(type > 0 ? type : assetType, index, category, kind, isInit);
    }

    /** The next page, if there is one. */
    public boolean isApplied(int assetType, int index, int category, int kind, boolean needToast) {
        return loadMoreAssets(type > 0 ? type : assetType, index, category, kind, needToast);
    }

    @Override
    protected List<AssetInfo> onPageLoaded(List<AssetInfo> loaded, boolean first) {
        return withNoneFirst(loaded, first);
    }

    public void applyAsset(AssetInfo assetInfo) {
        onAssetUsed(assetInfo);
    }

    public void download(AssetInfo assetInfo, int position) {
        downloadAsset(assetInfo, position);
    }
}
