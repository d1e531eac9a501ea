/*
 * Records a change to a key frame's offset time as an undoable command. doIt resolves the key
 * frame by tag and calls KeyFrameParamCommands.setKeyFrameOffsetTime with RedoParam's offset and a
 * false flag; undo calls it with UndoParam's offset and stored flag array. Unlike the key-value
 * commands, only a long offset is carried, with no parameter key. redoParam is set only through
 * setRedoParam, which must happen before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;

public class KeyFrameSetOffsetCommand implements Command, Serializable {
    /**
     * Resolved to a key frame on each call; a null lookup ends doIt and undo early.
     */
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;
    private int index;

    public KeyFrameSetOffsetCommand(String tag, KeyFrameSetOffsetCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(this.tag);
        // A missing key frame returns before redoParam is touched, so an unset redoParam only
        // fails once the frame exists.
        if (keyFrame == null) {
            return;
        } else {
            KeyFrameParamCommands.setKeyFrameOffsetTime(keyFrame, this.redoParam.offsetTime, false);
        }
    }

    @Override
    public void undo() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(this.tag);
        if (keyFrame != null) {
            // Applies the offset held in UndoParam, not a value derived from RedoParam.
            KeyFrameParamCommands.setKeyFrameOffsetTime(keyFrame, this.undoParam.offsetTime, this.undoParam.needSaveOperate);
        }
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public String getTag() {
        return this.tag;
    }

    public KeyFrameSetOffsetCommand.UndoParam getUndoParam() {
        return this.undoParam;
    }

    public KeyFrameSetOffsetCommand.RedoParam getRedoParam() {
        return this.redoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(KeyFrameSetOffsetCommand.UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(KeyFrameSetOffsetCommand.RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public static class RedoParam implements Serializable {
        private long offsetTime;

        public RedoParam(long offsetTime) {
            this.offsetTime = offsetTime;
        }

        public void setParam(long offsetTime) {
            this.offsetTime = offsetTime;
        }

        public long getOffsetTime() {
            return this.offsetTime;
        }

        public void setOffsetTime(long offsetTime) {
            this.offsetTime = offsetTime;
        }
    }

    public static class UndoParam implements Serializable {
        private long offsetTime;
        /**
         * Built from varargs; an empty array results when no flags are given, and undo forwards it
         * unchanged.
         */
        private boolean[] needSaveOperate;

        public UndoParam(long offsetTime, boolean... needSaveOperate) {
            this.offsetTime = offsetTime;
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Rewrites offset and flags together; a call with no flags clears them to an empty array.
         */
        public void setParam(long offsetTime, boolean... needSaveOperate) {
            this.offsetTime = offsetTime;
            this.needSaveOperate = needSaveOperate;
        }

        public long getOffsetTime() {
            return this.offsetTime;
        }

        public boolean[] getNeedSaveOperate() {
            return this.needSaveOperate;
        }

        public void setOffsetTime(long offsetTime) {
            this.offsetTime = offsetTime;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
}
