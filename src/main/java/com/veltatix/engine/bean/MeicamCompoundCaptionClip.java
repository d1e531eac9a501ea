package com.veltatix.engine.bean;

import com.meicam.sdk.NvsTimelineCompoundCaption;

public class MeicamCompoundCaptionClip extends ClipInfo<NvsTimelineCompoundCaption> {
}
