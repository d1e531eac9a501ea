/*
 * Records adding an already built effect clip object to the track found by tag. doIt passes
 * RedoParam.videoFxClip to FxTrackHelper.addFxClip with a literal false. undo calls removeFxClip
 * with the in point stored in UndoParam and its save flags. This class never reads the clip's own
 * position, so UndoParam.inPoint is set independently of the clip object. setRedoParam must be
 * called before doIt, and a tag with no matching track makes both methods do nothing.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;

import app.clip.command.FxTrackHelper;

import java.io.Serializable;

public class AddTimelineVideoFxClipCommand1 implements Command, Serializable {
    private String tag;
    private UndoParam undoParam;
    private RedoParam redoParam;
    /**
     * Stored only for the Command interface; doIt and undo ignore it.
     */
    private int index;

    public AddTimelineVideoFxClipCommand1(String tag, UndoParam undoParam) {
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
        MeicamTimelineVideoFxTrack track = FxTrackHelper.findFxTrack(tag);
        if (track == null) {
            return;
        }
        // The same clip reference is passed on every redo, so repeated undo and redo cycles hand
        // that one object to addFxClip each time.
        FxTrackHelper.addFxClip(track, redoParam.videoFxClip, false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxTrack track = FxTrackHelper.findFxTrack(tag);
        if (track == null) {
            return;
        }
        FxTrackHelper.removeFxClip(track, undoParam.inPoint, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private long inPoint;
        private boolean[] needSaveOperate;

        /**
         * No flags gives an empty array, not null; the array is stored without copying.
         */
        public UndoParam(long inPoint, boolean... needSaveOperate) {
            this.inPoint = inPoint;
            this.needSaveOperate = needSaveOperate;
        }

        public long getInPoint() {
            return inPoint;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(long inPoint, boolean... needSaveOperate) {
            this.inPoint = inPoint;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * Holds one clip reference and no timing of its own; the clip is stored as given, not copied.
     */
    public static class RedoParam implements Serializable {
        private MeicamTimelineVideoFxClip videoFxClip;

        public RedoParam(MeicamTimelineVideoFxClip videoFxClip) {
            this.videoFxClip = videoFxClip;
        }

        public MeicamTimelineVideoFxClip getVideoFxClip() {
            return videoFxClip;
        }

        public void setParam(MeicamTimelineVideoFxClip videoFxClip) {
            this.videoFxClip = videoFxClip;
        }

        public void setVideoFxClip(MeicamTimelineVideoFxClip videoFxClip) {
            this.videoFxClip = videoFxClip;
        }
    }
}
