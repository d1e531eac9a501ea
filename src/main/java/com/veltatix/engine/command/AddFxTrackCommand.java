/*
 * Records adding an effect track at a given index on the timeline found by tag, with undo removing
 * a track again. doIt reads RedoParam.trackIndex and calls CommandHelper.addFxTrack with a fixed
 * false. undo calls removeFxTrack with UndoParam.trackIndex and the stored save flags. The
 * constructor leaves redoParam null, so setRedoParam must come before doIt. A tag that matches no
 * timeline makes both calls return early.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

public class AddFxTrackCommand implements Command, Serializable {
    private String tag;
    private UndoParam undoParam;
    private RedoParam redoParam;
    /**
     * Stored only for the Command interface; doIt and undo ignore it.
     */
    private int index;

    public AddFxTrackCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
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
        CommandHelper.addFxTrack(timeline, redoParam.trackIndex, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        // The index removed comes from UndoParam, not RedoParam, and the two holders are set
        // independently. For example, if RedoParam holds 2 and UndoParam holds 3, doIt passes 2
        // while undo passes 3, so undo targets the index doIt used only when the caller sets both
        // to the same value.
        CommandHelper.removeFxTrack(timeline, undoParam.trackIndex, undoParam.needSaveData);
    }

    public static class UndoParam implements Serializable {
        private int trackIndex;
        private boolean[] needSaveData;

        /**
         * With no flags given, the varargs parameter becomes an empty array rather than null; the
         * array is stored without copying.
         */
        public UndoParam(int trackIndex, boolean... needSaveData) {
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

        public void setParam(int trackIndex, boolean... needSaveData) {
            this.trackIndex = trackIndex;
            this.needSaveData = needSaveData;
        }

        public void setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
        }
    }

    /**
     * Wraps a single int so redo data has the same holder shape as the other commands; setParam
     * and setTrackIndex both just overwrite it.
     */
    public static class RedoParam implements Serializable {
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
