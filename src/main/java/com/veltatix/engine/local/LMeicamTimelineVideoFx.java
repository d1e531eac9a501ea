package com.veltatix.engine.local;

public class LMeicamTimelineVideoFx extends LMeicamVideoFx {
}
