/*
 * Applies a rotation to one caption clip on redo and applies a stored value back on undo. The clip
 * is resolved from the tag through CaptionAnimationHelper.getCaptionClipByTag on each call, and a
 * missing clip makes doIt and undo no-ops. Both directions call rotateCaptionClip: doIt with
 * RedoParam's angle and a fixed false, undo with UndoParam's scaleFactor and the recorded flags.
 * RedoParam has to be set after construction, since doIt reads it directly.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamCaptionClip;

import app.clip.command.CaptionAnimationHelper;

import java.io.Serializable;

public class CaptionRotateParamCommand implements Command, Serializable {
    /**
     * Identifies a caption clip itself rather than a track.
     */
    private String tag;
    /**
     * 撤销所需数据
     */
    private UndoParam undoParam;
    /**
     * 重做所需数据
     */
    private RedoParam redoParam;

    //记录orderIndex
    private int index;

    public CaptionRotateParamCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * The single float here is what undo sends to rotateCaptionClip as its rotation value.
     */
    public static class UndoParam implements Serializable {
        private float scaleFactor;
        /**
         * Forwarded untouched to rotateCaptionClip; empty when the caller passes no flags.
         */
        private boolean[] needSaveOperate;

        public UndoParam(float scaleFactor, boolean... needSaveOperate) {
            this.scaleFactor = scaleFactor;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Refills the value and flags together for reuse of the same snapshot.
         */
        public void setParam(float scaleFactor, boolean... needSaveOperate) {
            this.scaleFactor = scaleFactor;
            this.needSaveOperate = needSaveOperate;
        }

        public float getScaleFactor() {
            return scaleFactor;
        }

        public void setScaleFactor(float scaleFactor) {
            this.scaleFactor = scaleFactor;
        }
    }

    /**
     * Redo needs only the angle; the clip comes from the tag.
     */
    public static class RedoParam implements Serializable{
        private float angle;

        public RedoParam(float angle) {
            this.angle = angle;
        }

        public float getAngle() {
            return angle;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setParam(float angle) {
            this.angle = angle;
        }
    }


    @Override
    public void doIt() {
        MeicamCaptionClip captionClip = CaptionAnimationHelper.getCaptionClipByTag(tag);
        if (null == captionClip) {
            return;
        }
        // Passes false last, whereas undo forwards the stored flags.
        CaptionAnimationHelper.rotateCaptionClip(captionClip, redoParam.angle, false);
    }

    @Override
    public void undo() {
        MeicamCaptionClip captionClip = CaptionAnimationHelper.getCaptionClipByTag(tag);
        if (null == captionClip) {
            return;
        }
        // The stored scaleFactor field is sent as the angle argument, so whatever value the caller
        // recorded there is what rotation undo applies.
        CaptionAnimationHelper.rotateCaptionClip(captionClip, undoParam.scaleFactor, undoParam.needSaveOperate);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;

    }
}
