/*
 * Records adding a caption-sticker track to a timeline found by tag, so the step can be replayed
 * and reversed. Both doIt and undo look the timeline up through CommandHelper on every call and
 * return without doing anything when the tag matches none. doIt adds a track at the index held in
 * RedoParam. undo removes the track at the index held in UndoParam and passes on that object's
 * save flags. The two index holders are set separately, so the caller must keep them pointing at
 * the same track.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

/**
 * CaptionSticker轨道
 */
public class AddCaptionStickerTrackCommand implements Command, Serializable {

    /**
     * Key that CommandHelper resolves to a timeline on each doIt and undo, so the command keeps no
     * timeline reference of its own.
     */
    private String tag;
    private UndoParam undoParam;
    /**
     * Position kept for the Command interface; neither doIt nor undo reads it.
     */
    private int index;
    /**
     * The constructor leaves this null, so setRedoParam must be called before doIt, which reads it
     * without a check.
     */
    private RedoParam redoParam;

    public AddCaptionStickerTrackCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        // The trailing false is passed as it stands, while undo forwards whatever flags UndoParam
        // carries.
        CommandHelper.addCaptionStickerTrack(timeline, redoParam.trackIndex, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        CommandHelper.removeCaptionStickerTrack(timeline, undoParam.trackIndex, undoParam.needSaveData);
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

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public static class UndoParam implements Serializable {
        private int trackIndex;

        /**
         * Filled from varargs, so a caller that gives no flags stores an empty array rather than
         * null, and undo hands that array on unchanged.
         */
        private boolean[] needSaveData;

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

        public void setParam(int trackIndex) {
            this.trackIndex = trackIndex;
        }
    }
}
