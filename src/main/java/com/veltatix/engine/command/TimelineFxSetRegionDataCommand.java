/*
 * Records a change to the float region data of a timeline video effect clip, keeping the earlier
 * array for undo and the new array for redo. Each call finds the clip again by tag through
 * TimelineFxCommands.findFxClipByTag, and it returns with no effect when none matches. doIt
 * applies RedoParam's array with the save flag false, and undo applies UndoParam's array with its
 * captured save flags.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;

import java.io.Serializable;

public class TimelineFxSetRegionDataCommand implements Command, Serializable {
    private int index;
    private String tag;
    private UndoParam undoParam;
    /**
     * This must be supplied through setRedoParam before doIt, because the constructor leaves it
     * null and doIt reads it without a check.
     */
    private RedoParam redoParam;

    public TimelineFxSetRegionDataCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFxClip timelineClip = TimelineFxCommands.findFxClipByTag(tag);
        if (timelineClip == null) {
            return;
        }
        // The array reference is passed on exactly as stored, so any edit made to that array after
        // the command was built shows up here.
        TimelineFxCommands.setRegionData(timelineClip, redoParam.regionData, false);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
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

    @Override
    public void undo() {
        MeicamTimelineVideoFxClip timelineClip = TimelineFxCommands.findFxClipByTag(tag);
        if (timelineClip == null) {
            return;
        }
        TimelineFxCommands.setRegionData(timelineClip, undoParam.regionData, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        /**
         * The array is held by reference. If the caller reuses one float[] for both the old and
         * the new region, undo and doIt see the same values, so each state needs its own array.
         */
        private float[] regionData;
        private boolean[] needSaveOperate;

        /**
         * new UndoParam(data) yields an empty needSaveOperate array, and new UndoParam(data,
         * false, true) yields {false, true}.
         */
        public UndoParam(float[] regionData, boolean... needSaveOperate) {
            this.regionData = regionData;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(float[] regionData, boolean... needSaveOperate) {
            this.regionData = regionData;
            this.needSaveOperate = needSaveOperate;
        }

        public void setRegionData(float[] regionData) {
            this.regionData = regionData;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public float[] getRegionData() {
            return regionData;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private float[] regionData;

        /**
         * This carries no save flags because doIt always passes false.
         */
        public RedoParam(float[] regionData) {
            this.regionData = regionData;
        }

        public void setParam(float[] regionData) {
            this.regionData = regionData;
        }

        public void setRegionData(float[] regionData) {
            this.regionData = regionData;
        }

        public float[] getRegionData() {
            return regionData;
        }
    }

}
