/*
 * Records adding a video effect to a clip on the timeline found by tag, so the edit can be
 * replayed and reverted. doIt looks up the timeline through CommandHelper and passes the four
 * RedoParam values plus a literal false to addFxToClip. undo looks the timeline up again and hands
 * the stored effect clip and save flags to removeFxFromClip. The constructor stores only the tag
 * and UndoParam, so setRedoParam must be called before doIt, or reading redoParam.type throws a
 * NullPointerException. If no timeline matches the tag, both methods return without doing
 * anything.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;

import java.io.Serializable;

/**
 * Implementing Serializable lets the command be written with object streams, but that only
 * succeeds when every object held in both parameter holders is serializable as well.
 */
public class AddFxFromClipCommand implements Command, Serializable {
    private String tag;
    private UndoParam undoParam;
    private RedoParam redoParam;
    /**
     * Kept for the Command interface's setIndex and getIndex; neither doIt nor undo reads it.
     */
    private int index;

    public AddFxFromClipCommand(String tag, UndoParam undoParam) {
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
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        // The outer class reads the nested class's private fields directly, which Java permits.
        // The trailing false is fixed here, whereas undo forwards whatever flags the caller
        // stored.
        CommandHelper.addFxToClip(timeline, redoParam.type, redoParam.inPoint, redoParam.duration, redoParam.videoFxName, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null) {
            return;
        }
        CommandHelper.removeFxFromClip(timeline, undoParam.timelineVideoFx, undoParam.needSaveData);
    }

    /**
     * Holds what undo needs: the effect clip object to pass to removeFxFromClip and the flags
     * forwarded to it unchanged.
     */
    public static class UndoParam implements Serializable {
        private MeicamTimelineVideoFxClip timelineVideoFx;
        private boolean[] needSaveData;

        /**
         * needSaveData is varargs, so calling with no flags stores an empty array, not null. The
         * array passed in is kept without copying, so later changes the caller makes to it show up
         * here and in getNeedSaveData.
         */
        public UndoParam(MeicamTimelineVideoFxClip timelineVideoFx, boolean... needSaveData) {
            this.timelineVideoFx = timelineVideoFx;
            this.needSaveData = needSaveData;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public MeicamTimelineVideoFxClip getTimelineVideoFx() {
            return timelineVideoFx;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public void setParam(MeicamTimelineVideoFxClip timelineVideoFx, boolean... needSaveData) {
            this.timelineVideoFx = timelineVideoFx;
            this.needSaveData = needSaveData;
        }

        public void setTimelineVideoFx(MeicamTimelineVideoFxClip timelineVideoFx) {
            this.timelineVideoFx = timelineVideoFx;
        }
    }

    /**
     * Holds the inputs doIt forwards to addFxToClip. setParam replaces all four at once, so one
     * holder can be reused for a new add instead of calling the four single setters.
     */
    public static class RedoParam implements Serializable {
        private String type;
        private long inPoint;
        private long duration;
        private String videoFxName;

        public RedoParam(String type, long inPoint, long duration, String videoFxName) {
            this.type = type;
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

        public String getType() {
            return type;
        }

        public String getVideoFxName() {
            return videoFxName;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setParam(String type, long inPoint, long duration, String videoFxName) {
            this.type = type;
            this.inPoint = inPoint;
            this.duration = duration;
            this.videoFxName = videoFxName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideoFxName(String videoFxName) {
            this.videoFxName = videoFxName;
        }
    }
}
