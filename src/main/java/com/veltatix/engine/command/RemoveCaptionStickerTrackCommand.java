/*
 * Undoable command that removes a caption/sticker track from a timeline looked up by tag and
 * restores it at a given index. UndoParam carries its own trackIndex, so the removal and restore
 * positions are stored separately. For a track removed at index 2 and restored there, both params
 * hold 2. The timeline is fetched again on each doIt and undo, and RedoParam must be set before
 * doIt because the constructor leaves it null.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

public class RemoveCaptionStickerTrackCommand implements Command, Serializable {
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public RemoveCaptionStickerTrackCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void doIt() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        // A literal false goes in the last position, where undo forwards needSaveData from
        // UndoParam.
        CommandHelper.removeCaptionStickerTrack(timeline, redoParam.trackIndex, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        CommandHelper.addCaptionStickerTrack(timeline, undoParam.trackIndex, undoParam.needSaveData);
    }

    public static class UndoParam implements Serializable {
        /**
         * Index at which addCaptionStickerTrack recreates the track; it is independent of
         * RedoParam.trackIndex.
         */
        private int trackIndex;
        /**
         * Varargs flags kept by reference; empty when no flags are passed.
         */
        private boolean[] needSaveData;

        public UndoParam(int trackIndex, boolean... needSaveData) {
            this.trackIndex = trackIndex;
            this.needSaveData = needSaveData;
        }

        public void setParam(int trackIndex, boolean... needSaveData) {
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

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }

    }

    public static class RedoParam implements Serializable {
        private int trackIndex;

        public RedoParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public void setParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }
    }
}
