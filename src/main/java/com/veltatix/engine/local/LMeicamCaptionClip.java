package com.veltatix.engine.local;

public class LMeicamCaptionClip extends LClipInfo {
}
