/*
 * Holds a watermark's image path, display size and margins, plus a map of extra values keyed by
 * parameter type. The constructor and set write all five main fields at once, and clone builds a
 * fresh object from those fields and then copies the map entries into it.
 */
package com.veltatix.engine.bean;

import java.io.Serializable;

/**
 * The timeline's watermark: an image file shown at a size and margin (pixels of the timeline).
 */
public class MeicamWaterMark implements Serializable, Cloneable {
    private String watermarkFilePath;
    private int displayWidth;
    private int displayHeight;
    private int marginX;
    private int marginY;

    public MeicamWaterMark(String watermarkFilePath, int displayWidth, int displayHeight, int marginX, int marginY) {
        set(watermarkFilePath, displayWidth, displayHeight, marginX, marginY);
    }

    /**
     * Replaces all five values together, so a caller changing only one of them must pass the
     * current values of the others again; the params map is left as it is.
     */
    public void set(String watermarkFilePath, int displayWidth, int displayHeight, int marginX, int marginY) {
        this.watermarkFilePath = watermarkFilePath;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.marginX = marginX;
        this.marginY = marginY;
    }

    public String getWatermarkFilePath() { return watermarkFilePath; }
    public void setWatermarkFilePath(String watermarkFilePath) { this.watermarkFilePath = watermarkFilePath; }
    public int getDisplayWidth() { return displayWidth; }
    public void setDisplayWidth(int displayWidth) { this.displayWidth = displayWidth; }
    public int getDisplayHeight() { return displayHeight; }
    public void setDisplayHeight(int displayHeight) { this.displayHeight = displayHeight; }
    public int getMarginX() { return marginX; }
    public void setMarginX(int marginX) { this.marginX = marginX; }
    public int getMarginY() { return marginY; }
    public void setMarginY(int marginY) { this.marginY = marginY; }

    /** Values set by parameter code (WaterMarkEditor.setWaterMarkParam), kept as given. */
    private final java.util.Map<Integer, Object> params = new java.util.HashMap<>();

    public Object getParam(int paramType) { return params.get(paramType); }
    /**
     * Writing a paramType that is already present replaces its earlier value.
     */
    public void setParam(int paramType, Object param) { params.put(paramType, param); }

    /**
     * A null path and an empty path both count as no watermark; the size, margins and params are
     * not looked at.
     */
    public boolean isEmpty() {
        return watermarkFilePath == null || watermarkFilePath.isEmpty();
    }

    @Override
    public MeicamWaterMark clone() {
        MeicamWaterMark copy = new MeicamWaterMark(watermarkFilePath, displayWidth, displayHeight, marginX, marginY);
        // The copy gets its own map, but the values inside it are the same objects, so a mutable
        // value stored through setParam is shared by the original and the clone.
        copy.params.putAll(params);
        return copy;
    }
}
