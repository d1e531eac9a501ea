/*
 * Removes a video track from the timeline found by tag, and restores it on undo. doIt resolves the
 * timeline through CommandHelper.getTimelineByTag and removes the track at RedoParam's trackIndex,
 * passing false as the last argument. undo calls restoreVideoTrack with UndoParam's trackIndex and
 * flag array. UndoParam holds only an index and flags, so this command keeps nothing of the
 * removed track's contents itself.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

/**
 * 移除视频轨道命令
 *
 */
public class RemoveVideoTrackCommand implements Command, Serializable {

    /**
     * The constructor does not set this. setRedoParam must run before doIt, which reads trackIndex
     * with no null check.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;
    /**
     * Position used by the Command interface. It is separate from the track indexes in the params.
     */
    private int index;
    private String tag;

    public RemoveVideoTrackCommand(String tag,UndoParam undoParam ) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if(timeline == null ) return;
        CommandHelper.removeVideoTrack(timeline, redoParam.trackIndex, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if(timeline == null ) return;
        // needSaveData flows straight through to restoreVideoTrack. When the UndoParam was built
        // as new UndoParam(1), it is a zero-length array.
        CommandHelper.restoreVideoTrack(timeline, undoParam.trackIndex,undoParam.needSaveData);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public static class UndoParam implements Serializable {
        private boolean[] needSaveData;
        /**
         * Undo reads this index separately from RedoParam's trackIndex. Nothing here ties the two
         * together.
         */
        private int trackIndex;

        public UndoParam(int trackIndex, boolean... needSaveData) {
            this.trackIndex = trackIndex;
            this.needSaveData = needSaveData;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }

        public void setParam(int trackIndex, boolean... needSaveData) {
            this.trackIndex = trackIndex;
            this.needSaveData = needSaveData;
        }
    }

    public static class RedoParam implements Serializable {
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

        /**
         * setParam and setTrackIndex overwrite the same field. Either can be used before doIt
         * runs.
         */
        public void setParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }
    }
}
