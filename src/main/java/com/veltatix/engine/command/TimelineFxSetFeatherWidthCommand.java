/*
 * Moves a timeline effect's regional feather width between two float values. Each direction
 * resolves the effect with TimelineFxCommands.findFxClipByTag and calls
 * TimelineFxCommands.setRegionalFeatherWidth with the value from the matching nested holder. No
 * parameter key is involved, since the call itself names the property. Only the tag, index and
 * holders are serialized, never the effect.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;

import java.io.Serializable;

/**
 * Undoable change of the regional feather width on a timeline effect. The effect is found again by tag on every call; doIt
 * writes the redo values (recording nothing), undo writes back the values held before the edit
 * with the flags kept in UndoParam. redoParam stays null until setRedoParam is called.
 */
public class TimelineFxSetFeatherWidthCommand implements Command, Serializable {
    /**
     * When this tag matches no effect, neither doIt nor undo writes anything.
     */
    private String tag;
    private int index;
    private UndoParam undoParam;
    /**
     * Null after construction; doIt returns early while it stays null.
     */
    private RedoParam redoParam;

    public TimelineFxSetFeatherWidthCommand(String tag, UndoParam undoParam) {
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
        MeicamTimelineVideoFxClip fx = TimelineFxCommands.findFxClipByTag(tag);
        if (fx == null || redoParam == null) {
            return;
        }
        // The float is forwarded with no range check here, so any limits are up to
        // setRegionalFeatherWidth; false takes the place of undo's flag array.
        TimelineFxCommands.setRegionalFeatherWidth(fx, redoParam.regionalFeatherWidth, false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxClip fx = TimelineFxCommands.findFxClipByTag(tag);
        if (fx == null) {
            return;
        }
        TimelineFxCommands.setRegionalFeatherWidth(fx, undoParam.regionalFeatherWidth, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private float regionalFeatherWidth;
        /**
         * Stored as passed; new UndoParam(2.5f) leaves a zero-length array, while new
         * UndoParam(2.5f, true) leaves {true}.
         */
        private boolean[] needSaveOperate;

        public UndoParam(float regionalFeatherWidth, boolean... needSaveOperate) {
            this.regionalFeatherWidth = regionalFeatherWidth;
            this.needSaveOperate = needSaveOperate;
        }

        public float getRegionalFeatherWidth() { return regionalFeatherWidth; }
        public void setRegionalFeatherWidth(float regionalFeatherWidth) { this.regionalFeatherWidth = regionalFeatherWidth; }
        public boolean[] getNeedSaveOperate() { return needSaveOperate; }
        public void setNeedSaveOperate(boolean[] needSaveOperate) { this.needSaveOperate = needSaveOperate; }

        /**
         * Replaces width and flags in one call, keeping the caller's array by reference.
         */
        public void setParam(float regionalFeatherWidth, boolean... needSaveOperate) {
            this.regionalFeatherWidth = regionalFeatherWidth;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * Just the target width; doIt passes false itself, so no flags are kept.
     */
    public static class RedoParam implements Serializable {
        private float regionalFeatherWidth;

        public RedoParam(float regionalFeatherWidth) {
            this.regionalFeatherWidth = regionalFeatherWidth;
        }

        public float getRegionalFeatherWidth() { return regionalFeatherWidth; }
        public void setRegionalFeatherWidth(float regionalFeatherWidth) { this.regionalFeatherWidth = regionalFeatherWidth; }
        public void setParam(float regionalFeatherWidth) {
            this.regionalFeatherWidth = regionalFeatherWidth;
        }
    }
}
