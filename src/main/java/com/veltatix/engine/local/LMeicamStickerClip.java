package com.veltatix.engine.local;

public class LMeicamStickerClip extends LClipInfo {
}
