/*
 * Records moving a caption clip by an X and Y value so that the move can be redone and undone. The
 * stored tag is resolved to a caption clip, not a track, through CaptionAnimationHelper. If that
 * lookup returns null, doIt and undo return without effect. Both hand a stored coordinate pair to
 * the same translateCaptionClip helper: doIt uses RedoParam's pair with false, and undo uses
 * UndoParam's pair with its flag array. RedoParam must be set before doIt runs.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamCaptionClip;

import java.io.Serializable;

import app.clip.command.CaptionAnimationHelper;

/**
 * 字幕平移的命令（通过doIt和undo方法实现重做、撤销功能，同时带有序列化功能）
 */
public class CaptionTranslateCommand implements Command, Serializable {
    /**
     * Kept for callers through getIndex and setIndex; not read by doIt or undo.
     */
    private int index;
    /**
     * Key for the caption clip; it is resolved afresh on each call.
     */
    private String tag;

    private CaptionTranslateCommand.UndoParam undoParam;
    private CaptionTranslateCommand.RedoParam redoParam;

    public CaptionTranslateCommand(String tag, CaptionTranslateCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * 执行（重做）命令
     */
    @Override
    public void doIt() {
        MeicamCaptionClip clip = CaptionAnimationHelper.getCaptionClipByTag(tag);
        if (clip == null){
            return;
        }
        // Redo and undo hand the helper different stored pairs. For example, with RedoParam (120,
        // -40) and UndoParam (0, 0), doIt passes 120 and -40 and undo passes 0 and 0; how the
        // helper applies the pair is up to the helper.
        CaptionAnimationHelper.translateCaptionClip(clip, redoParam.transX, redoParam.transY, false);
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
    public void undo() {
        MeicamCaptionClip clip = CaptionAnimationHelper.getCaptionClipByTag(tag);
        if (clip == null){
            return;
        }
        // Undo forwards UndoParam's flag array in place of the false that doIt passes.
        CaptionAnimationHelper.translateCaptionClip(clip, undoParam.transX, undoParam.transY, undoParam.needSaveOperate);
    }

    /**
     * Coordinates and flags for undo. A constructor call with only the two floats leaves
     * needSaveOperate as an empty array.
     */
    public static class UndoParam implements Serializable {
        private float transX;
        private float transY;
        private boolean[] needSaveOperate;

        public UndoParam(float transX, float transY, boolean... needSaveOperate) {
            this.transX = transX;
            this.transY = transY;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public float getTransX() {
            return transX;
        }

        public float getTransY() {
            return transY;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(float transX, float transY, boolean... needSaveOperate) {
            this.transX = transX;
            this.transY = transY;
            this.needSaveOperate = needSaveOperate;
        }

        public void setTransX(float transX) {
            this.transX = transX;
        }

        public void setTransY(float transY) {
            this.transY = transY;
        }
    }

    /**
     * Coordinates for redo. Since it has no flags, doIt always pairs these values with false.
     */
    public static class RedoParam implements Serializable {
        private float transX;
        private float transY;

        public RedoParam(float transX, float transY) {
            this.transX = transX;
            this.transY = transY;
        }

        public float getTransX() {
            return transX;
        }

        public float getTransY() {
            return transY;
        }

        public void setParam(float transX, float transY) {
            this.transX = transX;
            this.transY = transY;
        }

        public void setTransX(float transX) {
            this.transX = transX;
        }

        public void setTransY(float transY) {
            this.transY = transY;
        }
    }
}
