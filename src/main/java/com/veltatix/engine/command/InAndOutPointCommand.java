/*
 * Records a clip in/out point change so it can be reverted and reapplied, keeping only a tag and
 * flag data rather than a clip reference. Both undo and doIt resolve the clip through
 * CommandHelper.getVideoClipByTag at call time and do nothing if the tag yields null. Both then
 * call CommandHelper.applyInAndOutPoint: undo passes the stored flags and doIt passes a single
 * false.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

/**
 * A command encapsulates the setting of clip in-out point.
 */
public class InAndOutPointCommand implements Command, Serializable {

    /**
     * Position assigned through the Command interface; this class only stores it and returns it
     * from getIndex.
     */
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public InAndOutPointCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void undo() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if(videoClip == null) {
            return;
        }
        // Dereferences undoParam, so a command built with a null UndoParam throws here once the
        // clip is found.
        CommandHelper.applyInAndOutPoint(videoClip, undoParam.needSaveData);
    }

    @Override
    public void doIt() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if(videoClip == null) {
            return;
        }
        CommandHelper.applyInAndOutPoint(videoClip, false);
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public static class UndoParam implements Serializable {
        /**
         * When an array is passed, the caller's array itself is kept, so later changes to that
         * array show up in undo.
         */
        private boolean[] needSaveData;

        public UndoParam(boolean... saveData) {
            needSaveData = saveData;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public void setParam(boolean... saveData) {
            needSaveData = saveData;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }
    }

    public static class RedoParam implements Serializable{

        public void setParam() {}
    }
}
