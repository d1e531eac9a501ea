/*
 * Records a change to a named float key-frame parameter as an undoable command, without a time
 * argument. The key frame is looked up from the tag on every doIt and undo. doIt applies
 * RedoParam's key and value via KeyFrameParamCommands.setKeyFrameFloatVal with a false final
 * argument, and undo applies UndoParam's pair with its stored flags. The constructor leaves
 * redoParam null, so setRedoParam must be called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;

public class KeyFrameSetFloatCommand implements Command, Serializable {
    /**
     * Looked up afresh on each call; a null lookup turns doIt and undo into no-ops. The index
     * field below is kept for the Command interface only.
     */
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;
    private int index;

    public KeyFrameSetFloatCommand(String tag, KeyFrameSetFloatCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(this.tag);
        if (keyFrame != null) {
            // Dereferences redoParam without a null check, unlike the key frame; redo passes false
            // as the last argument.
            KeyFrameParamCommands.setKeyFrameFloatVal(keyFrame, this.redoParam.key, this.redoParam.value, false);
        }
    }

    @Override
    public void undo() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(this.tag);
        if (keyFrame != null) {
            // The undo key may differ from redo's because each side stores its own key; undo never
            // consults RedoParam.
            KeyFrameParamCommands.setKeyFrameFloatVal(keyFrame, this.undoParam.key, this.undoParam.value, this.undoParam.needSaveOperate);
        }
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public String getTag() {
        return this.tag;
    }

    public KeyFrameSetFloatCommand.UndoParam getUndoParam() {
        return this.undoParam;
    }

    public KeyFrameSetFloatCommand.RedoParam getRedoParam() {
        return this.redoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(KeyFrameSetFloatCommand.UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(KeyFrameSetFloatCommand.RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public static class RedoParam implements Serializable {
        private String key;
        private float value;

        public RedoParam(String key, float value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Replaces key and value together so the holder can be reused.
         */
        public void setParam(String key, float value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return this.key;
        }

        public float getValue() {
            return this.value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }

    public static class UndoParam implements Serializable {
        private String key;
        private float value;
        /**
         * Collected from varargs, so no trailing flags means an empty array; it is forwarded to
         * setKeyFrameFloatVal unchanged.
         */
        private boolean[] needSaveOperate;

        public UndoParam(String key, float value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Works like the constructor but on an existing instance; passing no flags also resets the
         * array to empty.
         */
        public void setParam(String key, float value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return this.key;
        }

        public float getValue() {
            return this.value;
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

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
}
