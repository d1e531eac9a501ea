/*
 * Records one boolean key-frame parameter change as an undoable command. doIt applies RedoParam's
 * key and value, and undo applies UndoParam's, both through KeyFrameParamCommands after resolving
 * the key frame from the stored tag. The constructor fills only tag and undoParam, so setRedoParam
 * has to run before doIt, which reads redoParam's fields directly. RedoParam and UndoParam are
 * plain serializable holders, and only UndoParam carries the extra boolean flags that undo
 * forwards.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;

public class KeyFrameSetBooleanCommand implements Command, Serializable {
    /**
     * Lookup key for the target key frame. The frame is resolved anew on every doIt and undo
     * rather than held as a reference, so a frame missing at call time makes the call a no-op.
     */
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;
    /**
     * Stored for the Command interface through setIndex and getIndex; nothing else in this class
     * reads it.
     */
    private int index;

    public KeyFrameSetBooleanCommand(String tag, KeyFrameSetBooleanCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(this.tag);
        if (keyFrame != null) {
            // Redo passes a literal false as the last argument, while undo forwards UndoParam's
            // flag array; a null redoParam here throws NullPointerException.
            KeyFrameParamCommands.setKeyFrameBooleanVal(keyFrame, this.redoParam.key, this.redoParam.value, false);
        }
    }

    @Override
    public void undo() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(this.tag);
        if (keyFrame != null) {
            KeyFrameParamCommands.setKeyFrameBooleanVal(keyFrame, this.undoParam.key, this.undoParam.value, this.undoParam.needSaveOperate);
        }
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public String getTag() {
        return this.tag;
    }

    public KeyFrameSetBooleanCommand.UndoParam getUndoParam() {
        return this.undoParam;
    }

    public KeyFrameSetBooleanCommand.RedoParam getRedoParam() {
        return this.redoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(KeyFrameSetBooleanCommand.UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(KeyFrameSetBooleanCommand.RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public static class RedoParam implements Serializable {
        private String key;
        private boolean value;

        public RedoParam(String key, boolean value) {
            this.key = key;
            this.value = value;
        }

        public void setParam(String key, boolean value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return this.key;
        }

        public boolean getValue() {
            return this.value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(boolean value) {
            this.value = value;
        }
    }

    public static class UndoParam implements Serializable {
        private String key;
        private boolean value;
        /**
         * Filled from varargs, so a constructor call with no trailing flags stores an empty array
         * rather than null; undo hands this array on unchanged.
         */
        private boolean[] needSaveOperate;

        public UndoParam(String key, boolean value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String key, boolean value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return this.key;
        }

        public boolean getValue() {
            return this.value;
        }

        public boolean[] getNeedSaveOperate() {
            return this.needSaveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(boolean value) {
            this.value = value;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
}
