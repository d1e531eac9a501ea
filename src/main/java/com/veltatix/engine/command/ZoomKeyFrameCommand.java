/*
 * Reversible change to a video clip's scale factor: undo restores the stored factor and doIt
 * applies the redo factor, both through CommandHelper.setScaleFactor. The clip is looked up by tag
 * on each call. The constructor fills only the undo side, so setRedoParam must be called before
 * doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

/**
 * Description 视频Clip的动画缩放命令封装类
 */
public class ZoomKeyFrameCommand implements Command, Serializable {
    /**
     * Only stored and returned here, for the Command interface.
     */
    private int index;
    /**
     * Resolved via CommandHelper.getVideoClip on each call. A missing clip makes doIt and undo
     * no-ops.
     */
    private String tag;
    private UndoParam undoParam;
    private RedoParam redoParam;

    /**
     * redoParam starts as null, and doIt would throw until it is set.
     */
    public ZoomKeyFrameCommand(String tag, UndoParam undoParam) {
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
        // False here keeps redo from passing a recording request.
        CommandHelper.setScaleFactor(videoClip, redoParam.scaleFactor, false);
    }

    @Override
    public void undo() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (videoClip == null) {
            return;
        }
        // Passes the flags saved in undoParam.
        CommandHelper.setScaleFactor(videoClip, undoParam.scaleFactor, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private double scaleFactor;
        /**
         * A varargs array. It is empty when no flags are supplied to the constructor or to
         * setParam.
         */
        private boolean[] needSaveOperate;

        public UndoParam(double scaleFactor, boolean... needSaveOperate) {
            this.scaleFactor = scaleFactor;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public double getScaleFactor() {
            return scaleFactor;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(double scaleFactor, boolean... needSaveOperate) {
            this.scaleFactor = scaleFactor;
            this.needSaveOperate = needSaveOperate;
        }

        public void setScaleFactor(double scaleFactor) {
            this.scaleFactor = scaleFactor;
        }
    }

    /**
     * Holds only the factor, because doIt supplies the recording flag itself.
     */
    public static class RedoParam implements Serializable {
        private double scaleFactor;

        public RedoParam(double scaleFactor) {
            this.scaleFactor = scaleFactor;
        }

        public double getScaleFactor() {
            return scaleFactor;
        }

        public void setParam(double scaleFactor) {
            this.scaleFactor = scaleFactor;
        }

        public void setScaleFactor(double scaleFactor) {
            this.scaleFactor = scaleFactor;
        }
    }
}
