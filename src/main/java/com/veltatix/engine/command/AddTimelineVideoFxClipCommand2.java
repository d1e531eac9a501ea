/*
 * Records adding an effect clip to the track found by tag, using both a prepared clip object and
 * explicit timing. doIt passes RedoParam's clip, in point, duration and effect name to an
 * addFxClip overload with a literal false. undo calls removeFxClip with UndoParam.inPoint and the
 * stored save flags. This differs from the type-string command, where a type string takes the clip
 * object's place, and from the clip-only command, which supplies no separate timing or name.
 * setRedoParam must be called first, and without a matching track both methods return early.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;

import app.clip.command.FxTrackHelper;

import java.io.Serializable;

public class AddTimelineVideoFxClipCommand2 implements Command, Serializable {
    private String tag;
    private UndoParam undoParam;
    private RedoParam redoParam;
    /**
     * Stored only for the Command interface; doIt and undo ignore it.
     */
    private int index;

    public AddTimelineVideoFxClipCommand2(String tag, UndoParam undoParam) {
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
        // The clip and the timing values are passed side by side. Nothing here checks that
        // duration is positive or that videoFxName agrees with the clip object.
        FxTrackHelper.addFxClip(track, redoParam.fxClip, redoParam.inPoint, redoParam.duration, redoParam.videoFxName, false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxTrack track = FxTrackHelper.findFxTrack(tag);
        if (track == null) {
            return;
        }
        // If RedoParam.inPoint is later changed with setInPoint, UndoParam.inPoint keeps its old
        // value, because the two holders share no fields; undo always uses the UndoParam value.
        FxTrackHelper.removeFxClip(track, undoParam.inPoint, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private long inPoint;
        private boolean[] needSaveOperate;

        /**
         * Calling with no trailing flags stores an empty array, not null; the caller's array is
         * kept as is.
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
     * The four values can be set one at a time or together through setParam. getFxClip returns the
     * stored clip object itself, not a copy.
     */
    public static class RedoParam implements Serializable {
        private MeicamTimelineVideoFxClip fxClip;
        private long inPoint;
        private long duration;
        private String videoFxName;

        public RedoParam(MeicamTimelineVideoFxClip fxClip, long inPoint, long duration, String videoFxName) {
            this.fxClip = fxClip;
            this.inPoint = inPoint;
            this.duration = duration;
            this.videoFxName = videoFxName;
        }

        public long getDuration() {
            return duration;
        }

        public MeicamTimelineVideoFxClip getFxClip() {
            return fxClip;
        }

        public long getInPoint() {
            return inPoint;
        }

        public String getVideoFxName() {
            return videoFxName;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setFxClip(MeicamTimelineVideoFxClip fxClip) {
            this.fxClip = fxClip;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setParam(MeicamTimelineVideoFxClip fxClip, long inPoint, long duration, String videoFxName) {
            this.fxClip = fxClip;
            this.inPoint = inPoint;
            this.duration = duration;
            this.videoFxName = videoFxName;
        }

        public void setVideoFxName(String videoFxName) {
            this.videoFxName = videoFxName;
        }
    }
}
