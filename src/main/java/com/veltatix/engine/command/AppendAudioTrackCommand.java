/*
 * Records appending an audio track to a timeline as an undoable step. doIt resolves the timeline
 * by tag and appends a track; undo resolves it again and removes the track at UndoParam's
 * trackIndex with the given flags. Either call does nothing if the tag no longer matches a
 * timeline.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

public class AppendAudioTrackCommand implements Command, Serializable {
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public AppendAudioTrackCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (null == timeline) {
            return;
        }
        // No data from redoParam is read, so doIt works even when redoParam was never set.
        CommandHelper.appendAudioTrack(timeline, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (null == timeline) {
            return;
        }
        // doIt returns nothing, so the caller must store the new track's index in UndoParam
        // beforehand for undo to target it.
        CommandHelper.removeAudioTrack(timeline, undoParam.trackIndex, undoParam.needSaveData);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public static class RedoParam implements Serializable{
        public void setParam() {

        }
    }

    public static class UndoParam implements Serializable{
        private int trackIndex;
        private boolean[] needSaveData;


        /**
         * With no trailing arguments needSaveData is an empty array, not null; an explicitly
         * passed array is kept by reference, so later writes to it show up here.
         */
        public UndoParam(int trackIndex, boolean...needSaveData) {
            this.trackIndex = trackIndex;
            this.needSaveData = needSaveData;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public void setParam(int trackIndex, boolean...needSaveData) {
            this.trackIndex = trackIndex;
            this.needSaveData = needSaveData;
        }

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }
    }
}
