/*
 * Records one change of a track video effect's out point so it can be redone and undone. It is
 * built with a tag and an UndoParam; a RedoParam must be set before doIt runs, and doIt and undo
 * each look the effect up again by tag through TrackVideoFxHelper.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxChangeOutPointCommand implements Command, Serializable {
    /**
     * Key passed to TrackVideoFxHelper.getFx; if no effect matches, doIt and undo return and
     * change nothing.
     */
    private String tag;
    /**
     * Read and written only through getIndex and setIndex; doIt and undo ignore it.
     */
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    public TrackVideoFxChangeOutPointCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }


    /**
     * With no flags given, varargs makes needSaveOperate an empty array, not null: new
     * UndoParam(5000L) stores an array of length 0.
     */
    public static class UndoParam implements Serializable {
        private long inPoint;
        private boolean[] needSaveOperate;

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

    public static class RedoParam implements Serializable {
        private long outPoint;


        public RedoParam(long outPoint) {
            this.outPoint = outPoint;
        }

        public long getOutPoint() {
            return outPoint;
        }

        public void setOutPoint(long outPoint) {
            this.outPoint = outPoint;
        }

        public void setParam(long outPoint) {
            this.outPoint = outPoint;
        }


    }

    public String getTag() {
        return tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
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

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void doIt() {
        MeicamTrackVideoFx videoFx = TrackVideoFxHelper.getFx(tag);
        if (videoFx == null) {
            return;
        }
        // The constructor leaves redoParam null, so this throws unless setRedoParam ran first;
        // doIt passes a literal false rather than any stored flags.
        TrackVideoFxHelper.setOutPoint(videoFx, redoParam.outPoint, false);
    }

    @Override
    public void undo() {
        MeicamTrackVideoFx videoFx = TrackVideoFxHelper.getFx(tag);
        if (videoFx == null) {
            return;
        }
        // The value held in inPoint is what undo hands to setOutPoint, along with the
        // needSaveOperate array captured in the UndoParam.
        TrackVideoFxHelper.setOutPoint(videoFx, undoParam.inPoint, undoParam.needSaveOperate);
    }
}
