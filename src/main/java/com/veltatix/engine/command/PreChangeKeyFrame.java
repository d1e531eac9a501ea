/*
 * Mirrors PostChangeKeyFrame: doIt calls KeyFrameCommandHelper.preChangeKeyFrame on the holder
 * resolved from the tag with a false flag, and undo calls postChangeKeyFrame with the oldData map
 * and flags kept in UndoParam. Here the map lives on the undo side while RedoParam carries
 * nothing, so doIt runs without setRedoParam having been called.
 */
package com.veltatix.engine.command;

import app.editor.KeyFrameHolder;
import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;
import java.util.Map;

public class PreChangeKeyFrame implements Command, Serializable {
    /**
     * Resolved on every call via getKeyFrameHolder; a null holder turns doIt and undo into no-ops.
     */
    private String tag;
    private PreChangeKeyFrame.RedoParam redoParam;
    private PreChangeKeyFrame.UndoParam undoParam;
    private int index;

    public PreChangeKeyFrame(String tag, PreChangeKeyFrame.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        KeyFrameHolder holder = KeyFrameCommandHelper.getKeyFrameHolder(this.tag);
        if (holder == null) {
            return;
        }
        // Needs no stored data, only the holder and a false flag.
        KeyFrameCommandHelper.preChangeKeyFrame(holder, false);
    }

    @Override
    public void undo() {
        KeyFrameHolder holder = KeyFrameCommandHelper.getKeyFrameHolder(this.tag);
        if (holder == null) {
            return;
        }
        // Everything undo applies comes from UndoParam's map; a null map is passed on as is rather
        // than checked here.
        KeyFrameCommandHelper.postChangeKeyFrame(holder, this.undoParam.oldData, this.undoParam.needSaveOperate);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public String getTag() {
        return this.tag;
    }

    public PreChangeKeyFrame.UndoParam getUndoParam() {
        return this.undoParam;
    }

    public PreChangeKeyFrame.RedoParam getRedoParam() {
        return this.redoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(PreChangeKeyFrame.UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(PreChangeKeyFrame.RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    /**
     * Empty holder; setParam accepts nothing and changes nothing.
     */
    public static class RedoParam implements Serializable {
        public void setParam() {
        }
    }

    public static class UndoParam implements Serializable {
        /**
         * Key frames keyed by Long, held by reference as given to the constructor or setParam.
         */
        private Map<Long, MeicamKeyFrame> oldData;
        /**
         * From varargs; empty when no flags are supplied.
         */
        private boolean[] needSaveOperate;

        public UndoParam(Map<Long, MeicamKeyFrame> oldData, boolean... needSaveOperate) {
            this.oldData = oldData;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(Map<Long, MeicamKeyFrame> oldData, boolean... needSaveOperate) {
            this.oldData = oldData;
            this.needSaveOperate = needSaveOperate;
        }

        public Map<Long, MeicamKeyFrame> getOldData() {
            return this.oldData;
        }

        public boolean[] getNeedSaveOperate() {
            return this.needSaveOperate;
        }

        public void setOldData(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
}
