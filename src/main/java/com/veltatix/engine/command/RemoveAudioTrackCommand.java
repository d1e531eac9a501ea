/*
 * Undoable command that removes an audio track from a timeline found by tag. doIt removes the
 * track at RedoParam's trackIndex. undo calls addAudioTrack with only the stored flags and no
 * index, so where the restored track lands is decided by that helper. The timeline is looked up
 * again on each call, and both methods return quietly when no timeline matches the tag.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

public class RemoveAudioTrackCommand implements Command, Serializable {
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public RemoveAudioTrackCommand(String tag, UndoParam undoParam) {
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

        // redoParam stays null until setRedoParam runs, because the constructor sets only tag and
        // undoParam; it must be set before doIt.
        CommandHelper.removeAudioTrack(timeline, redoParam.trackIndex, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        CommandHelper.addAudioTrack(timeline, undoParam.needSaveData);
    }

    public static class UndoParam implements Serializable {
        /**
         * The only value UndoParam keeps: a varargs array, which is empty rather than null when
         * built with no arguments.
         */
        private boolean[] needSaveData;

        public UndoParam(boolean... needSaveData) {
            this.needSaveData = needSaveData;
        }

        public void setParam(boolean... needSaveData) {
            this.needSaveData = needSaveData;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

    }

    public static class RedoParam implements Serializable {
        /**
         * Index handed to removeAudioTrack; doIt reads this field directly, not through
         * getTrackIndex.
         */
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
