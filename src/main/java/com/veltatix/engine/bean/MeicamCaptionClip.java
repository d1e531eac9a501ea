package com.veltatix.engine.bean;

import com.meicam.sdk.NvsTimelineCaption;

public class MeicamCaptionClip extends ClipInfo<NvsTimelineCaption> {
}
