package com.veltatix.engine.local;

public class LMeicamTimelineVideoFilterAndAdjustClip extends LClipInfo {
}
