/*
 * Sets a double-valued parameter, named by key, on a track video effect through
 * TrackVideoFxHelper.setExpr and restores it on undo. Both directions find the effect by tag each
 * time they run. doIt reads RedoParam, which the caller sets after construction, and undo reads
 * UndoParam together with its save flags.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxSetExprValCommand implements Command, Serializable {
    /**
     * Tag resolved by TrackVideoFxHelper.getFx; if it finds nothing, doIt and undo end
     * immediately.
     */
    private String tag;
    /**
     * Stored for the Command interface only; no replay logic reads it.
     */
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    public TrackVideoFxSetExprValCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }


    /**
     * Holds the key, the double that undo writes back and the flags that undo forwards unchanged
     * to setExpr.
     */
    public static class UndoParam implements Serializable {
        private String key;
        private double value;
        private boolean[] needSaveOperate;

        /**
         * With no flags passed, varargs supplies an empty array, e.g. new UndoParam(key, 1.5)
         * stores a needSaveOperate of length 0.
         */
        public UndoParam(String key, double value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return key;
        }

        public double getValue() {
            return value;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String key, double value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * Carries only key and value; doIt never takes flags from here and always passes false.
     */
    public static class RedoParam implements Serializable {
        private String key;
        private double value;


        public RedoParam(String key, double value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public double getValue() {
            return value;
        }


        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public void setParam(String key, double value) {
            this.key = key;
            this.value = value;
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
        // Fails if setRedoParam was skipped, because the constructor never assigns redoParam.
        TrackVideoFxHelper.setExpr(videoFx, redoParam.key, redoParam.value, false);
    }

    @Override
    public void undo() {
        MeicamTrackVideoFx videoFx = TrackVideoFxHelper.getFx(tag);
        if (videoFx == null) {
            return;
        }
        // undo writes undoParam.key, so it reverses doIt only when that key equals redoParam.key.
        TrackVideoFxHelper.setExpr(videoFx, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }
}
