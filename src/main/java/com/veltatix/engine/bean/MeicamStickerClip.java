package com.veltatix.engine.bean;

import com.meicam.sdk.NvsTimelineAnimatedSticker;

public class MeicamStickerClip extends ClipInfo<NvsTimelineAnimatedSticker> {
}
