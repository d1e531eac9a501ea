package com.veltatix.myvideo.fragment.presenter;

import com.veltatix.business.assets.presenter.FlowPresenter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.bean.MeicamCaptionClip;

/**
 * Bubbles (asset type 31) and rich words (flower text, the other type) of the caption being
 * edited: applying one sets its package id on the caption.
 */
public class CaptionBubbleFlowerPresenter extends FlowPresenter {
    public static final int TYPE_BUBBLE = 31;
    public MeicamCaptionClip captionClip;
    public String selectedUuid;

    public void setCaptionClip(MeicamCaptionClip clip) {
        captionClip = clip;
    }

    public void applyAsset(AssetInfo assetInfo) {
        if (captionClip == null) {
            return;
        }
        if (assetInfo.getType() == TYPE_BUBBLE) {
            captionClip.setBubbleUuid(assetInfo.getPackageId());
        } else {
            captionClip.setRichWordUuid(assetInfo.getPackageId());
        }
        selectedUuid = assetInfo.getPackageId();
    }

    /** The selection follows what the caption holds for the panel's type. */
    public void syncSelection(int assetType, MeicamCaptionClip clip) {
        captionClip = clip;
        selectedUuid = clip == null ? null : assetType == TYPE_BUBBLE ? clip.getBubbleUuid() : clip.getRichWordUuid();
    }

    public String getSelectedUuid() {
        return selectedUuid;
    }
}
