/*
 * Holds one sticker animation's package id, kind and duration, each changeable through a setter;
 * clone returns a new object carrying the same three values.
 */
package com.veltatix.engine.bean;

import java.io.Serializable;

/**
 * An animation of a sticker (in, out or loop): its package id and duration.
 */
public class StickerAnimation implements Serializable, Cloneable {
    /**
     * The type field is meant to hold one of these strings, but the constructor and setType accept
     * any string without checking it.
     */
    public static final String TYPE_ANIMATION_IN = "in";
    public static final String TYPE_ANIMATION_OUT = "out";
    public static final String TYPE_ANIMATION_COMP = "comp";
    private String packageId;
    private String type;
    private long duration;

    public StickerAnimation(String packageId, String type, long duration) {
        this.packageId = packageId;
        this.type = type;
        this.duration = duration;
    }

    public String getPackageId() { return packageId; }
    public void setPackageId(String packageId) { this.packageId = packageId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }

    @Override
    public StickerAnimation clone() {
        // Strings are immutable and duration is a primitive, so the copy shares nothing changeable
        // with the original.
        return new StickerAnimation(packageId, type, duration);
    }
}
