package com.veltatix.myvideo.fragment.presenter;

import android.text.TextUtils;

import com.veltatix.business.assets.presenter.FlowPresenter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.bean.MeicamCaptionClip;

import java.util.List;

import app.clip.command.CaptionAnimationHelper;

/**
 * One page of caption animations (in, out or combination) for the caption being edited. The list
 * starts with "none"; applying an animation sets it on the caption with a default length, and an
 * in or out animation replaces a combination one and the other way round.
 */
public class CaptionAnimationPresenter extends FlowPresenter {
    /** The length (ms) an animation gets when the caption has none for it yet. */
    public static final int DEFAULT_DURATION = 500;
    public MeicamCaptionClip captionClip;
    /** 27 in, 29 out, 25 combination: the slot of the panel's animations. */
    public int animationType = CaptionAnimationHelper.ANIMATION_IN;

    public void setCaptionClip(MeicamCaptionClip clip) {
        captionClip = clip;
    }

    /** The slot follows the panel's kind (1 in, 2 out, 3 combination) or its old type (32, 33, 34). */
    private static int slotOf(int assetType, int kind) {
        if (kind == 1 || (kind < 0 && assetType == 32)) return CaptionAnimationHelper.ANIMATION_IN;
        if (kind == 2 || (kind < 0 && assetType == 33)) return CaptionAnimationHelper.ANIMATION_OUT;
        return CaptionAnimationHelper.ANIMATION_COMBINATION;
    }

    @Override
    public void loadAssets(int assetType, int index, int category, int kind, boolean needToast) {
        animationType = slotOf(assetType, kind);
        super.loadAssets(assetType, index, category, kind, needToast);
    }

    @Override
    protected List<AssetInfo> onPageLoaded(List<AssetInfo> loaded, boolean first) {
        return withNoneFirst(loaded, first);
    }

    public void updateSelectedItem(int assetType, int kind, MeicamCaptionClip clip) {
        animationType = slotOf(assetType, kind);
        captionClip = clip;
    }

    /** The package id of the caption's animation in the panel's slot. */
    public String getSelectedPackageId() {
        if (captionClip == null) {
            return null;
        }
        switch (animationType) {
            case CaptionAnimationHelper.ANIMATION_IN:
                return captionClip.getMarchInAnimationUuid();
            case CaptionAnimationHelper.ANIMATION_OUT:
                return captionClip.getMarchOutAnimationUuid();
            default:
                return captionClip.getCombinationAnimationUuid();
        }
    }

    /** Sets the animation ("none": no package id) in the panel's slot of the caption. */
    public void applyAnimation(AssetInfo assetInfo) {
        if (captionClip == null) {
            return;
        }
        String uuid = assetInfo.getPackageId();
        boolean none = TextUtils.isEmpty(uuid);
        switch (animationType) {
            case CaptionAnimationHelper.ANIMATION_IN:
                captionClip.setMarchInAnimationUuid(uuid);
                break;
            case CaptionAnimationHelper.ANIMATION_OUT:
                captionClip.setMarchOutAnimationUuid(uuid);
                break;
            default:
                captionClip.setCombinationAnimationUuid(uuid);
                if (!none) {
                    captionClip.setMarchInAnimationUuid(null);
                    captionClip.setMarchOutAnimationUuid(null);
                    CaptionAnimationHelper.setAnimationDuration(captionClip, CaptionAnimationHelper.ANIMATION_IN, 0);
                    CaptionAnimationHelper.setAnimationDuration(captionClip, CaptionAnimationHelper.ANIMATION_OUT, 0);
                }
                break;
        }
        if (animationType != CaptionAnimationHelper.ANIMATION_COMBINATION && !none) {
            captionClip.setCombinationAnimationUuid(null);
            CaptionAnimationHelper.setAnimationDuration(captionClip, CaptionAnimationHelper.ANIMATION_COMBINATION, 0);
        }
        int duration = none ? 0 : currentDuration() > 0 ? currentDuration() : DEFAULT_DURATION;
        CaptionAnimationHelper.setAnimationDuration(captionClip, animationType, duration);
    }

    private int currentDuration() {
        switch (animationType) {
            case CaptionAnimationHelper.ANIMATION_IN:
                return captionClip.getMarchInAnimationDuration();
            case CaptionAnimationHelper.ANIMATION_OUT:
                return captionClip.getMarchOutAnimationDuration();
            default:
                return captionClip.getCombinationAnimationDuration();
        }
    }
}
