/*
 * Records closing a shape on a video clip found by tag through CommandHelper, so the change can be
 * redone and undone. doIt closes the shape with the save flag false, and undo calls
 * restoreShapeClosed with the flags stored in UndoParam. RedoParam holds no data, since redo needs
 * nothing beyond the clip tag.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

public class CloseShapeCommand implements Command, Serializable {
    private String tag;
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public CloseShapeCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        // A tag with no matching video clip makes both doIt and undo return without change.
        if (clip == null) {
            return;
        }
        CommandHelper.setShapeClosed(clip, false);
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
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        if (clip == null) {
            return;
        }
        // Undo reads no saved prior state here; the restore is left to CommandHelper, and only the
        // save flags are passed through.
        CommandHelper.restoreShapeClosed(clip, undoParam.needSaveOperate);
    }

    public static class RedoParam implements Serializable {
        public RedoParam() {
        }

        public void setParam() {
        }
    }

    public static class UndoParam implements Serializable {
        /**
         * Varargs field; constructing UndoParam with no arguments stores an empty array.
         */
        private boolean[] needSaveOperate;

        public UndoParam(boolean... needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(boolean... needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
}
