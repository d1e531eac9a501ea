/*
 * Makes changing the in point of a track video effect undoable by keeping the earlier and the new
 * in point. Both directions look up the effect by tag through TrackVideoFxHelper.getFx and return
 * without change if it is missing. doIt calls setInPoint with RedoParam's value and false, and
 * undo calls it with UndoParam's value and the save flags captured at construction.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxChangeInPointCommand implements Command, Serializable {
    private int index;
    private String tag;
    private UndoParam undoParam;
    /**
     * This stays null until setRedoParam is called, and doIt reads redoParam.inPoint without a
     * check.
     */
    private RedoParam redoParam;

    public TrackVideoFxChangeInPointCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTrackVideoFx track = TrackVideoFxHelper.getFx(tag);
        if (track == null) {
            return;
        }
        // Applies the new in point with false as the save flag.
        TrackVideoFxHelper.setInPoint(track, redoParam.inPoint, false);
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
        MeicamTrackVideoFx track = TrackVideoFxHelper.getFx(tag);
        if (track == null) {
            return;
        }
        // Reapplies the earlier in point with the captured flags, which may be an empty array.
        TrackVideoFxHelper.setInPoint(track, undoParam.inPoint, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        /**
         * Held as a long, so values outside the int range are kept exactly; the unit is whatever
         * TrackVideoFxHelper.setInPoint expects.
         */
        private long inPoint;
        private boolean[] needSaveOperate;

        /**
         * Varargs capture: new UndoParam(0L) stores an empty flag array, and new UndoParam(0L,
         * true) stores {true}.
         */
        public UndoParam(long inPoint, boolean... needSaveOperate) {
            this.inPoint = inPoint;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(long inPoint, boolean... needSaveOperate) {
            this.inPoint = inPoint;
            this.needSaveOperate = needSaveOperate;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public long getInPoint() {
            return inPoint;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private long inPoint;

        /**
         * Only the new in point is kept, because doIt fixes the save flag to false.
         */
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
}
