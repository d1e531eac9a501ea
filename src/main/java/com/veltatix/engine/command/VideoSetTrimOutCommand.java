/*
 * Reversible change to a video clip's trim-out point: undo restores the stored trim-out and
 * sibling setting, and doIt reapplies the redo values. Both methods find the clip by tag on each
 * call and do nothing if it is missing. The constructor sets only the undo side, so setRedoParam
 * must be called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

/**
 * Description 视频Clip的出点命令封装类
 */
public class VideoSetTrimOutCommand implements Command, Serializable {
    /**
     * Only stored and returned here, as the Command interface requires.
     */
    private int index;
    private String tag;
    private UndoParam undoParam;
    private RedoParam redoParam;

    /**
     * redoParam stays null until setRedoParam is called. Calling doIt before that throws a
     * NullPointerException.
     */
    public VideoSetTrimOutCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public String getTag() {
        return tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (videoClip == null) {
            return;
        }
        // Passes false, so reapplying the trim-out does not record an operation.
        CommandHelper.setTrimOut(videoClip, redoParam.trimOut, redoParam.affectSibling, false);
    }

    @Override
    public void undo() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (videoClip == null) {
            return;
        }
        // The recording flags stored in undoParam are passed through unchanged.
        CommandHelper.setTrimOut(videoClip, undoParam.trimOut, undoParam.affectSibling, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private long trimOut;
        private boolean affectSibling;
        /**
         * A varargs array. An empty array results when no flags are given to the constructor or to
         * setParam.
         */
        private boolean[] needSaveOperate;

        public UndoParam(long trimOut, boolean affectSibling, boolean... needSaveOperate) {
            this.trimOut = trimOut;
            this.affectSibling = affectSibling;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean getAffectSibling() {
            return affectSibling;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public long getTrimOut() {
            return trimOut;
        }

        public void setAffectSibling(boolean affectSibling) {
            this.affectSibling = affectSibling;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(long trimOut, boolean affectSibling, boolean... needSaveOperate) {
            this.trimOut = trimOut;
            this.affectSibling = affectSibling;
            this.needSaveOperate = needSaveOperate;
        }

        public void setTrimOut(long trimOut) {
            this.trimOut = trimOut;
        }
    }

    /**
     * Unlike UndoParam, this carries no recording flag, because doIt always passes false.
     */
    public static class RedoParam implements Serializable {
        private long trimOut;
        private boolean affectSibling;

        public RedoParam(long trimOut, boolean affectSibling) {
            this.trimOut = trimOut;
            this.affectSibling = affectSibling;
        }

        public boolean getAffectSibling() {
            return affectSibling;
        }

        public long getTrimOut() {
            return trimOut;
        }

        public void setAffectSibling(boolean affectSibling) {
            this.affectSibling = affectSibling;
        }

        public void setParam(long trimOut, boolean affectSibling) {
            this.trimOut = trimOut;
            this.affectSibling = affectSibling;
        }

        public void setTrimOut(long trimOut) {
            this.trimOut = trimOut;
        }
    }
}
