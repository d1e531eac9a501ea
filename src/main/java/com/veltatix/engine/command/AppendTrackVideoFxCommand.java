/*
 * Records adding an effect across a video track so that it can be replayed and reversed. The track
 * is fetched by tag on every doIt and undo, and either call returns without change when none is
 * found. doIt forwards RedoParam's type, description, in point, duration, flag and effect tag to
 * the append. undo identifies what to remove only by UndoParam's in point, so UndoParam.inPoint
 * has to equal the in point doIt used.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

public class AppendTrackVideoFxCommand implements Command,Serializable {
    //根据key获取targetTrack
    private String tag;

    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    /**
     * Sets the undo side only; doIt reads redoParam's fields, so setRedoParam must be called
     * before it.
     */
    public AppendTrackVideoFxCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * The trailing false is fixed, whereas undo passes the needSaveData flags kept in UndoParam.
     */
    @Override
    public void doIt() {
        MeicamVideoTrack meicamVideoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (meicamVideoTrack == null) {
            return;
        }
        VideoTrackCommands.appendTrackVideoFxWithUndo(meicamVideoTrack,redoParam.fxType, redoParam.desc,
                redoParam.inPoint, redoParam.duration, redoParam.flag,redoParam.fxTag,false);
    }

    /**
     * Only the in point is passed. For example, if RedoParam held inPoint 2000000 with duration
     * 1000000, UndoParam must also hold 2000000, since the duration never reaches the removal.
     */
    @Override
    public void undo() {
        MeicamVideoTrack meicamVideoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (meicamVideoTrack == null) {
            return;
        }
        VideoTrackCommands.removeTrackVideoFx(meicamVideoTrack, undoParam.inPoint,undoParam.needSaveData);
    }

    /**
     * Command-level position, unrelated to the in point or to any track index.
     */
    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    /**
     * All six values go straight to the append call; setParam replaces every one of them at once.
     */
    public static class RedoParam implements Serializable {
        private String fxType;
        private String desc;
        /**
         * The same value must be given to UndoParam, because undo locates the effect by it.
         */
        private long inPoint;
        private long duration;
        private int flag;
        private String fxTag;

        public RedoParam(String fxType, String desc, long inPoint, long duration, int flag, String fxTag) {
            this.fxType = fxType;
            this.desc = desc;
            this.inPoint = inPoint;
            this.duration = duration;
            this.flag = flag;
            this.fxTag = fxTag;
        }

        public String getFxType() {
            return fxType;
        }

        public void setFxType(String fxType) {
            this.fxType = fxType;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public long getInPoint() {
            return inPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getFxTag() {
            return fxTag;
        }

        public void setFxTag(String fxTag) {
            this.fxTag = fxTag;
        }

        public void setParam(String fxType, String desc, long inPoint, long duration, int flag, String fxTag){
            this.fxType = fxType;
            this.desc = desc;
            this.inPoint = inPoint;
            this.duration = duration;
            this.flag = flag;
            this.fxTag = fxTag;
        }
    }

    /**
     * needSaveData comes from varargs, so a call with no flags stores an empty array and an
     * explicit null stores null.
     */
    public static class UndoParam implements Serializable {
        private long inPoint;
        private boolean[] needSaveData;


        public UndoParam(long inPoint,boolean... needSaveData) {
            this.inPoint = inPoint;
            this.needSaveData = needSaveData;
        }

        public long getInPoint() {
            return inPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public void setParam(long inPoint,boolean... needSaveData){
            this.inPoint = inPoint;
            this.needSaveData = needSaveData;
        }
    }
}
