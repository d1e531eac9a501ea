/*
 * Removes a key frame from the key-frame holder found by tag, and restores it on undo, through
 * KeyFrameCommandHelper. doIt identifies the frame by an array of key names and a time, both from
 * RedoParam. undo re-adds it from a list of MeicamFxParam values, with a time, an offset and save
 * flags from UndoParam. The constructor fills only the tag and UndoParam; RedoParam must be set
 * before doIt.
 */
package com.veltatix.engine.command;

import app.editor.KeyFrameHolder;

import com.veltatix.engine.bean.MeicamFxParam;

import java.io.Serializable;
import java.util.List;

/**
 * RemoveKeyFrame command.
 */
public class RemoveKeyFrameCommand implements Command, Serializable {
    private UndoParam undoParam;

    private RedoParam redoParam;

    private int index;

    /**
     * Resolved by KeyFrameCommandHelper.getKeyFrameHolder on each call rather than cached.
     */
    private String tag;

    public RemoveKeyFrameCommand(String tag, RemoveKeyFrameCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        KeyFrameHolder holder = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        // When no holder matches the tag, the command does nothing.
        if (holder == null) {
            return;
        }
        // All names in the key array go to removeKeyFrame together with one atTime. The values
        // that undo restores sit separately in UndoParam.param, so both parameter objects have to
        // describe the same frame.
        KeyFrameCommandHelper.removeKeyFrame(holder, redoParam.key, redoParam.atTime, false);
    }

    @Override
    public void undo() {
        KeyFrameHolder holder = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (holder == null) {
            return;
        }
        // Undo carries its own atTime. For example, a frame removed at atTime 500 needs
        // UndoParam.atTime 500 as well to come back at the same time. offset is forwarded beside
        // it unchanged.
        KeyFrameCommandHelper.addKeyFrame(holder, undoParam.param, undoParam.atTime, undoParam.offset, undoParam.needSaveOperate);
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public RemoveKeyFrameCommand.UndoParam getUndoParam() {
        return undoParam;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public static class RedoParam implements Serializable {

        private String[] key;

        private long atTime;

        public RedoParam(String[] key, long atTime) {
            this.key = key;
            this.atTime = atTime;
        }

        public long getAtTime() {
            return atTime;
        }

        public String[] getKey() {
            return key;
        }

        public void setParam(String[] key, long atTime) {
            this.key = key;
            this.atTime = atTime;
        }

        public void setKey(String[] key) {
            this.key = key;
        }

        public void setAtTime(long atTime) {
            this.atTime = atTime;
        }
    }

    public static class UndoParam implements Serializable {

        /**
         * Values of the removed frame. The wildcard type lets one list mix parameters whose values
         * have different types.
         */
        private List<MeicamFxParam<?>> param;

        private long atTime;

        private long offset;

        private boolean[] needSaveOperate;

        /**
         * With no trailing booleans, needSaveOperate is a zero-length array rather than null.
         */
        public UndoParam(List<MeicamFxParam<?>> param, long atTime, long offset, boolean... needSaveOperate) {
            this.param = param;
            this.atTime = atTime;
            this.offset = offset;
            this.needSaveOperate = needSaveOperate;
        }

        public List<MeicamFxParam<?>> getParam() {
            return param;
        }

        public long getAtTime() {
            return atTime;
        }

        public long getOffset() {
            return offset;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setParam(List<MeicamFxParam<?>> param, long atTime, long offset, boolean... needSaveOperate) {
            this.param = param;
            this.atTime = atTime;
            this.offset = offset;
            this.needSaveOperate = needSaveOperate;
        }

        public void setAtTime(long atTime) {
            this.atTime = atTime;
        }

        /**
         * Overload that replaces only the list, leaving atTime, offset and the save flags as they
         * were.
         */
        public void setParam(List<MeicamFxParam<?>> param) {
            this.param = param;
        }

        public void setOffset(long offset) {
            this.offset = offset;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
}
