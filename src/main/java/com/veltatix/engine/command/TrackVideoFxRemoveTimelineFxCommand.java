/*
 * Undoes and redoes the unbinding of a timeline effect, named by a create tag, from a track video
 * effect found by tag. doIt calls TrackVideoFxHelper.unbindTimelineFx with the RedoParam's
 * timelineCreateTag, and undo calls bindTimelineFx with the UndoParam's. Each direction reads its
 * own copy of the create tag, so the two may hold different values. setRedoParam must run before
 * doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxRemoveTimelineFxCommand implements Command, Serializable {
    /**
     * Lookup key for TrackVideoFxHelper.getFx; a miss turns doIt and undo into silent no-ops.
     */
    private String tag;
    /**
     * Kept only for the Command index accessors; neither doIt nor undo reads it.
     */
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    public TrackVideoFxRemoveTimelineFxCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }


    /**
     * needSaveOperate comes from varargs, so new UndoParam(createTag) stores an empty array, which
     * undo later forwards unchanged.
     */
    public static class UndoParam implements Serializable {
        private String timelineCreateTag;
        private boolean[] needSaveOperate;

        public UndoParam(String timelineCreateTag, boolean... needSaveOperate) {
            this.timelineCreateTag = timelineCreateTag;
            this.needSaveOperate = needSaveOperate;
        }

        public String getTimelineCreateTag() {
            return timelineCreateTag;
        }

        public void setTimelineCreateTag(String timelineCreateTag) {
            this.timelineCreateTag = timelineCreateTag;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String timelineCreateTag, boolean... needSaveOperate) {
            this.timelineCreateTag = timelineCreateTag;
            this.needSaveOperate = needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private String timelineCreateTag;

        public RedoParam(String timelineCreateTag) {
            this.timelineCreateTag = timelineCreateTag;
        }

        public String getTimelineCreateTag() {
            return timelineCreateTag;
        }

        public void setTimelineCreateTag(String timelineCreateTag) {
            this.timelineCreateTag = timelineCreateTag;
        }

        public void setParam(String timelineCreateTag) {
            this.timelineCreateTag = timelineCreateTag;
        }


    }

    public String getTag() {
        return tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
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

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void doIt() {
        MeicamTrackVideoFx videoFx = TrackVideoFxHelper.getFx(tag);
        if (videoFx == null) {
            return;
        }
        // redoParam is null until setRedoParam is called, so this dereference fails if it was not;
        // the save argument here is always the literal false.
        TrackVideoFxHelper.unbindTimelineFx(videoFx, redoParam.timelineCreateTag, false);
    }

    @Override
    public void undo() {
        MeicamTrackVideoFx videoFx = TrackVideoFxHelper.getFx(tag);
        if (videoFx == null) {
            return;
        }
        // Rebinding uses the create tag and flags captured in the UndoParam, not the RedoParam's
        // create tag.
        TrackVideoFxHelper.bindTimelineFx(videoFx, undoParam.timelineCreateTag, undoParam.needSaveOperate);
    }
}
