/*
 * Removes an effect track from a timeline found by tag, and adds one back on undo. Both directions
 * address the track only by a number: doIt passes RedoParam.trackIndex to
 * CommandHelper.removeFxTrack. undo passes UndoParam.trackIndex and the save flags to
 * CommandHelper.addFxTrack. The constructor sets only the tag and UndoParam, so setRedoParam must
 * be called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

public class RemoveFxTrackCommand implements Command, Serializable {
    private UndoParam undoParam;
    private RedoParam redoParam;

    /**
     * Command position for getIndex and setIndex. It is distinct from the trackIndex values in the
     * two parameter objects.
     */
    private int index;
    private String tag;
    public RemoveFxTrackCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void doIt() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        // If the tag resolves to no timeline, the call returns quietly.
        if (timeline == null) {
            return;
        }
        // The command keeps no reference to the track, only its number, so the track affected is
        // whichever one that number selects when doIt runs.
        CommandHelper.removeFxTrack(timeline, redoParam.trackIndex, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        // undo takes its number from UndoParam, not RedoParam, so the two are set independently.
        // For example, RedoParam 2 with UndoParam 2 removes and re-adds at 2.
        CommandHelper.addFxTrack(timeline, undoParam.trackIndex, undoParam.needSaveData);
    }

    public static class RedoParam implements Serializable {
        private int trackIndex;

        public RedoParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public void setParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public int getTrackIndex() {
            return trackIndex;
        }
    }
    public static class UndoParam implements Serializable {

        private int trackIndex;

        private boolean[] needSaveData;

        /**
         * Omitting the trailing booleans stores a zero-length needSaveData array.
         */
        public UndoParam(int trackIndex, boolean... needSaveData) {
            this.trackIndex = trackIndex;
            this.needSaveData = needSaveData;
        }

        public void setParam(int trackIndex, boolean... needSaveData) {
            this.trackIndex = trackIndex;
            this.needSaveData = needSaveData;
        }

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }
    }
}
