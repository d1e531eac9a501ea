/*
 * Records an integer change to one named key frame parameter, keeping the prior value for undo and
 * the new one for redo. Each call resolves the key frame by tag with
 * KeyFrameParamCommands.keyFrameFromTag and returns early when that gives null. Undo calls
 * setKeyFrameIntVal with UndoParam's key, value and stored flags. DoIt calls it with RedoParam's
 * key and value and a literal false. redoParam starts null and must be set through setRedoParam
 * before doIt, or doIt throws after a successful lookup.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;

/**
 * for Modifying key frames
 */
public class KeyFrameIntCommand implements Command , Serializable {
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public KeyFrameIntCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void undo() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(tag);
        if(keyFrame == null) {
            return;
        }
        // Restores the old value: a change from 3 to 7 is recorded as UndoParam(key, 3) and
        // RedoParam(key, 7), so undo writes 3 and doIt writes 7.
        KeyFrameParamCommands.setKeyFrameIntVal(keyFrame, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }

    @Override
    public void doIt() {

        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(tag);
        if(keyFrame == null) {
            return;
        }
        KeyFrameParamCommands.setKeyFrameIntVal(keyFrame, redoParam.key, redoParam.value, false);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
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

    public static class UndoParam implements Serializable {
        private String key;
        /**
         * Stored as a primitive int, so the old value is fixed when recorded and later edits to
         * the key frame cannot change it.
         */
        private int value;
        private boolean [] needSaveOperate;

        public UndoParam(String key, int value, boolean... saveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = saveOperate;
        }

        public String getKey() {
            return key;
        }

        public int getValue() {
            return value;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setParam(String key, int value, boolean... saveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = saveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }



    public static class RedoParam implements Serializable{
        private String key;
        /**
         * A primitive copy of the new value; only setValue or setParam change it.
         */
        private int value;

        public RedoParam(String key, int value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public int getValue() {
            return value;
        }

        public void setParam(String key, int value) {
            this.key = key;
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
