/*
 * Records a scale change on a compound caption clip found by tag through CompoundCaptionCommands.
 * doIt calls scaleCaption with the factor and anchor from RedoParam and the save flag false. Undo
 * calls it with the factor and anchor from UndoParam and the stored flags. Only the undo holder
 * comes from the constructor, so setRedoParam must run before doIt. The command and both holders,
 * anchor points included, are serialized together when CommandManager saves its holder.
 */
package com.veltatix.engine.command;

import app.clip.command.CompoundCaptionCommands;
import com.veltatix.base.bean.FloatPoint;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;

import java.io.Serializable;

public class CompCaptionScaleCommand implements Command, Serializable {
    private String tag;
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public CompCaptionScaleCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamCompoundCaptionClip clip = CompoundCaptionCommands.getCompoundCaptionClipByTag(tag);
        // When no compound caption matches the tag, doIt and undo return without changes.
        if (clip == null) {
            return;
        }
        // Redo passes false as the final argument regardless of the flags kept for undo.
        CompoundCaptionCommands.scaleCaption(clip, redoParam.scaleFactor, redoParam.anchor, false);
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
        MeicamCompoundCaptionClip clip = CompoundCaptionCommands.getCompoundCaptionClipByTag(tag);
        if (clip == null) {
            return;
        }
        // Undo reuses scaleCaption with the values kept in UndoParam; its flags go through
        // unchanged, as an empty array when none were given.
        CompoundCaptionCommands.scaleCaption(clip, undoParam.scaleFactor, undoParam.anchor, undoParam.needSaveOperate);
    }

    public static class RedoParam implements Serializable {
        private float scaleFactor;
        /**
         * Anchor passed together with the factor to scaleCaption.
         */
        private FloatPoint anchor;

        public RedoParam(float scaleFactor, FloatPoint anchor) {
            this.scaleFactor = scaleFactor;
            this.anchor = anchor;
        }

        public FloatPoint getAnchor() {
            return anchor;
        }

        public float getScaleFactor() {
            return scaleFactor;
        }

        public void setAnchor(FloatPoint anchor) {
            this.anchor = anchor;
        }

        /**
         * Sets the factor and the anchor together when a RedoParam is reused.
         */
        public void setParam(float scaleFactor, FloatPoint anchor) {
            this.scaleFactor = scaleFactor;
            this.anchor = anchor;
        }

        public void setScaleFactor(float scaleFactor) {
            this.scaleFactor = scaleFactor;
        }
    }

    public static class UndoParam implements Serializable {
        private float scaleFactor;
        private FloatPoint anchor;
        /**
         * Varargs flags captured at construction or by setParam.
         */
        private boolean[] needSaveOperate;

        public UndoParam(float scaleFactor, FloatPoint anchor, boolean... needSaveOperate) {
            this.scaleFactor = scaleFactor;
            this.anchor = anchor;
            this.needSaveOperate = needSaveOperate;
        }

        public FloatPoint getAnchor() {
            return anchor;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public float getScaleFactor() {
            return scaleFactor;
        }

        public void setAnchor(FloatPoint anchor) {
            this.anchor = anchor;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Replaces the factor, the anchor and the flags in one call.
         */
        public void setParam(float scaleFactor, FloatPoint anchor, boolean... needSaveOperate) {
            this.scaleFactor = scaleFactor;
            this.anchor = anchor;
            this.needSaveOperate = needSaveOperate;
        }

        public void setScaleFactor(float scaleFactor) {
            this.scaleFactor = scaleFactor;
        }
    }
}
