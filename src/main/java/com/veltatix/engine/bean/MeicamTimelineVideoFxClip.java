package com.veltatix.engine.bean;

import com.meicam.sdk.NvsTimelineVideoFx;

public class MeicamTimelineVideoFxClip extends ClipInfo<NvsTimelineVideoFx> {
}
