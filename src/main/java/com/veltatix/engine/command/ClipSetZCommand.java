/*
 * Records an undoable change to a clip's z value, where the clip is found by its tag through
 * ClipCommands. doIt applies the z value held in RedoParam, and undo restores the one held in
 * UndoParam. The constructor fills only the undo side, so setRedoParam must be called before doIt,
 * which reads redoParam directly. Both paths do nothing when no clip matches the tag. The whole
 * object, including both parameter holders, is written out by CommandManager when its holder is
 * saved.
 */
package com.veltatix.engine.command;

import app.clip.command.ClipCommands;
import com.veltatix.engine.bean.ClipInfo;

import java.io.Serializable;

public class ClipSetZCommand implements Command, Serializable {
    private String tag;
    /**
     * Position in the global command order; assigned by CommandManager.addCommand and used to sort
     * commands across tags.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public ClipSetZCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        ClipInfo clipInfo = ClipCommands.getClipByTag(tag);
        if (clipInfo == null) {
            return;
        }

        // Redo always passes false as the last argument, while undo forwards the flags captured in
        // UndoParam.
        ClipCommands.setZValue(clipInfo, redoParam.zValue, false);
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
        ClipInfo clipInfo = ClipCommands.getClipByTag(tag);
        if (clipInfo == null) {
            return;
        }

        // needSaveOperate is a varargs array, so an UndoParam built with no flags carries an empty
        // array, not null.
        ClipCommands.setZValue(clipInfo, undoParam.zValue, undoParam.needSaveOperate);
    }

    public static class RedoParam implements Serializable {
        private float zValue;

        public RedoParam(float zValue) {
            this.zValue = zValue;
        }

        public float getZValue() {
            return zValue;
        }

        public void setParam(float zValue) {
            this.zValue = zValue;
        }

        public void setZValue(float zValue) {
            this.zValue = zValue;
        }
    }

    public static class UndoParam implements Serializable {
        private float zValue;
        /**
         * Flags forwarded unchanged to setZValue on undo.
         */
        private boolean[] needSaveOperate;

        public UndoParam(float zValue, boolean... needSaveOperate) {
            this.zValue = zValue;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public float getZValue() {
            return zValue;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(float zValue, boolean... needSaveOperate) {
            this.zValue = zValue;
            this.needSaveOperate = needSaveOperate;
        }

        public void setZValue(float zValue) {
            this.zValue = zValue;
        }
    }
}
