/*
 * Records one addition of a video effect clip to a timeline effect track so it can be replayed and
 * reverted. The command holds a tag naming the track, a RedoParam with the clip and its placement
 * for doIt, and an UndoParam with an in-point and flags for undo. Both operations look the track
 * up again through FxTrackHelper on every call and do nothing when the tag no longer resolves. The
 * constructor sets only the undo data, so setRedoParam has to run before doIt is called.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;

import app.clip.command.FxTrackHelper;

import java.io.Serializable;

public class AddTimelineVideoFxClipCommand3 implements Command, Serializable {
    /**
     * Position assigned through the Command interface; doIt and undo never read it.
     */
    private int index;
    private String tag;
    /**
     * Stays null until setRedoParam is called; doIt dereferences it without a check, so calling
     * doIt first throws NullPointerException.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;

    public AddTimelineVideoFxClipCommand3(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFxTrack videoFxTrack = FxTrackHelper.findFxTrack(tag);
        if (null == videoFxTrack) {
            return;
        }
        // The trailing argument is the literal false, whereas undo forwards the caller-supplied
        // flag array, so redo never passes the saved flags.
        FxTrackHelper.addFxClip(videoFxTrack, redoParam.fxClip, redoParam.needCreateTag, redoParam.inPoint, redoParam.duration, redoParam.videoFxName, false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxTrack videoFxTrack = FxTrackHelper.findFxTrack(tag);
        if (null == videoFxTrack) {
            return;
        }
        // Undo needs only the in-point and flags from undoParam; redoParam is not read, so undo
        // works even if setRedoParam was never called.
        FxTrackHelper.removeFxClip(videoFxTrack, undoParam.inPoint, undoParam.needSaveOperate);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public static class RedoParam implements Serializable{
        /**
         * Serializing the command writes this object too, so its class must be serializable
         * whenever the field is non-null, or writing throws NotSerializableException.
         */
        private MeicamTimelineVideoFxClip fxClip;
        private boolean needCreateTag;
        private long inPoint;
        private long duration;
        private String videoFxName;

        public RedoParam(
                MeicamTimelineVideoFxClip fxClip,
                boolean needCreateTag,
                long inPoint,
                long duration,
                String videoFxName
        ) {
            this.fxClip = fxClip;
            this.needCreateTag = needCreateTag;
            this.inPoint = inPoint;
            this.duration = duration;
            this.videoFxName = videoFxName;
        }

        public long getDuration() {
            return duration;
        }

        public long getInPoint() {
            return inPoint;
        }

        public MeicamTimelineVideoFxClip getFxClip() {
            return fxClip;
        }

        public boolean getNeedCreateTag() {
            return needCreateTag;
        }

        public String getVideoFxName() {
            return videoFxName;
        }

        public void setFxClip(MeicamTimelineVideoFxClip fxClip) {
            this.fxClip = fxClip;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setNeedCreateTag(boolean needCreateTag) {
            this.needCreateTag = needCreateTag;
        }

        public void setParam(
                MeicamTimelineVideoFxClip fxClip,
                boolean needCreateTag,
                long inPoint,
                long duration,
                String videoFxName
        ) {
            this.fxClip = fxClip;
            this.needCreateTag = needCreateTag;
            this.inPoint = inPoint;
            this.duration = duration;
            this.videoFxName = videoFxName;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setVideoFxName(String videoFxName) {
            this.videoFxName = videoFxName;
        }
    }

    public static class UndoParam implements Serializable{
        private long inPoint;
        private boolean[] needSaveOperate;

        /**
         * With no flags given, needSaveOperate becomes an empty array rather than null; an array
         * passed directly is stored by reference, so later edits to it change what undo sends.
         */
        public UndoParam(long inPoint, boolean...needSaveOperate) {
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

        public void setParam(long inPoint, boolean...needSaveOperate) {
            this.inPoint = inPoint;
            this.needSaveOperate = needSaveOperate;
        }
    }
}
