/*
 * Pairs KeyFrameCommandHelper's post- and pre-change calls as an undoable command. doIt calls
 * postChangeKeyFrame on the holder found by tag, passing RedoParam's oldData map and false, and
 * undo calls preChangeKeyFrame with UndoParam's flags. PreChangeKeyFrame pairs the same two helper
 * calls the other way round. The constructor leaves redoParam null, so setRedoParam must precede
 * doIt.
 */
package com.veltatix.engine.command;

import app.editor.KeyFrameHolder;
import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;
import java.util.Map;

public class PostChangeKeyFrame implements Command, Serializable {
    /**
     * Resolved to a KeyFrameHolder on every call; a null holder makes doIt and undo return early.
     */
    private String tag;
    private PostChangeKeyFrame.RedoParam redoParam;
    private PostChangeKeyFrame.UndoParam undoParam;
    private int index;

    public PostChangeKeyFrame(String tag, PostChangeKeyFrame.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        KeyFrameHolder keyFrameHolder = KeyFrameCommandHelper.getKeyFrameHolder(this.tag);
        if (keyFrameHolder == null) {
            return;
        }
        // Hands over the map held in RedoParam as stored; the command keeps that reference rather
        // than a copy of its own.
        KeyFrameCommandHelper.postChangeKeyFrame(keyFrameHolder, this.redoParam.oldData, false);
    }

    @Override
    public void undo() {
        KeyFrameHolder keyFrameHolder = KeyFrameCommandHelper.getKeyFrameHolder(this.tag);
        if (keyFrameHolder == null) {
            return;
        }
        // Undo needs no map; only the flags from UndoParam are passed.
        KeyFrameCommandHelper.preChangeKeyFrame(keyFrameHolder, this.undoParam.needSaveOperate);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public String getTag() {
        return this.tag;
    }

    public PostChangeKeyFrame.UndoParam getUndoParam() {
        return this.undoParam;
    }

    public PostChangeKeyFrame.RedoParam getRedoParam() {
        return this.redoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(PostChangeKeyFrame.UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(PostChangeKeyFrame.RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public static class RedoParam implements Serializable {
        /**
         * Key frames keyed by Long, passed to postChangeKeyFrame when doIt runs.
         */
        private Map<Long, MeicamKeyFrame> oldData;

        public RedoParam(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }

        public void setParam(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }

        public Map<Long, MeicamKeyFrame> getOldData() {
            return this.oldData;
        }

        public void setOldData(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }
    }

    public static class UndoParam implements Serializable {
        /**
         * Varargs-backed; empty array when no flags are given.
         */
        private boolean[] needSaveOperate;

        public UndoParam(boolean... needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(boolean... needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return this.needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
}
