/*
 * Holds a ratio code with its float value, an old-data flag and a transform map keyed by name,
 * which the constructor fills with starting values.
 */
package com.veltatix.engine.bean;

import java.util.HashMap;
import java.util.Map;

public class CutData {
    public Map<String, Float> transformData = new HashMap<>();
    public int ratio;
    public float ratioValue;
    public boolean isOldData = false;

    /**
     * Seeds five keys so that getTransformValue can read them right away: unit scale on both axes,
     * and zero rotation and translation.
     */
    public CutData() {
        transformData.put("scaleX", 1f);
        transformData.put("scaleY", 1f);
        transformData.put("rotationZ", 0f);
        transformData.put("transX", 0f);
        transformData.put("transY", 0f);
    }

    public int getRatio() {
        return ratio;
    }

    public float getRatioValue() {
        return ratioValue;
    }

    /**
     * Unboxes the map value. A key that was never put gives null from the map, and unboxing that
     * null throws NullPointerException.
     */
    public float getTransformValue(String key) {
        return transformData.get(key);
    }

    public Map<String, Float> getTransformData() {
        return transformData;
    }

    public boolean isOldData() {
        return isOldData;
    }

    public void setTransformValue(String key, float value) {
        this.transformData.put(key, value);
    }

    public void setOldData(boolean oldData) {
        isOldData = oldData;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setRatioValue(float ratioValue) {
        this.ratioValue = ratioValue;
    }

    /**
     * Replaces the whole map, so the seeded keys are gone unless the new map holds them. The map
     * is kept by reference, not copied.
     */
    public void setTransformData(Map<String, Float> transformData) {
        this.transformData = transformData;
    }

    @Override
    public String toString() {
        return "CutData{" +
                "mTransformData=" + transformData +
                ", mRatio=" + ratio +
                ", mRatioValue=" + ratioValue +
                ", mIsOldData=" + isOldData +
                '}';
    }
}
