/*
 * Stores the values one key frame fixes, keyed by parameter name, together with per-key curve
 * control points and curve indexes. Each typed setter replaces the parameter for a key with a new
 * one of its own type. Each typed getter looks up that parameter and returns a default when it is
 * missing or holds another type. removeParam clears a key from all four maps at once, and clone
 * rebuilds every map so the copy shares no mutable state with the original.
 */
package com.veltatix.engine.bean;

import androidx.annotation.NonNull;

import com.veltatix.base.bean.FloatPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A key frame: the time it stands at (relative to its holder), an offset, the parameter values it
 * fixes (one per key) and, per key, the control points of the curve that leaves it (back) and the
 * curve that reaches it (front). The extra tag names the holder it belongs to.
 */
public class MeicamKeyFrame implements Serializable, Cloneable {
    private long atTime;
    private long offsetTime;
    private long currentKeyFrameTime = -1;
    private String extraTag;
    /**
     * Insertion-ordered, so getParams keeps the order keys were first set; putting an existing key
     * again replaces its value but keeps its place.
     */
    private LinkedHashMap<String, MeicamFxParam<?>> paramMap = new LinkedHashMap<>();
    private HashMap<String, FloatPoint> frontControlPoints = new HashMap<>();
    private HashMap<String, FloatPoint> backControlPoints = new HashMap<>();
    private HashMap<String, Integer> curveIndexes = new HashMap<>();

    public MeicamKeyFrame(long atTime) {
        this.atTime = atTime;
    }

    public long getAtTime() { return atTime; }
    public void setAtTime(long atTime) { this.atTime = atTime; }
    public long getOffsetTime() { return offsetTime; }
    public void setOffsetTime(long offsetTime) { this.offsetTime = offsetTime; }
    public long getCurrentKeyFrameTime() { return currentKeyFrameTime; }
    public void setCurrentKeyFrameTime(long currentKeyFrameTime) { this.currentKeyFrameTime = currentKeyFrameTime; }
    public String getExtraTag() { return extraTag; }
    public void setExtraTag(String extraTag) { this.extraTag = extraTag; }

    /**
     * The parameters this key frame fixes, in the order they were first set.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List<MeicamFxParam> getParams() {
        // Returns a new list, so adding or removing entries does not touch the map, though the
        // parameter objects in it are the stored ones.
        return new ArrayList(paramMap.values());
    }

    public boolean hasKey(String key) {
        return paramMap.containsKey(key);
    }

    public MeicamFxParam<?> getParam(String key) {
        return paramMap.get(key);
    }

    public void putParam(MeicamFxParam<?> param) {
        // A null parameter or one without a key is ignored without any error.
        if (param != null && param.getKey() != null) {
            paramMap.put(param.getKey(), param);
        }
    }

    public boolean removeParam(String key) {
        // Control points and curve index are removed with the parameter, so no curve data remains
        // for a key with no value; the result tells whether a parameter was there.
        frontControlPoints.remove(key);
        backControlPoints.remove(key);
        curveIndexes.remove(key);
        return paramMap.remove(key) != null;
    }

    public boolean isEmpty() {
        return paramMap.isEmpty();
    }

    private Object value(String key) {
        MeicamFxParam<?> param = paramMap.get(key);
        return param == null ? null : param.getValue();
    }

    public void setFloatVal(String key, float value) {
        // Replaces whatever parameter the key held, of any type, with a float one.
        paramMap.put(key, new MeicamFxParam<>(MeicamFxParam.TYPE_FLOAT, key, value));
    }

    /**
     * Sets a float value for the key frame standing at atTime; another time leaves this frame as it
     * is.
     */
    public void setFloatValAtTime(String key, float value, long atTime) {
        // Needs exact equality: for a frame at 1000, a call with 1000 sets the value and a call
        // with 999 changes nothing.
        if (atTime == this.atTime) {
            setFloatVal(key, value);
        }
    }

