package com.veltatix.engine.local;

public class LMeicamCompoundCaptionClip extends LClipInfo {
}
