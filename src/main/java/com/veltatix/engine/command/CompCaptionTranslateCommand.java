/*
 * Records a move of a compound caption as an undoable command. A translation and an anchor point,
 * both FloatPoint, are handed together to CompoundCaptionCommands.translateCaption: RedoParam's
 * pair by doIt and UndoParam's pair, plus its save flags, by undo. The caption clip is looked up
 * by tag on each call, and nothing happens when it is missing. RedoParam must be set before doIt,
 * because only UndoParam arrives through the constructor.
 */
package com.veltatix.engine.command;

import app.clip.command.CompoundCaptionCommands;
import com.veltatix.base.bean.FloatPoint;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;

import java.io.Serializable;

/**
 * 字幕平移命令
 */
public class CompCaptionTranslateCommand implements Command, Serializable {
    /**
     * Caption lookup key; the command stores no clip object, so it acts on whatever clip the tag
     * resolves to when it runs.
     */
    private String tag;
    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    public CompCaptionTranslateCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamCompoundCaptionClip captionClip = CompoundCaptionCommands.getCompoundCaptionClipByTag(tag);
        if (captionClip == null) {
            return;
        }
        // Redo sends false where undo sends its stored flags.
        CompoundCaptionCommands.translateCaption(captionClip, redoParam.trans, redoParam.anchor, false);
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
        MeicamCompoundCaptionClip captionClip = CompoundCaptionCommands.getCompoundCaptionClipByTag(tag);
        if (captionClip == null) {
            return;
        }
        CompoundCaptionCommands.translateCaption(captionClip, undoParam.trans, undoParam.anchor, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {

        /**
         * Offset and anchor are kept as the FloatPoint references passed in, so if a caller
         * changes those same objects afterwards, undo applies the changed values.
         */
        private FloatPoint trans;
        private FloatPoint anchor;
        private boolean[] needSaveOperate;

        /**
         * No trailing flags gives an empty array, not null.
         */
        public UndoParam(FloatPoint trans, FloatPoint anchor, boolean... needSaveOperate) {
            this.trans = trans;
            this.anchor = anchor;
            this.needSaveOperate = needSaveOperate;
        }

        public FloatPoint getAnchor() {
            return anchor;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public FloatPoint getTrans() {
            return trans;
        }

        public void setAnchor(FloatPoint anchor) {
            this.anchor = anchor;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Replaces offset, anchor and flags in one call; the two-field setters leave the flags
         * alone.
         */
        public void setParam(FloatPoint trans, FloatPoint anchor, boolean... needSaveOperate) {

            this.trans = trans;
            this.anchor = anchor;
            this.needSaveOperate = needSaveOperate;
        }

        public void setTrans(FloatPoint trans) {
            this.trans = trans;
        }
    }

    /**
     * Offset and anchor that doIt applies, held by reference as given.
     */
    public static class RedoParam implements Serializable {

        private FloatPoint trans;
        private FloatPoint anchor;

        public RedoParam(FloatPoint trans, FloatPoint anchor) {
            this.trans = trans;
            this.anchor = anchor;
        }

        public FloatPoint getAnchor() {
            return anchor;
        }

        public FloatPoint getTrans() {
            return trans;
        }

        public void setAnchor(FloatPoint anchor) {
            this.anchor = anchor;
        }

        public void setParam(FloatPoint trans, FloatPoint anchor) {

            this.trans = trans;
            this.anchor = anchor;
        }

        public void setTrans(FloatPoint trans) {
            this.trans = trans;
        }
    }

}
