/*
 * Keeps the previous and next string values of a keyed clip video effect parameter that is passed
 * to setMenuValUndoable. Every doIt and undo resolves the effect from the tag through
 * VideoFxCommands, so the command holds no effect reference. The caller constructs it with the old
 * value and attaches the new one with setRedoParam.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoFx;

import java.io.Serializable;

/**
 * Undoable change of one parameter (by key) on a clip video effect. The effect is found again by tag on every call; doIt
 * writes the redo values (recording nothing), undo writes back the values held before the edit
 * with the flags kept in UndoParam. redoParam stays null until setRedoParam is called.
 */
public class VideoFxSetMenuValCommand implements Command, Serializable {
    private String tag;
    /**
     * Present for the Command interface; doIt and undo don't use it.
     */
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    public VideoFxSetMenuValCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public UndoParam getUndoParam() { return undoParam; }
    public void setUndoParam(UndoParam undoParam) { this.undoParam = undoParam; }
    public RedoParam getRedoParam() { return redoParam; }
    public void setRedoParam(RedoParam redoParam) { this.redoParam = redoParam; }

    @Override
    public int getIndex() { return index; }

    @Override
    public void setIndex(int index) { this.index = index; }

    @Override
    public void doIt() {
        MeicamVideoFx fx = VideoFxCommands.findVideoFxByTag(tag);
        // Returns without writing when the effect is gone or no redo holder has been attached.
        if (fx == null || redoParam == null) {
            return;
        }
        VideoFxCommands.setMenuValUndoable(fx, redoParam.key, redoParam.value, false);
    }

    @Override
    public void undo() {
        MeicamVideoFx fx = VideoFxCommands.findVideoFxByTag(tag);
        if (fx == null) {
            return;
        }
        // Passes the flags stored in undoParam, while doIt passes false; with undo value A and
        // redo value B on one key, doIt leaves B and undo leaves A.
        VideoFxCommands.setMenuValUndoable(fx, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private String key;
        private String value;
        private boolean[] needSaveOperate;

        /**
         * Null is accepted for the value, and key and value are passed on unchanged. Omitted flags
         * become an empty array.
         */
        public UndoParam(String key, String value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() { return key; }
        public void setKey(String key) { this.key = key; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public boolean[] getNeedSaveOperate() { return needSaveOperate; }
        public void setNeedSaveOperate(boolean[] needSaveOperate) { this.needSaveOperate = needSaveOperate; }

        /**
         * Replaces every field, so omitting the flags here clears those set earlier.
         */
        public void setParam(String key, String value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private String key;
        private String value;

        /**
         * No flags are stored; doIt always supplies false.
         */
        public RedoParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() { return key; }
        public void setKey(String key) { this.key = key; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public void setParam(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
