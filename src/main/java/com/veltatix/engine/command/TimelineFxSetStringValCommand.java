/*
 * Stores an old and a new string value for one keyed parameter of a timeline video effect clip so
 * that the change can be reapplied and reverted. The clip is found again by tag through
 * TimelineFxCommands.findFxClipByTag on every call, and a missing clip makes the call a no-op.
 * doIt writes RedoParam's key and value with false as the save flag. undo writes UndoParam's key
 * and value with its captured save flags.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;

import java.io.Serializable;

public class TimelineFxSetStringValCommand implements Command, Serializable {
    private int index;
    private String tag;
    private UndoParam undoParam;
    /**
     * This stays null after construction; it must be set through setRedoParam before doIt reads
     * its key and value.
     */
    private RedoParam redoParam;

    public TimelineFxSetStringValCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFxClip timelineClip = TimelineFxCommands.findFxClipByTag(tag);
        if (timelineClip == null) {
            return;
        }
        // Save flag false in this direction, whatever UndoParam holds.
        TimelineFxCommands.setStringVal(timelineClip, redoParam.key, redoParam.value, false);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public String getTag() {
        return tag;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxClip timelineClip = TimelineFxCommands.findFxClipByTag(tag);
        if (timelineClip == null) {
            return;
        }
        // The key here comes from UndoParam, not RedoParam, so the two keys must name the same
        // parameter for undo to revert what doIt wrote.
        TimelineFxCommands.setStringVal(timelineClip, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private String key;
        private String value;
        private boolean[] needSaveOperate;

        /**
         * Varargs capture: new UndoParam("k", "v") stores a zero-length flag array, and new
         * UndoParam("k", "v", true) stores {true}.
         */
        public UndoParam(String key, String value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String key, String value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * The array is stored as given, without a copy, and null is accepted.
         */
        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return key;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public String getValue() {
            return value;
        }
    }

    public static class RedoParam implements Serializable {
        private String key;
        private String value;

        /**
         * The redo state has no save flags because doIt always supplies false.
         */
        public RedoParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public void setParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