    public double getFloatValue(String key, long atTime) {
        // Returns the stored value whatever atTime is. Any Number is widened to double, so a
        // stored 0.5f gives 0.5, and a missing key or a non-numeric value gives 0.
        Object value = value(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public void setIntVal(String key, int value) {
        paramMap.put(key, new MeicamFxParam<>(MeicamFxParam.TYPE_INT, key, value));
    }

    public int getIntValue(String key, long atTime) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void setBooleanVal(String key, boolean value) {
        paramMap.put(key, new MeicamFxParam<>(MeicamFxParam.TYPE_BOOLEAN, key, value));
    }

    public boolean getBooleanValue(String key, long atTime) {
        // Only a stored Boolean true gives true; a missing key, false or any other type gives
        // false.
        return Boolean.TRUE.equals(value(key));
    }

    public void setColor(String key, String value) {
        paramMap.put(key, new MeicamFxParam<>(MeicamFxParam.TYPE_COLOR, key, value));
    }

    public String getColorValue(String key, long atTime) {
        Object value = value(key);
        return value instanceof String ? (String) value : null;
    }

    public void setPosition2DVal(String key, MeicamPosition2D value) {
        paramMap.put(key, new MeicamFxParam<>(MeicamFxParam.TYPE_POSITION_2D, key, value));
    }

    public MeicamPosition2D getPosition2DVal(String key, long atTime) {
        Object value = value(key);
        // As with the other object getters, a missing key or another type gives null, and the
        // stored object itself is returned rather than a copy.
        return value instanceof MeicamPosition2D ? (MeicamPosition2D) value : null;
    }

    public void setArbDataVal(String key, MeicamMaskRegionInfo value) {
        paramMap.put(key, new MeicamFxParam<>(MeicamFxParam.TYPE_OBJECT, key, value));
    }

    public MeicamMaskRegionInfo getArbValue(String key, long atTime) {
        Object value = value(key);
        return value instanceof MeicamMaskRegionInfo ? (MeicamMaskRegionInfo) value : null;
    }

    public FloatPoint getFrontControlPoint(String key) { return frontControlPoints.get(key); }
    public void setFrontControlPoint(String key, FloatPoint point) { putPoint(frontControlPoints, key, point); }
    public FloatPoint getBackControlPoint(String key) { return backControlPoints.get(key); }
    public void setBackControlPoint(String key, FloatPoint point) { putPoint(backControlPoints, key, point); }

    public int getCurveIndex(String key) {
        Integer index = curveIndexes.get(key);
        // -1 means no curve index; setCurveIndex removes the entry for any negative value, so
        // storing -1 and reading it back agree.
        return index == null ? -1 : index;
    }

    public void setCurveIndex(String key, int index) {
        if (index < 0) {
            curveIndexes.remove(key);
        } else {
            curveIndexes.put(key, index);
        }
    }

    private static void putPoint(Map<String, FloatPoint> map, String key, FloatPoint point) {
        // A null point removes the entry. Otherwise a copy is stored, so later changes to the
        // caller's point do not reach this key frame.
        if (point == null) {
            map.remove(key);
        } else {
            map.put(key, new FloatPoint(point.x, point.y));
        }
    }

    @NonNull
    @Override
    public MeicamKeyFrame clone() {
        try {
            // super.clone copies the times and the tag; every map is then replaced, because the
            // shallow copy would still share them with the original.
            MeicamKeyFrame copy = (MeicamKeyFrame) super.clone();
            copy.paramMap = new LinkedHashMap<>();
            for (Map.Entry<String, MeicamFxParam<?>> entry : paramMap.entrySet()) {
                // Each parameter is cloned, so values such as positions and mask regions are
                // copied too.
                copy.paramMap.put(entry.getKey(), entry.getValue().clone());
            }
            copy.frontControlPoints = new HashMap<>();
            copy.backControlPoints = new HashMap<>();
            for (Map.Entry<String, FloatPoint> entry : frontControlPoints.entrySet()) {
                // The setters copy each control point as it is stored.
                copy.setFrontControlPoint(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, FloatPoint> entry : backControlPoints.entrySet()) {
                copy.setBackControlPoint(entry.getKey(), entry.getValue());
            }
            // Integer values are immutable, so copying the map is enough.
            copy.curveIndexes = new HashMap<>(curveIndexes);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "MeicamKeyFrame{atTime=" + atTime + ", offsetTime=" + offsetTime + ", params=" + paramMap.values() + "}";
    }
}
