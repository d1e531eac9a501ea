/*
 * Removes an effect clip from an effect track found by tag, and adds it back on undo, with
 * FxTrackHelper doing the work. doIt picks the clip to remove only by its in point from RedoParam.
 * undo hands the whole MeicamTimelineVideoFxClip object from UndoParam to addFxClip. The
 * constructor sets only the tag and UndoParam, so setRedoParam must be called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;

import app.clip.command.FxTrackHelper;

import java.io.Serializable;

public class RemoveTimelineVideoClipFxCommand implements Command, Serializable {
    private UndoParam undoParam;
    private RedoParam redoParam;

    private int index;
    /**
     * Passed to FxTrackHelper.findFxTrack, so it names an effect track, not a single clip.
     */
    private String tag;
    public RemoveTimelineVideoClipFxCommand(String tag, UndoParam undoParam) {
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
        // A tag with no matching track leaves the command as a no-op.
        if (track == null) {
            return;
        }
        // The clip is chosen by in point alone. For example, a clip starting at 3000000 is
        // targeted by a RedoParam inPoint of 3000000, so that value has to equal the clip's in
        // point at the moment doIt runs.
        FxTrackHelper.removeFxClip(track, redoParam.inPoint, false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxTrack track = FxTrackHelper.findFxTrack(tag);
        if (track == null) {
            return;
        }
        // undo re-adds the stored object, so serializing the command also serializes that clip.
        FxTrackHelper.addFxClip(track, undoParam.videoFxClip, undoParam.needSaveOperate);
    }

    public static class RedoParam implements Serializable {
        private long inPoint;

        public RedoParam(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setParam(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public long getInPoint() {
            return inPoint;
        }
    }

    public static class UndoParam implements Serializable {

        private MeicamTimelineVideoFxClip videoFxClip;

        private boolean[] needSaveOperate;

        /**
         * An empty varargs call stores a zero-length needSaveOperate array.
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
