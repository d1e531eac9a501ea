/*
 * Records a text change on one line of a compound caption as an undoable command. doIt writes
 * RedoParam's text into the line given by its index, and undo writes UndoParam's text back with
 * the stored save flags. Both paths go through CompoundCaptionCommands.setCaptionText after
 * resolving the clip by tag, and both stop when the clip is not found. Because the constructor
 * only stores the undo side, the caller must set RedoParam before doIt.
 */
package com.veltatix.engine.command;

import app.clip.command.CompoundCaptionCommands;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;

import java.io.Serializable;

/**
 * 设置某一行字幕文字
 */
public class CompCaptionSetTextCommand implements Command, Serializable {
    private String tag;
    /**
     * Queue position held for setIndex/getIndex; not the caption line number.
     */
    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    public CompCaptionSetTextCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }


    @Override
    public void doIt() {
        MeicamCompoundCaptionClip captionClip = CompoundCaptionCommands.getCompoundCaptionClipByTag(tag);
        if (captionClip == null) {
            return;
        }
        // The trailing false takes the place of the flags that undo forwards.
        CompoundCaptionCommands.setCaptionText(captionClip, redoParam.index, redoParam.text, false);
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
        CompoundCaptionCommands.setCaptionText(captionClip, undoParam.index, undoParam.text, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {

        /**
         * Line whose text undo rewrites; to cancel doIt it must equal redoParam.index.
         */
        private int index;
        private String text;
        private boolean[] needSaveOperate;

        /**
         * A call without flags stores an empty boolean array, which undo forwards unchanged.
         */
        public UndoParam(int index, String text, boolean... needSaveOperate) {
            this.index = index;
            this.text = text;
            this.needSaveOperate = needSaveOperate;
        }

        public int getIndex() {
            return index;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public String getText() {
            return text;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Resets index, text and flags together; the single-field setters change one field only.
         */
        public void setParam(int index, String text, boolean... needSaveOperate) {

            this.index = index;
            this.text = text;
            this.needSaveOperate = needSaveOperate;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * New line number and text for doIt; no save flags, since doIt passes false.
     */
    public static class RedoParam implements Serializable {

        private int index;
        private String text;

        public RedoParam(int index, String text) {
            this.index = index;
            this.text = text;
        }

        public int getIndex() {
            return index;
        }

        public String getText() {
            return text;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setParam(int index, String text) {
            this.index = index;
            this.text = text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
