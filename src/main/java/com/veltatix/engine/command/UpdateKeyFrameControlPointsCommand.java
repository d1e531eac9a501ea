/*
 * Records an update of key-frame control points so that it can be applied and reverted. Both doIt
 * and undo find a KeyFrameHolder by tag through KeyFrameCommandHelper and call
 * updateKeyFrameControlPoints on it. The two calls differ only in the flag argument: doIt passes
 * false, and undo passes the flags stored in UndoParam. Neither call passes any point values, so
 * nothing is captured apart from those flags.
 */
package com.veltatix.engine.command;

import app.editor.KeyFrameHolder;

import java.io.Serializable;

public class UpdateKeyFrameControlPointsCommand  implements Command, Serializable {
    /**
     * The holder is looked up from this tag on every call.
     */
    private String tag;
    /**
     * Kept for the Command interface; this class never reads it.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;
    public UpdateKeyFrameControlPointsCommand(String tag, UndoParam undoParam){
        this.tag=tag;
        this.undoParam=undoParam;
    }

    @Override
    public void doIt() {
        KeyFrameHolder obj= KeyFrameCommandHelper.getKeyFrameHolder(tag);
        // Both doIt and undo skip the update when no holder matches the tag.
        if(obj==null){
            return;
        }
        // doIt never reads redoParam, so it runs even if setRedoParam was never called.
        KeyFrameCommandHelper.updateKeyFrameControlPoints(obj,false);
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
        KeyFrameHolder obj= KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if(obj==null){
            return;
        }
        KeyFrameCommandHelper.updateKeyFrameControlPoints(obj,undoParam.needSaveOperate);
    }
    /**
     * Holds only the flags that undo forwards; a call with no arguments stores an empty array.
     */
    public static class UndoParam implements Serializable {
        private boolean[] needSaveOperate;
        public UndoParam(  boolean... needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam( boolean... needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
    /**
     * Has no fields, so its constructor and setParam store nothing.
     */
    public static class RedoParam  implements Serializable {
        public RedoParam( ) {
        }

        public void setParam() {
        }
    }
}
