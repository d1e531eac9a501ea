/*
 * Records setting a key frame curve, given by a start and an end control point, for one key at one
 * time on the holder found by tag. doIt hands the RedoParam key, time, both control points and id
 * to addKeyFrameCurve with a literal false. undo does not reverse that call piece by piece.
 * Instead it passes a saved map of key frames to restoreKeyFrame, so its result depends entirely
 * on what that map held. setRedoParam is required before doIt, and a tag with no holder makes both
 * methods return early.
 */
package com.veltatix.engine.command;

import app.editor.KeyFrameHolder;

import com.veltatix.base.bean.FloatPoint;
import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;
import java.util.Map;

public class AddKeyFrameCurveCommand implements Command, Serializable {
    private String tag;
    private UndoParam undoParam;
    private RedoParam redoParam;
    /**
     * Stored only for the Command interface; doIt and undo never read it.
     */
    private int index;

    public AddKeyFrameCurveCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void doIt() {
        KeyFrameHolder holder = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (holder == null) {
            return;
        }
        KeyFrameCommandHelper.addKeyFrameCurve(holder, redoParam.key, redoParam.atTime, redoParam.startControlPoint, redoParam.endControlPoint, redoParam.id, false);
    }

    @Override
    public void undo() {
        KeyFrameHolder holder = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (holder == null) {
            return;
        }
        // No save flags are forwarded here, unlike the other undo calls in this package;
        // restoreKeyFrame receives only the holder and the map.
        KeyFrameCommandHelper.restoreKeyFrame(holder, undoParam.oldData);
    }

    public static class UndoParam implements Serializable {
        /**
         * Key frames under Long keys, stored by reference as given. Entries added to or removed
         * from the map after construction change what undo passes to restoreKeyFrame.
         */
        private Map<Long, MeicamKeyFrame> oldData;

        public UndoParam(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }

        public Map<Long, MeicamKeyFrame> getOldData() {
            return oldData;
        }

        public void setOldData(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }

        public void setParam(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }
    }

    public static class RedoParam implements Serializable {
        private String key;
        private long atTime;
        /**
         * Both control points are held by reference, so mutating either FloatPoint after
         * construction alters what doIt sends.
         */
        private FloatPoint startControlPoint;
        private FloatPoint endControlPoint;
        /**
         * Passed unchanged as the last value before the fixed false; nothing here checks its
         * range.
         */
        private int id;

        public RedoParam(String key, long atTime, FloatPoint startControlPoint, FloatPoint endControlPoint, int id) {
            this.key = key;
            this.atTime = atTime;
            this.startControlPoint = startControlPoint;
            this.endControlPoint = endControlPoint;
            this.id = id;
        }

        public long getAtTime() {
            return atTime;
        }

        public FloatPoint getEndControlPoint() {
            return endControlPoint;
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public FloatPoint getStartControlPoint() {
            return startControlPoint;
        }

        public void setAtTime(long atTime) {
            this.atTime = atTime;
        }

        public void setEndControlPoint(FloatPoint endControlPoint) {
            this.endControlPoint = endControlPoint;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setParam(String key, long atTime, FloatPoint startControlPoint, FloatPoint endControlPoint, int id) {
            this.key = key;
            this.atTime = atTime;
            this.startControlPoint = startControlPoint;
            this.endControlPoint = endControlPoint;
            this.id = id;
        }

        public void setStartControlPoint(FloatPoint startControlPoint) {
            this.startControlPoint = startControlPoint;
        }
    }
}
