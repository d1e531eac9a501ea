/*
 * Applies a shape change to a video clip as an undoable command, with the clip found by tag
 * through CommandHelper.getVideoClipByTag on each call. doIt calls CommandHelper.setShapeOpen with
 * false, and undo calls CommandHelper.setShapeOpenRecorded with the flags held in UndoParam.
 * Neither direction reads redoParam, so unlike the sibling commands doIt works without
 * setRedoParam having been called.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

public class OpenShapeCommand implements Command, Serializable {
    /**
     * Lookup key for the clip; a null result makes doIt and undo do nothing.
     */
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;
    private int index;

    public OpenShapeCommand(String tag, OpenShapeCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(this.tag);
        if (videoClip != null) {
            CommandHelper.setShapeOpen(videoClip, false);
        }
    }

    @Override
    public void undo() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(this.tag);
        if (videoClip != null) {
            // Undo goes through a different helper than doIt rather than calling setShapeOpen
            // again, passing the stored flags.
            CommandHelper.setShapeOpenRecorded(videoClip, this.undoParam.needSaveOperate);
        }
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public String getTag() {
        return this.tag;
    }

    public OpenShapeCommand.UndoParam getUndoParam() {
        return this.undoParam;
    }

    public OpenShapeCommand.RedoParam getRedoParam() {
        return this.redoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(OpenShapeCommand.UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(OpenShapeCommand.RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    /**
     * Has no fields; setParam takes nothing and does nothing.
     */
    public static class RedoParam implements Serializable {
        public void setParam() {
        }
    }

    public static class UndoParam implements Serializable {
        /**
         * Collected from varargs, so no flags gives an empty array.
         */
        private boolean[] needSaveOperate;

        public UndoParam(boolean... needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(boolean... needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return this.needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
}
