package com.veltatix.myvideo.fragment.presenter;

import com.veltatix.business.assets.presenter.FlowPresenter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;
import com.veltatix.engine.bean.MeicamTimeline;

import app.clip.command.CaptionStickerCommand;
import editor.EditorManager;

/**
 * Compound caption styles: applying one adds a compound caption of that style to the current
 * timeline's first caption/sticker track, from the start for DEFAULT_DURATION (or the timeline's
 * length when shorter).
 */
public class CompoundCaptionPresenter extends FlowPresenter {
    public static final long DEFAULT_DURATION = 4_000_000L;

    public void applyAsset(AssetInfo assetInfo) {
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        if (timeline == null) {
            return;
        }
        MeicamStickerCaptionTrack track = timeline.getStickerCaptionTrackCount() > 0
                ? timeline.findStickCaptionTrack(0) : timeline.addStickCaptionTrack(0);
        long duration = timeline.getDuration() > 0 ? Math.min(DEFAULT_DURATION, timeline.getDuration()) : DEFAULT_DURATION;
        CaptionStickerCommand.addCompoundCaptionByStyleCommand(track, 0, duration, assetInfo.getPackageId());
    }
}
