/*
 * Holds the fields every saved track form shares: type, index, visibility, volume and depth.
 */
package com.veltatix.engine.local;

import java.io.Serializable;

/**
 * Local (draft) form of a track bean.
 */
public class LTrackInfo implements Serializable, Cloneable {
    /**
     * Null unless a subclass or caller sets it; LMeicamStickerCaptionTrack sets it in its
     * constructor.
     */
    protected String type;
    protected int index;
    /**
     * A new track starts visible at volume 1, while depth starts at 0.
     */
    protected boolean show = true;
    protected float volume = 1f;
    protected float zValue;

    public LTrackInfo() {
    }

    public LTrackInfo(int index) {
        this.index = index;
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public boolean isShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
    public float getVolume() { return volume; }
    public void setVolume(float volume) { this.volume = volume; }
    public float getzValue() { return zValue; }
    public void setzValue(float zValue) { this.zValue = zValue; }
}
