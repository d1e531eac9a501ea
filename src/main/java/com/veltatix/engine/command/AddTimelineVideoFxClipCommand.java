/*
 * Records adding a video effect clip to the effect track found by tag, through FxTrackHelper. doIt
 * passes RedoParam's type, in point, duration and effect name to addFxClip along with a literal
 * false. undo calls removeFxClip with the in point kept in UndoParam and the stored save flags.
 * Both methods return early when no track matches the tag. setRedoParam must precede doIt, because
 * the constructor leaves redoParam null.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;

import app.clip.command.FxTrackHelper;

import java.io.Serializable;

public class AddTimelineVideoFxClipCommand implements Command, Serializable {
    private String tag;
    private UndoParam undoParam;
    private RedoParam redoParam;
    /**
     * Stored only for the Command interface; doIt and undo ignore it.
     */
    private int index;

    public AddTimelineVideoFxClipCommand(String tag, UndoParam undoParam) {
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
        FxTrackHelper.addFxClip(track, redoParam.type, redoParam.inPoint, redoParam.duration, redoParam.videoFxName, false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxTrack track = FxTrackHelper.findFxTrack(tag);
        if (track == null) {
            return;
        }
        // The clip is identified only by UndoParam.inPoint, which is a separate field from
        // RedoParam.inPoint. For example, if redo adds at 2000000 but UndoParam holds 0, undo
        // passes 0 to removeFxClip, not 2000000.
        FxTrackHelper.removeFxClip(track, undoParam.inPoint, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private long inPoint;
        private boolean[] needSaveOperate;

        /**
         * With no flags given, the varargs parameter stores an empty array rather than null, and
         * the array is not copied.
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
     * type and videoFxName are forwarded exactly as stored. Nothing here checks them for null or
     * empty, and nothing checks that duration is positive.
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
