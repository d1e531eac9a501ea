/*
 * Records a text-colour change on one line of a compound caption so it can be redone and undone.
 * The line number and colour string travel in RedoParam for doIt and in UndoParam for undo, while
 * the command itself holds only the caption tag. Each call re-resolves the clip through
 * CompoundCaptionCommands.getCompoundCaptionClipByTag, returns silently on null, and then calls
 * setCaptionTextColor. setRedoParam has to be called before doIt, since the constructor only
 * receives the undo side.
 */
package com.veltatix.engine.command;

import app.clip.command.CompoundCaptionCommands;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;

import java.io.Serializable;

/**
 * 设置某一行字幕字体颜色
 */
public class CompCaptionSetTextColorCommand implements Command, Serializable {
    private String tag;
    /**
     * Slot number set by whoever queues the command; unrelated to the caption line index carried
     * in the param objects.
     */
    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    public CompCaptionSetTextColorCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamCompoundCaptionClip subtitleClip = CompoundCaptionCommands.getCompoundCaptionClipByTag(tag);
        if (subtitleClip == null) {
            return;
        }
        // The literal false sits where undo forwards needSaveOperate, so redo never sends stored
        // save flags.
        CompoundCaptionCommands.setCaptionTextColor(subtitleClip, redoParam.index, redoParam.colorValue, false);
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
        MeicamCompoundCaptionClip subtitleClip = CompoundCaptionCommands.getCompoundCaptionClipByTag(tag);
        if (subtitleClip == null) {
            return;
        }
        CompoundCaptionCommands.setCaptionTextColor(subtitleClip, undoParam.index, undoParam.colorValue, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {

        /**
         * Caption line whose colour undo restores; it must name the same line as redoParam.index
         * for undo to reverse doIt.
         */
        private int index;
        /**
         * Colour kept as a string, stored exactly as given and passed straight through to
         * setCaptionTextColor.
         */
        private String colorValue;
        private boolean[] needSaveOperate;

        /**
         * Omitting the flags yields an empty array; for example, new UndoParam(1, c) forwards
         * boolean[0] on undo.
         */
        public UndoParam(int index, String colorValue, boolean... needSaveOperate) {

            this.index = index;
            this.colorValue = colorValue;
            this.needSaveOperate = needSaveOperate;
        }

        public String getColorValue() {
            return colorValue;
        }

        public int getIndex() {
            return index;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Overwrites line, colour and flags at once, so a call with no flags also replaces any
         * earlier flags with an empty array.
         */
        public void setParam(int index, String colorValue, boolean... needSaveOperate) {

            this.index = index;
            this.colorValue = colorValue;
            this.needSaveOperate = needSaveOperate;
        }
    }
    /**
     * Target line and colour that doIt applies; it has no flags because doIt passes false.
     */
    public static class RedoParam implements Serializable {

        private int index;
        private String colorValue;

        public RedoParam(int index, String colorValue) {

            this.index = index;
            this.colorValue = colorValue;
        }

        public String getColorValue() {
            return colorValue;
        }

        public int getIndex() {
            return index;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setParam(int index, String colorValue) {

            this.index = index;
            this.colorValue = colorValue;
        }
    }
}
