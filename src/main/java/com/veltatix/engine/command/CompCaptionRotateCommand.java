/*
 * Records a rotation of a compound caption clip found by tag through CompoundCaptionCommands. doIt
 * rotates with the angle and anchor from RedoParam and the save flag false. Undo calls the same
 * rotateCaption with the angle and anchor from UndoParam plus its stored flags. Both parameter
 * holders are written out with the command when CommandManager saves, so FloatPoint must be
 * serializable for that save to succeed.
 */
package com.veltatix.engine.command;

import app.clip.command.CompoundCaptionCommands;
import com.veltatix.base.bean.FloatPoint;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;

import java.io.Serializable;

public class CompCaptionRotateCommand implements Command, Serializable {
    private String tag;
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public CompCaptionRotateCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamCompoundCaptionClip clip = CompoundCaptionCommands.getCompoundCaptionClipByTag(tag);
        // No clip for the tag means neither direction changes anything.
        if (clip == null) {
            return;
        }
        // Redo and undo differ only in which holder supplies the values and in the save flags, so
        // the undo angle and anchor have to describe the caption as it was before the rotation.
        CompoundCaptionCommands.rotateCaption(clip, redoParam.angle, redoParam.anchor, false);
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
        // The flags array goes to rotateCaption as is; an UndoParam made without flags passes an
        // empty array.
        CompoundCaptionCommands.rotateCaption(clip, undoParam.angle, undoParam.anchor, undoParam.needSaveOperate);
    }

    public static class RedoParam implements Serializable {
        private float angle;
        /**
         * Anchor point passed together with the angle to rotateCaption; redo and undo each carry
         * their own.
         */
        private FloatPoint anchor;

        public RedoParam(float angle, FloatPoint anchor) {
            this.angle = angle;
            this.anchor = anchor;
        }

        public FloatPoint getAnchor() {
            return anchor;
        }

        public float getAngle() {
            return angle;
        }

        public void setAnchor(FloatPoint anchor) {
            this.anchor = anchor;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        /**
         * Updates both values in one call, so a reused holder never pairs an old angle with a new
         * anchor.
         */
        public void setParam(float angle, FloatPoint anchor) {
            this.angle = angle;
            this.anchor = anchor;
        }
    }

    public static class UndoParam implements Serializable {
        private float angle;
        private FloatPoint anchor;
        private boolean[] needSaveOperate;

        public UndoParam(float angle, FloatPoint anchor, boolean... needSaveOperate) {
            this.angle = angle;
            this.anchor = anchor;
            this.needSaveOperate = needSaveOperate;
        }

        public FloatPoint getAnchor() {
            return anchor;
        }

        public float getAngle() {
            return angle;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setAnchor(FloatPoint anchor) {
            this.anchor = anchor;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Replaces all three fields at once, including the flags.
         */
        public void setParam(float angle, FloatPoint anchor, boolean... needSaveOperate) {
            this.angle = angle;
            this.anchor = anchor;
            this.needSaveOperate = needSaveOperate;
        }
    }
}
