/*
 * Captures the old and the new mask region info of a timeline video effect clip so that the change
 * can be reapplied and reverted. Both directions find the clip again by tag through
 * TimelineFxCommands.findFxClipByTag, and they skip the call entirely when no clip matches. The
 * constructor takes only the undo state, so the redo state must be attached with setRedoParam
 * before doIt runs.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamMaskRegionInfo;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;

import java.io.Serializable;

public class TimelineFxSetRegionInfoCommand implements Command, Serializable {
    private int index;
    private String tag;
    private UndoParam undoParam;
    /**
     * This stays null until setRedoParam is called, and doIt dereferences it without a check.
     */
    private RedoParam redoParam;

    public TimelineFxSetRegionInfoCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFxClip timelineClip = TimelineFxCommands.findFxClipByTag(tag);
        if (timelineClip == null) {
            return;
        }
        // Always applies the new region with false as the save flag, whatever flags the undo side
        // holds.
        TimelineFxCommands.setRegionInfo(timelineClip, redoParam.regionInfo, false);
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
        // Forwards the flag array stored in UndoParam, which may be empty when no flags were given
        // at construction.
        TimelineFxCommands.setRegionInfo(timelineClip, undoParam.regionInfo, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        /**
         * This is an object reference, so the captured state changes if the same
         * MeicamMaskRegionInfo instance is later mutated elsewhere.
         */
        private MeicamMaskRegionInfo regionInfo;
        private boolean[] needSaveOperate;

        /**
         * Varargs capture: new UndoParam(info) stores a zero-length array, and new UndoParam(info,
         * true) stores {true}.
         */
        public UndoParam(MeicamMaskRegionInfo regionInfo, boolean... needSaveOperate) {
            this.regionInfo = regionInfo;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(MeicamMaskRegionInfo regionInfo, boolean... needSaveOperate) {
            this.regionInfo = regionInfo;
            this.needSaveOperate = needSaveOperate;
        }

        public void setRegionInfo(MeicamMaskRegionInfo regionInfo) {
            this.regionInfo = regionInfo;
        }

        /**
         * Takes the array directly, so null can be stored here, unlike with the varargs forms.
         */
        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public MeicamMaskRegionInfo getRegionInfo() {
            return regionInfo;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private MeicamMaskRegionInfo regionInfo;

        /**
         * The redo state has no flags of its own, because doIt hard-codes false.
         */
        public RedoParam(MeicamMaskRegionInfo regionInfo) {
            this.regionInfo = regionInfo;
        }

        public void setParam(MeicamMaskRegionInfo regionInfo) {
            this.regionInfo = regionInfo;
        }

        public void setRegionInfo(MeicamMaskRegionInfo regionInfo) {
            this.regionInfo = regionInfo;
        }

        public MeicamMaskRegionInfo getRegionInfo() {
            return regionInfo;
        }
    }
}
