package com.veltatix.engine.local;

/**
 * Local (draft) form of a timeline video effect (its span is the in/out point of LClipInfo).
 */
public class LMeicamTimelineVideoFx extends LMeicamVideoFx {
}
