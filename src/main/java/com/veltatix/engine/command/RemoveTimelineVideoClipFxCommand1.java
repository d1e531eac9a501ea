/*
 * Removes an effect clip from an effect track found by tag, and adds it back on undo, through
 * FxTrackHelper. It differs from RemoveTimelineVideoClipFxCommand in that doIt names the clip by
 * the MeicamTimelineVideoFxClip object in RedoParam rather than by an in point. RedoParam.fxClip
 * and UndoParam.videoFxClip are separate fields, filled independently. The constructor sets only
 * the tag and UndoParam, so RedoParam must be set before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;

import app.clip.command.FxTrackHelper;

import java.io.Serializable;

public class RemoveTimelineVideoClipFxCommand1 implements Command, Serializable {
    private UndoParam undoParam;
    private RedoParam redoParam;

    private int index;
    /**
     * Looked up by FxTrackHelper.findFxTrack on each call; it identifies the track, not the clip.
     */
    private String tag;
    public RemoveTimelineVideoClipFxCommand1(String tag, UndoParam undoParam) {
        this.tag = tag;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFxTrack track = FxTrackHelper.findFxTrack(tag);
        // No track for the tag means the call returns without effect.
        if (track == null) {
            return;
        }
        // The clip is named by the object reference, so fxClip has to be the instance the track
        // holds when doIt runs.
        FxTrackHelper.removeFxClip(track, redoParam.fxClip, false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxTrack track = FxTrackHelper.findFxTrack(tag);
        if (track == null) {
            return;
        }
        // Re-adds the object kept in UndoParam, which may or may not be the same instance as
        // RedoParam.fxClip.
        FxTrackHelper.addFxClip(track, undoParam.videoFxClip, undoParam.needSaveOperate);
    }

    public static class RedoParam implements Serializable {
        private MeicamTimelineVideoFxClip fxClip;

        public RedoParam(MeicamTimelineVideoFxClip fxClip) {
            this.fxClip = fxClip;
        }

        public void setParam(MeicamTimelineVideoFxClip fxClip) {
            this.fxClip = fxClip;
        }

        public void setFxClip(MeicamTimelineVideoFxClip fxClip) {
            this.fxClip = fxClip;
        }

        public MeicamTimelineVideoFxClip getFxClip() {
            return fxClip;
        }
    }

    public static class UndoParam implements Serializable {

        private MeicamTimelineVideoFxClip videoFxClip;

        private boolean[] needSaveOperate;

        /**
         * Calling without trailing booleans leaves needSaveOperate as a zero-length array;
         * setNeedSaveOperate can also store null.
         */
        public UndoParam(MeicamTimelineVideoFxClip videoFxClip, boolean... needSaveOperate) {
            this.videoFxClip = videoFxClip;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(MeicamTimelineVideoFxClip videoFxClip, boolean... needSaveOperate) {
            this.videoFxClip = videoFxClip;
            this.needSaveOperate = needSaveOperate;
        }

        public void setVideoFxClip(MeicamTimelineVideoFxClip videoFxClip) {
            this.videoFxClip = videoFxClip;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public MeicamTimelineVideoFxClip getVideoFxClip() {
            return videoFxClip;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }
    }

}
