/*
 * Scales one caption clip around an anchor point on redo and applies a stored scale and anchor on
 * undo. The clip is found from the tag through CaptionAnimationHelper.getCaptionClipByTag on each
 * call, and both methods return early when it is missing. doIt calls scaleCaptionClip with
 * RedoParam's factor and anchor and a fixed false; undo calls it with UndoParam's values and the
 * recorded flags. Redo and undo each carry their own anchor, so the point used can differ between
 * the two directions. RedoParam has to be set after construction, because doIt reads it without a
 * check.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamCaptionClip;

import app.clip.command.CaptionAnimationHelper;

import java.io.Serializable;

public class CaptionScaleParamCommand implements Command, Serializable {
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

    public CaptionScaleParamCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    public static class UndoParam implements Serializable {
        /**
         * Scale factor with the anchor coordinates it was applied around, all three handed back to
         * scaleCaptionClip on undo.
         */
        private float scaleFactor, anchorX, anchorY;
        /**
         * Varargs flags for scaleCaptionClip; an empty array when none are given.
         */
        private boolean[] needSaveOperate;

        public UndoParam(float scaleFactor, float anchorX, float anchorY, boolean... needSaveOperate) {
            this.scaleFactor = scaleFactor;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            this.needSaveOperate = needSaveOperate;
        }

        public float getAnchorX() {
            return anchorX;
        }

        public void setAnchorX(float anchorX) {
            this.anchorX = anchorX;
        }

        public float getAnchorY() {
            return anchorY;
        }

        public void setAnchorY(float anchorY) {
            this.anchorY = anchorY;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Sets all four values at once, so a factor is never left paired with an older anchor.
         */
        public void setParam(float scaleFactor, float anchorX, float anchorY, boolean... needSaveOperate) {
            this.scaleFactor = scaleFactor;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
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
     * Redo values: factor and anchor only, with no flags.
     */
    public static class RedoParam implements Serializable{
        private float scaleFactor;
        private float anchorX, anchorY;

        public RedoParam(float scaleFactor, float anchorX, float anchorY) {
            this.scaleFactor = scaleFactor;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }

        public float getAnchorX() {
            return anchorX;
        }

        public void setAnchorX(float anchorX) {
            this.anchorX = anchorX;
        }

        public float getAnchorY() {
            return anchorY;
        }

        public void setAnchorY(float anchorY) {
            this.anchorY = anchorY;
        }

        public float getScaleFactor() {
            return scaleFactor;
        }

        public void setScaleFactor(float scaleFactor) {
            this.scaleFactor = scaleFactor;
        }

        public void setParam(float scaleFactor, float anchorX, float anchorY) {
            this.scaleFactor = scaleFactor;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }
    }


    @Override
    public void doIt() {
        MeicamCaptionClip captionClip = CaptionAnimationHelper.getCaptionClipByTag(tag);
        if (null == captionClip) {
            return;
        }
        // For example, scaleFactor 1.5 with anchor (100, 200) is passed as given; the helper
        // decides how the factor applies.
        CaptionAnimationHelper.scaleCaptionClip(captionClip, redoParam.scaleFactor, redoParam.anchorX, redoParam.anchorY, false);
    }

    @Override
    public void undo() {
        MeicamCaptionClip captionClip = CaptionAnimationHelper.getCaptionClipByTag(tag);
        if (null == captionClip) {
            return;
        }
        // Uses undo's own anchor, which need not match the one redo used.
        CaptionAnimationHelper.scaleCaptionClip(captionClip, undoParam.scaleFactor, undoParam.anchorX, undoParam.anchorY, undoParam.needSaveOperate);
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
