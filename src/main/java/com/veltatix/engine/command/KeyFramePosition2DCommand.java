/*
 * Records a 2D position change to one key frame parameter for undo and redo. On every call the key
 * frame is re-resolved from the tag through KeyFrameParamCommands.keyFrameFromTag, and a null
 * lookup makes the call do nothing. Undo passes UndoParam's key, MeicamPosition2D and saved flags
 * to setKeyFramePosition2DVal. DoIt passes RedoParam's key and position with false. The
 * constructor sets only undoParam, so setRedoParam must be called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamKeyFrame;
import com.veltatix.engine.bean.MeicamPosition2D;

import java.io.Serializable;

/**
 * A command encapsulates setting a 2D position value of a key frame.
 */
public class KeyFramePosition2DCommand implements Command, Serializable {
    private String tag;
    /**
     * Assigned through setIndex from the Command interface and only returned by getIndex.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;


    public KeyFramePosition2DCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void undo() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(tag);
        if(keyFrame == null) {
            return;
        }
        // The position object is handed over as stored, so undo writes whatever state that
        // MeicamPosition2D holds at the moment of the call.
        KeyFrameParamCommands.setKeyFramePosition2DVal(keyFrame, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }

    @Override
    public void doIt() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(tag);
        if(keyFrame == null) {
            return;
        }
        // Throws once the key frame is found if redoParam is still null.
        KeyFrameParamCommands.setKeyFramePosition2DVal(keyFrame, redoParam.key, redoParam.value, false);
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
         * Held by reference, not copied: if the caller reuses and mutates the same
         * MeicamPosition2D after recording, the old value seen by undo changes with it.
         */
        private MeicamPosition2D value;
        /**
         * Kept as the same array the caller passed; calling with no flags leaves it empty.
         */
        private boolean [] needSaveOperate;

        public UndoParam(String key, MeicamPosition2D value, boolean... saveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = saveOperate;
        }

        public String getKey() {
            return key;
        }

        public MeicamPosition2D getValue() {
            return value;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setParam(String key, MeicamPosition2D value, boolean... saveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = saveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(MeicamPosition2D value) {
            this.value = value;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }



    public static class RedoParam implements Serializable{
        private String key;
        /**
         * Also held by reference; use an instance distinct from UndoParam's so the undo and redo
         * values stay independent.
         */
        private MeicamPosition2D value;

        public RedoParam(String key, MeicamPosition2D value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public MeicamPosition2D getValue() {
            return value;
        }

        public void setParam(String key, MeicamPosition2D value) {
            this.key = key;
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(MeicamPosition2D value) {
            this.value = value;
        }
    }

}
