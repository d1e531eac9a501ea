/*
 * Records adding a filter-and-adjust clip that is described by a type, a start point and a
 * duration, rather than by a ready-made clip object. doIt passes those three values from RedoParam
 * to FxTrackHelper, which builds the clip on the effect track found by tag. undo removes a clip
 * object held in UndoParam and forwards its save flags. doIt stores nothing back into UndoParam,
 * so the caller must fill UndoParam.clip separately. Both calls return without doing anything when
 * no track matches the tag.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;

import app.clip.command.FxTrackHelper;

import java.io.Serializable;

/**
 * 添加滤镜
 */
public class AddFilterAndAdjustCommand1 implements Command, Serializable {

    /**
     * Resolved to an effect track on each call through FxTrackHelper.
     */
    private String tag;
    private UndoParam undoParam;
    /**
     * Exists for the Command interface; doIt and undo never read it.
     */
    private int index;
    /**
     * Null until setRedoParam is called, and doIt reads it unchecked, so that setter must run
     * first.
     */
    private RedoParam redoParam;


    public AddFilterAndAdjustCommand1(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFxTrack timelineVideoFxTrack = FxTrackHelper.findFxTrack(tag);
        if (timelineVideoFxTrack == null) {
            return;
        }
        // The clip is created from type, inPoint and duration each time this runs, and nothing
        // from the call is kept in the command.
        FxTrackHelper.addFilterAndAdjustClip(timelineVideoFxTrack, redoParam.type,redoParam.inPoint,redoParam.duration,false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxTrack timelineVideoFxTrack = FxTrackHelper.findFxTrack(tag);
        if (timelineVideoFxTrack == null) {
            return;
        }
        // Needs a clip object that doIt never records here, so UndoParam.clip has to be supplied
        // from outside to match what doIt created.
        FxTrackHelper.removeFilterAndAdjustClip(timelineVideoFxTrack, undoParam.clip, undoParam.needSaveOperate);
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
        private MeicamTimelineVideoFilterAndAdjustClip clip;
        /**
         * Varargs field: calling without flags stores an empty array.
         */
        private boolean[] needSaveOperate;

        public UndoParam(MeicamTimelineVideoFilterAndAdjustClip clip, boolean... needSaveOperate) {
            this.clip = clip;
            this.needSaveOperate = needSaveOperate;
        }

        public MeicamTimelineVideoFilterAndAdjustClip getClip() {
            return clip;
        }

        public void setClip(MeicamTimelineVideoFilterAndAdjustClip clip) {
            this.clip = clip;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Sets the clip and its flags in one step, so a reused UndoParam can be retargeted.
         */
        public void setParam(MeicamTimelineVideoFilterAndAdjustClip clip, boolean... needSaveOperate) {
            this.clip = clip;
            this.needSaveOperate = needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {

        /**
         * Kind of clip for FxTrackHelper to build; this class passes it through unread.
         */
        private String type;
        /**
         * Start on the track, sent with duration to describe the clip's span.
         */
        private long inPoint;
        private long duration;

        public RedoParam(String type, long inPoint, long duration) {
            this.type = type;
            this.inPoint = inPoint;
            this.duration = duration;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getInPoint() {
            return inPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Replaces all three values at once.
         */
        public void setParam(String type, long inPoint, long duration) {
            this.type = type;
            this.inPoint = inPoint;
            this.duration = duration;
        }
    }
}
