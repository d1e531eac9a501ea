/*
 * Records a change to a float key-frame parameter at a given time as an undoable command. doIt
 * resolves the key frame from the tag and passes RedoParam's key, value and atTime to
 * KeyFrameParamCommands.setKeyFrameFloatValAt with a false final argument; undo does the same with
 * UndoParam's triple and its stored flag array. Each direction keeps its own atTime, so redo and
 * undo can address different times. Only tag and undoParam come from the constructor, so
 * setRedoParam must precede doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;

public class KeyFrameSetFloatAtCommand implements Command, Serializable {
    /**
     * Resolved through KeyFrameParamCommands.keyFrameFromTag on each call; when that yields null,
     * doIt and undo return without change.
     */
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;
    /**
     * Held only for the Command interface's setIndex and getIndex.
     */
    private int index;

    public KeyFrameSetFloatAtCommand(String tag, KeyFrameSetFloatAtCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(this.tag);
        if (keyFrame != null) {
            // Reads redoParam directly, so an unset redoParam at this point throws
            // NullPointerException instead of being skipped like a missing key frame.
            KeyFrameParamCommands.setKeyFrameFloatValAt(keyFrame, this.redoParam.key, this.redoParam.value, this.redoParam.atTime, false);
        }
    }

    @Override
    public void undo() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(this.tag);
        if (keyFrame != null) {
            // Undo never reads RedoParam; everything it applies, including the time, comes from
            // UndoParam.
            KeyFrameParamCommands.setKeyFrameFloatValAt(keyFrame, this.undoParam.key, this.undoParam.value, this.undoParam.atTime, this.undoParam.needSaveOperate);
        }
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public String getTag() {
        return this.tag;
    }

    public KeyFrameSetFloatAtCommand.UndoParam getUndoParam() {
        return this.undoParam;
    }

    public KeyFrameSetFloatAtCommand.RedoParam getRedoParam() {
        return this.redoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(KeyFrameSetFloatAtCommand.UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(KeyFrameSetFloatAtCommand.RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public static class RedoParam implements Serializable {
        private String key;
        private float value;
        /**
         * Passed as the time argument of setKeyFrameFloatValAt, kept as a long to match what that
         * call receives here.
         */
        private long atTime;

        public RedoParam(String key, float value, long atTime) {
            this.key = key;
            this.value = value;
            this.atTime = atTime;
        }

        /**
         * Overwrites all three fields at once, so one RedoParam instance can be reused for a new
         * value.
         */
        public void setParam(String key, float value, long atTime) {
            this.key = key;
            this.value = value;
            this.atTime = atTime;
        }

        public String getKey() {
            return this.key;
        }

        public float getValue() {
            return this.value;
        }

        public long getAtTime() {
            return this.atTime;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public void setAtTime(long atTime) {
            this.atTime = atTime;
        }
    }

    public static class UndoParam implements Serializable {
        private String key;
        private float value;
        private long atTime;
        /**
         * Varargs-backed: omitting the flags yields an empty array, which undo forwards as is.
         */
        private boolean[] needSaveOperate;

        public UndoParam(String key, float value, long atTime, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.atTime = atTime;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String key, float value, long atTime, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.atTime = atTime;
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return this.key;
        }

        public float getValue() {
            return this.value;
        }

        public long getAtTime() {
            return this.atTime;
        }

        public boolean[] getNeedSaveOperate() {
            return this.needSaveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public void setAtTime(long atTime) {
            this.atTime = atTime;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
}
