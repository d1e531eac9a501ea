/*
 * Records adding a filter-and-adjust track to a timeline found by tag. doIt inserts a track at the
 * index from RedoParam. undo removes the track at the index from UndoParam. The timeline is looked
 * up through CommandHelper on each call, and each call returns without doing anything if none
 * matches. Both indexes are set apart from each other, so the caller must keep them equal for undo
 * to reverse doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

/**
 * FilterAndAdjust轨道
 */
public class AddFilterAndAdjustTrackCommand implements Command, Serializable {

    /**
     * Lookup key for the timeline; no timeline is held.
     */
    private String tag;
    private UndoParam undoParam;
    /**
     * Held for the Command interface; unused by doIt and undo.
     */
    private int index;
    /**
     * The constructor leaves this null, so setRedoParam must run before doIt.
     */
    private RedoParam redoParam;

    public AddFilterAndAdjustTrackCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        // Insert position comes from RedoParam at call time, with a fixed trailing false.
        CommandHelper.addFilterAndAdjustTrack(timeline, redoParam.trackIndex, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        // Undo passes false, so replaying it records no new operation.
        CommandHelper.removeFilterAndAdjustTrack(timeline, undoParam.trackIndex, false);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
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

    public RedoParam getRedoParam() {
        return redoParam;
    }

    /**
     * The parameter name differs from the field, but this sets redoParam.
     */
    public void setRedoParam(RedoParam filterTrackParam) {
        this.redoParam = filterTrackParam;
    }


    /**
     * This carries only the track index; undo passes false as its save flag.
     */
    public static class UndoParam implements Serializable {
        private int trackIndex;

        public UndoParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public void setParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }
    }

    public static class RedoParam implements Serializable {

        /**
         * Position where doIt inserts the track; it is set apart from UndoParam's trackIndex.
         */
        private int trackIndex;

        public RedoParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public void setParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }
    }

}
