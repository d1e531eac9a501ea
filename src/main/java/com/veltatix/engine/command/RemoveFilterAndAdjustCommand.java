/*
 * Undoable command that takes a filter-and-adjust clip off a timeline video fx track and adds it
 * back. doIt and undo both find the track by tag through FxTrackHelper.findFxTrack and stop when
 * it returns null. Unlike the index-based commands, both directions name the clip as an object:
 * RedoParam holds the clip to remove, and UndoParam holds the clip to add back along with its
 * flags. The constructor sets only tag and UndoParam, so RedoParam must be supplied before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;

import app.clip.command.FxTrackHelper;

import java.io.Serializable;

public class RemoveFilterAndAdjustCommand implements Command, Serializable {
    private int index;
    /**
     * Key handed to FxTrackHelper.findFxTrack on every call.
     */
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public RemoveFilterAndAdjustCommand(String tag, UndoParam undoParam) {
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
        MeicamTimelineVideoFxTrack videoFxTrack = FxTrackHelper.findFxTrack(tag);
        if (videoFxTrack == null) {
            return;
        }
        // Passes the clip object itself plus a literal false; undo forwards the stored flags
        // instead.
        FxTrackHelper.removeFilterAndAdjustClip(videoFxTrack, redoParam.clip, false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxTrack videoFxTrack = FxTrackHelper.findFxTrack(tag);
        if (videoFxTrack == null) {
            return;
        }
        // Re-adds UndoParam's clip. When both params hold the same object, an undo followed by
        // doIt removes and re-adds that single instance.
        FxTrackHelper.addFilterAndAdjustClip(videoFxTrack, undoParam.clip, undoParam.needSaveOperate);
    }

    public static class RedoParam implements Serializable {
        private MeicamTimelineVideoFilterAndAdjustClip clip;

        public RedoParam(MeicamTimelineVideoFilterAndAdjustClip clip) {
            this.clip = clip;

        }

        public void setParam(MeicamTimelineVideoFilterAndAdjustClip clip) {
            this.clip = clip;
        }

        public MeicamTimelineVideoFilterAndAdjustClip getClip() {
            return clip;
        }

        public void setClip(MeicamTimelineVideoFilterAndAdjustClip clip) {
            this.clip = clip;
        }

    }

    public static class UndoParam implements Serializable {
        private MeicamTimelineVideoFilterAndAdjustClip clip;
        /**
         * Varargs flags passed to addFilterAndAdjustClip; empty, not null, when none are given.
         */
        private boolean[] needSaveOperate;

        public UndoParam(MeicamTimelineVideoFilterAndAdjustClip clip, boolean... needSaveOperate) {
            this.clip = clip;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(MeicamTimelineVideoFilterAndAdjustClip clip, boolean... needSaveOperate) {
            this.clip = clip;
            this.needSaveOperate = needSaveOperate;
        }

        public MeicamTimelineVideoFilterAndAdjustClip getClip() {
            return clip;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setClip(MeicamTimelineVideoFilterAndAdjustClip clip) {
            this.clip = clip;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

    }
}
