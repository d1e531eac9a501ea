package com.veltatix.engine.local;

public class LMeicamTimelineVideoFxClip extends LClipInfo {
}
