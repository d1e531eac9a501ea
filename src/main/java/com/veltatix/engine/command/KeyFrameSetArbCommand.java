/*
 * Records a change of a MeicamMaskRegionInfo value on one key frame parameter so it can be undone
 * and redone. Undo and doIt both look the key frame up by tag through
 * KeyFrameParamCommands.keyFrameFromTag and return at once when nothing is found. Undo sends
 * UndoParam's key, region info and flags to setKeyFrameArbVal, while doIt sends RedoParam's key
 * and region info with false. The constructor does not set RedoParam, so it must be provided
 * through setRedoParam before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamKeyFrame;
import com.veltatix.engine.bean.MeicamMaskRegionInfo;

import java.io.Serializable;

/**
 * 为关键帧设置arb值的命令类
 */
public class KeyFrameSetArbCommand implements Command, Serializable {
    private String tag;
    /**
     * Set and read only through the Command interface methods below.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;


    public KeyFrameSetArbCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void undo() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(tag);
        if(keyFrame == null) {
            return;
        }
        // Undo and redo each carry a key; they act on the same parameter only when both keys are
        // equal.
        KeyFrameParamCommands.setKeyFrameArbVal(keyFrame, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }

    @Override
    public void doIt() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(tag);
        if(keyFrame == null) {
            return;
        }
        // A literal false here, where undo forwards its saved flag array.
        KeyFrameParamCommands.setKeyFrameArbVal(keyFrame, redoParam.key, redoParam.value, false);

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
         * Held by reference, so later changes to this MeicamMaskRegionInfo instance alter what
         * undo restores.
         */
        private MeicamMaskRegionInfo value;
        /**
         * The same array the caller passed; calling with no flags gives a zero-length array.
         */
        private boolean [] needSaveOperate;

        public UndoParam(String key, MeicamMaskRegionInfo value, boolean... saveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = saveOperate;
        }

        public String getKey() {
            return key;
        }

        public MeicamMaskRegionInfo getValue() {
            return value;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setParam(String key, MeicamMaskRegionInfo value, boolean... saveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = saveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(MeicamMaskRegionInfo value) {
            this.value = value;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }



    public static class RedoParam implements Serializable{
        private String key;
        /**
         * A reference to the region info that doIt writes; sharing one instance with UndoParam
         * would make undo and redo write the same object.
         */
        private MeicamMaskRegionInfo value;

        public RedoParam(String key, MeicamMaskRegionInfo value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public MeicamMaskRegionInfo getValue() {
            return value;
        }

        public void setParam(String key, MeicamMaskRegionInfo value) {
            this.key = key;
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(MeicamMaskRegionInfo value) {
            this.value = value;
        }
    }
}
