package com.veltatix.engine.bean;

import android.util.Pair;

import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsPosition2D;
import com.veltatix.base.bean.FloatPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.editor.KeyFramePairProvider;

/**
 * The key frames of one holder (a clip effect, a timeline effect, a caption or sticker), by time.
 * T is the engine object the values are bound to; bindToTimeline writes into it the value each key
 * takes at the holder's start, one value per key.
 */
public class KeyFrameProcessor<T> implements KeyFramePairProvider, Serializable {
    private transient T object;
    private TreeMap<Long, MeicamKeyFrame> keyFrameMap = new TreeMap<>();
    /**
     * Curves taken off by cutKeyFrameCurve, by key and time, so mergeKeyFrame can put them back.
     */
    private final Map<String, FloatPoint[]> cutCurves = new HashMap<>();

    public KeyFrameProcessor(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    /**
     * The key frame at atTime, made when there is none yet.
     */
    public MeicamKeyFrame addKeyFrame(long atTime) {
        if (atTime < 0) {
            return null;
        }
        MeicamKeyFrame keyFrame = keyFrameMap.get(atTime);
        if (keyFrame == null) {
            keyFrame = new MeicamKeyFrame(atTime);
            keyFrameMap.put(atTime, keyFrame);
        }
        return keyFrame;
    }

    public MeicamKeyFrame getKeyFrame(long atTime) {
        return keyFrameMap.get(atTime);
    }

    public MeicamKeyFrame getKeyFrame(String key, long atTime) {
        MeicamKeyFrame keyFrame = keyFrameMap.get(atTime);
        return keyFrame != null && (key == null || keyFrame.hasKey(key)) ? keyFrame : null;
    }

    /**
     * The key frames that fix key (all of them for a null key), by time; a new map.
     */
    public Map<Long, MeicamKeyFrame> getKeyFrameMap(String key) {
        TreeMap<Long, MeicamKeyFrame> map = new TreeMap<>();
        for (Map.Entry<Long, MeicamKeyFrame> entry : keyFrameMap.entrySet()) {
            if (key == null || entry.getValue().hasKey(key)) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    public int getKeyFrameCount(String key) {
        return getKeyFrameMap(key).size();
    }

    public boolean haveKeyFrame(String key) {
        return !getKeyFrameMap(key).isEmpty();
    }

    /**
     * Removes the given keys from the key frame at atTime (the whole frame when keys is null or
     * empty); a frame left with no value goes too.
     */
    public boolean removeKeyFrame(String[] keys, long atTime) {
        MeicamKeyFrame keyFrame = keyFrameMap.get(atTime);
        if (keyFrame == null) {
            return false;
        }
        if (keys == null || keys.length == 0) {
            keyFrameMap.remove(atTime);
        } else {
            boolean removed = false;
            for (String key : keys) {
                removed |= keyFrame.removeParam(key);
            }
            if (!removed) {
                return false;
            }
            if (keyFrame.isEmpty()) {
                keyFrameMap.remove(atTime);
            }
        }
        bindToTimeline();
        return true;
    }

    public void removeAllKeyFrame() {
        keyFrameMap.clear();
        cutCurves.clear();
    }

    /**
     * Back to no key frames: the values the engine object holds stay as they are (fromNvsFx) or are
     * set again from the first key frame before the frames are dropped.
     */
    public void resetKeyFrame(boolean fromNvsFx) {
        if (!fromNvsFx) {
            bindToTimeline();
        }
        removeAllKeyFrame();
    }

    /**
     * Replaces every key frame by copies of the given ones.
     */
    public void restoreKeyFrame(Map<Long, MeicamKeyFrame> data) {
        keyFrameMap.clear();
        if (data != null) {
            for (Map.Entry<Long, MeicamKeyFrame> entry : data.entrySet()) {
                if (entry.getValue() != null) {
                    MeicamKeyFrame copy = entry.getValue().clone();
                    copy.setAtTime(entry.getKey());
                    keyFrameMap.put(entry.getKey(), copy);
                }
            }
        }
        bindToTimeline();
    }

    /**
     * Mirrors the key frames in time within the span they cover (for a reversed clip): the first
     * frame takes the last one's time and so on.
     */
    public void reverseKeyFrame() {
        if (keyFrameMap.size() < 2) {
            return;
        }
        long first = keyFrameMap.firstKey();
        long last = keyFrameMap.lastKey();
        TreeMap<Long, MeicamKeyFrame> reversed = new TreeMap<>();
        Map<String, Integer> previousCurve = new HashMap<>();
        for (Map.Entry<Long, MeicamKeyFrame> entry : keyFrameMap.entrySet()) {
            long newTime = first + last - entry.getKey();
            MeicamKeyFrame keyFrame = entry.getValue();
            for (MeicamFxParam<?> param : keyFrame.getParams()) {
                String key = param.getKey();
                Integer curveIndex = previousCurve.put(key, keyFrame.getCurveIndex(key));
                FloatPoint back = keyFrame.getBackControlPoint(key);
                keyFrame.setBackControlPoint(key, keyFrame.getFrontControlPoint(key));
                keyFrame.setFrontControlPoint(key, back);
                keyFrame.setCurveIndex(key, curveIndex == null ? -1 : curveIndex);
            }
            keyFrame.setAtTime(newTime);
            reversed.put(newTime, keyFrame);
        }
        keyFrameMap = reversed;
        updateKeyFrameControlPoints();
        bindToTimeline();
    }

    /**
     * Puts the control points of every curved segment back on the straight line between its two
     * key frames, at a third and two thirds of the way (time on x, value on y).
     */
    public void updateKeyFrameControlPoints() {
        List<MeicamKeyFrame> frames = new ArrayList<>(keyFrameMap.values());
        for (int i = 0; i + 1 < frames.size(); i++) {
            MeicamKeyFrame from = frames.get(i);
            MeicamKeyFrame to = frames.get(i + 1);
            for (MeicamFxParam<?> param : from.getParams()) {
                String key = param.getKey();
                if (!to.hasKey(key) || from.getCurveIndex(key) < 0) {
                    continue;
                }
                float x0 = from.getAtTime();
                float x1 = to.getAtTime();
                float y0 = (float) from.getFloatValue(key, from.getAtTime());
                float y1 = (float) to.getFloatValue(key, to.getAtTime());
                from.setBackControlPoint(key, new FloatPoint(x0 + (x1 - x0) / 3f, y0 + (y1 - y0) / 3f));
                to.setFrontControlPoint(key, new FloatPoint(x0 + (x1 - x0) * 2f / 3f, y0 + (y1 - y0) * 2f / 3f));
            }
        }
    }

    /**
     * Makes the segment between the pair's two key frames a curve with the given control points;
     * index names the curve chosen.
     */
    public boolean addKeyFrameCurve(Pair<MeicamKeyFrame, MeicamKeyFrame> pair, FloatPoint startControlPoint,
                                    FloatPoint endControlPoint, int index) {
        if (pair == null || pair.first == null || pair.second == null) {
            return false;
        }
        boolean changed = false;
        for (MeicamFxParam<?> param : pair.first.getParams()) {
            String key = param.getKey();
            if (!pair.second.hasKey(key)) {
                continue;
            }
            pair.first.setBackControlPoint(key, startControlPoint);
            pair.first.setCurveIndex(key, index);
            pair.second.setFrontControlPoint(key, endControlPoint);
            changed = true;
        }
        return changed;
    }

    /**
     * Takes off the curve of key's segment around at (it becomes straight again); the curve is kept
     * for mergeKeyFrame.
     */
    public boolean cutKeyFrameCurve(long at, String key) {
        Pair<MeicamKeyFrame, MeicamKeyFrame> pair = getFramePair(key, at);
        if (pair == null) {
            return false;
        }
        FloatPoint back = pair.first.getBackControlPoint(key);
        FloatPoint front = pair.second.getFrontControlPoint(key);
        cutCurves.put(key + "|" + at, new FloatPoint[]{back, front, new FloatPoint(pair.first.getCurveIndex(key), 0)});
        pair.first.setBackControlPoint(key, null);
        pair.first.setCurveIndex(key, -1);
        pair.second.setFrontControlPoint(key, null);
        return true;
    }

    /**
     * Puts back the curve that cutKeyFrameCurve took off key's segment around at.
     */
    public boolean mergeKeyFrame(long at, String key) {
        FloatPoint[] curve = cutCurves.remove(key + "|" + at);
        Pair<MeicamKeyFrame, MeicamKeyFrame> pair = getFramePair(key, at);
        if (curve == null || pair == null) {
            return false;
        }
        pair.first.setBackControlPoint(key, curve[0]);
        pair.second.setFrontControlPoint(key, curve[1]);
        pair.first.setCurveIndex(key, (int) curve[2].x);
        return true;
    }

    /**
     * The key frames of key just before (or at) and just after currentTimestamp; null unless both
     * exist.
     */
    @Override
    public Pair<MeicamKeyFrame, MeicamKeyFrame> getFramePair(String key, long currentTimestamp) {
        MeicamKeyFrame before = null;
        MeicamKeyFrame after = null;
        for (MeicamKeyFrame keyFrame : keyFrameMap.values()) {
            if (key != null && !keyFrame.hasKey(key)) {
                continue;
            }
            if (keyFrame.getAtTime() <= currentTimestamp) {
                before = keyFrame;
            } else {
                after = keyFrame;
                break;
            }
        }
        return before == null || after == null ? null : new Pair<>(before, after);
    }

    /**
     * Writes into the engine effect the value each key takes at its first key frame.
     */
    public void bindToTimeline() {
        if (!(object instanceof NvsFx)) {
            return;
        }
        NvsFx fx = (NvsFx) object;
        Map<String, Boolean> done = new HashMap<>();
        for (MeicamKeyFrame keyFrame : keyFrameMap.values()) {
            for (MeicamFxParam<?> param : keyFrame.getParams()) {
                if (done.put(param.getKey(), Boolean.TRUE) == null) {
                    FxParams.writeToFx(fx, param);
                }
            }
        }
    }
}
