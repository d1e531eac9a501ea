/*
 * Records inserting a video track into a timeline so the step can be undone and redone. Undo and
 * doIt each fetch the timeline by tag with CommandHelper.getTimelineByTag and stop quietly on
 * null. Undo removes the track at UndoParam.trackIndex through CommandHelper.removeVideoTrack.
 * DoIt inserts one at RedoParam.trackIndex through CommandHelper.insertVideoTrack, and the two
 * indices are stored separately.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

/**
 * 辅助类，用于记录插入videoTrack时的状态
 */
public class InsertVideoTrackCommand implements Command, Serializable {
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public InsertVideoTrackCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }


    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if(timeline == null) {
            return;
        }
        // Removes by index only, so if a track was inserted at index 1, UndoParam.trackIndex must
        // be 1 for undo to target it.
        CommandHelper.removeVideoTrack(timeline, undoParam.trackIndex, undoParam.needSaveData);
    }

    @Override
    public void doIt() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if(timeline == null) {
            return;
        }
        // Throws a NullPointerException when setRedoParam was never called, since the constructor
        // sets only undoParam.
        CommandHelper.insertVideoTrack(timeline, redoParam.trackIndex, false);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public static class UndoParam implements Serializable {
        private int trackIndex;
        /**
         * Keeps the passed array itself; a call with no flags stores an empty array.
         */
        private boolean [] needSaveData;

        public UndoParam(int trackIndex, boolean... saveData) {
            this.trackIndex = trackIndex;
            this.needSaveData = saveData;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public void setParam(int trackIndex, boolean... saveData) {
            this.trackIndex = trackIndex;
            this.needSaveData = saveData;
        }

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }
    }


    public static class RedoParam implements Serializable {
        /**
         * Only the index travels with redo; the inserted track gets no other state from this
         * command.
         */
        private int trackIndex;

        public RedoParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public int getTrackIndex() {
            return trackIndex;
        }


        public void setParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }
    }
}
