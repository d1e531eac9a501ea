/*
 * Makes binding a track video effect to a timeline effect undoable. doIt finds the track effect by
 * tag through TrackVideoFxHelper.getFx and binds it to the timeline effect named by RedoParam's
 * timelineCreateTag. undo finds it the same way and calls unbindTimelineFx with UndoParam's tag.
 * Unlike the value-setting commands, undo here runs the inverse operation rather than the same
 * setter with an old value. A missing track effect makes either call return with no effect.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxBindTimelineFxCommand implements Command, Serializable {
    private int index;
    private String tag;
    private UndoParam undoParam;
    /**
     * This must be attached with setRedoParam before doIt, because the constructor leaves it null
     * and doIt dereferences it.
     */
    private RedoParam redoParam;

    public TrackVideoFxBindTimelineFxCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTrackVideoFx track = TrackVideoFxHelper.getFx(tag);
        if (track == null) {
            return;
        }
        // Binds with false as the save flag, whatever flags UndoParam carries.
        TrackVideoFxHelper.bindTimelineFx(track, redoParam.timelineCreateTag, false);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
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

    @Override
    public void undo() {
        MeicamTrackVideoFx track = TrackVideoFxHelper.getFx(tag);
        if (track == null) {
            return;
        }
        // This only reverses doIt when UndoParam and RedoParam hold the same timelineCreateTag;
        // with different tags it unbinds some other timeline effect.
        TrackVideoFxHelper.unbindTimelineFx(track, undoParam.timelineCreateTag, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private String timelineCreateTag;
        private boolean[] needSaveOperate;

        /**
         * Varargs capture: new UndoParam("t") stores an empty flag array, and new UndoParam("t",
         * true) stores {true}.
         */
        public UndoParam(String timelineCreateTag, boolean... needSaveOperate) {
            this.timelineCreateTag = timelineCreateTag;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String timelineCreateTag, boolean... needSaveOperate) {
            this.timelineCreateTag = timelineCreateTag;
            this.needSaveOperate = needSaveOperate;
        }

        public void setTimelineCreateTag(String timelineCreateTag) {
            this.timelineCreateTag = timelineCreateTag;
        }

        /**
         * The array is stored as passed, without a copy, and null is accepted.
         */
        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public String getTimelineCreateTag() {
            return timelineCreateTag;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private String timelineCreateTag;

        /**
         * The redo state carries no flags because the bind in doIt always uses false.
         */
        public RedoParam(String timelineCreateTag) {
            this.timelineCreateTag = timelineCreateTag;
        }

        public void setParam(String timelineCreateTag) {
            this.timelineCreateTag = timelineCreateTag;
        }

        public void setTimelineCreateTag(String timelineCreateTag) {
            this.timelineCreateTag = timelineCreateTag;
        }

        public String getTimelineCreateTag() {
            return timelineCreateTag;
        }
    }
}
