/*
 * Removes an effect clip from a timeline found by tag, and recreates it on undo. doIt hands the
 * MeicamTimelineVideoFxClip object stored in RedoParam to CommandHelper.removeFxFromClip. undo
 * instead passes plain values from UndoParam (type, in point, duration and effect name) to
 * CommandHelper.addFxToClip, so the removed object itself is not handed back. The constructor sets
 * only the tag and UndoParam; RedoParam must be set before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;

import java.io.Serializable;

public class RemoveFxFromClipCommand implements Command, Serializable {
    private UndoParam undoParam;
    private RedoParam redoParam;

    /**
     * Command position kept for getIndex and setIndex; neither doIt nor undo reads it.
     */
    private int index;
    /**
     * Key that CommandHelper.getTimelineByTag resolves to a timeline on each call, not to a single
     * clip.
     */
    private String tag;
    public RemoveFxFromClipCommand(String tag, UndoParam undoParam) {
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
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        // No timeline for the tag means nothing is removed and nothing is thrown.
        if (timeline == null) {
            return;
        }
        // The clip to remove is identified by the object reference kept in RedoParam, so it has to
        // be the instance the timeline currently holds.
        CommandHelper.removeFxFromClip(timeline, redoParam.timelineVideoFx, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        // The recreated effect is built only from these values. For example, an effect removed
        // with inPoint 2000000 and duration 1000000 comes back spanning those same numbers, so
        // they must be read from the clip before it is removed.
        CommandHelper.addFxToClip(timeline, undoParam.type, undoParam.inPoint, undoParam.duration,
                undoParam.videoFxName, undoParam.needSaveData);
    }

    public static class RedoParam implements Serializable {
        private MeicamTimelineVideoFxClip timelineVideoFx;

        public RedoParam(MeicamTimelineVideoFxClip timelineVideoFx) {
            this.timelineVideoFx = timelineVideoFx;
        }

        public void setParam(MeicamTimelineVideoFxClip timelineVideoFx) {
            this.timelineVideoFx = timelineVideoFx;
        }

        public void setTimelineVideoFx(MeicamTimelineVideoFxClip timelineVideoFx) {
            this.timelineVideoFx = timelineVideoFx;
        }

        public MeicamTimelineVideoFxClip getTimelineVideoFx() {
            return timelineVideoFx;
        }
    }
    public static class UndoParam implements Serializable {

        private String type;

        private long inPoint;

        private long duration;

        private String videoFxName;

        /**
         * Varargs storage: an empty call gives a zero-length array, while setNeedSaveData may set
         * null. It is passed unchanged to addFxToClip.
         */
        private boolean[] needSaveData;

        public UndoParam(String type, long inPoint, long duration, String videoFxName, boolean... needSaveData) {
            this.type = type;
            this.inPoint = inPoint;
            this.duration = duration;
            this.videoFxName = videoFxName;
            this.needSaveData = needSaveData;
        }

        public void setParam(String type, long inPoint, long duration, String videoFxName, boolean... needSaveData) {
            this.type = type;
            this.inPoint = inPoint;
            this.duration = duration;
            this.videoFxName = videoFxName;
            this.needSaveData = needSaveData;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setVideoFxName(String videoFxName) {
            this.videoFxName = videoFxName;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public String getType() {
            return type;
        }

        public long getInPoint() {
            return inPoint;
        }

        public long getDuration() {
            return duration;
        }

        public String getVideoFxName() {
            return videoFxName;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }
    }
}
