/*
 * Changes a track video effect's intensity and restores it on undo, both through
 * TrackVideoFxHelper.setIntensity. UndoParam and RedoParam each carry just an intensity, with save
 * flags only on the undo side. The effect is found by tag on each call, and setRedoParam has to
 * run before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxSetIntensityCommand implements Command, Serializable {
    /**
     * Lookup key for TrackVideoFxHelper.getFx; a missing effect makes doIt and undo return
     * quietly.
     */
    private String tag;
    /**
     * Kept for the Command index accessors only.
     */
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    public TrackVideoFxSetIntensityCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }


    public static class UndoParam implements Serializable {
        private float intensity;
        private boolean[] needSaveOperate;

        /**
         * No flags passed means an empty needSaveOperate array, e.g. new UndoParam(0.8f) stores
         * length 0.
         */
        public UndoParam(float intensity, boolean... needSaveOperate) {
            this.intensity = intensity;
            this.needSaveOperate = needSaveOperate;
        }

        public float getIntensity() {
            return intensity;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setIntensity(float intensity) {
            this.intensity = intensity;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(float intensity, boolean... needSaveOperate) {
            this.intensity = intensity;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * Holds only the target intensity; there is no flag field, and doIt supplies false itself.
     */
    public static class RedoParam implements Serializable {
        private float intensity;


        public RedoParam(float intensity) {
            this.intensity = intensity;
        }

        public float getIntensity() {
            return intensity;
        }

        public void setIntensity(float intensity) {
            this.intensity = intensity;
        }

        public void setParam(float intensity) {
            this.intensity = intensity;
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
        // The constructor never sets redoParam, so this throws unless setRedoParam ran; doIt
        // passes false for the save argument.
        TrackVideoFxHelper.setIntensity(videoFx, redoParam.intensity, false);
    }

    @Override
    public void undo() {
        MeicamTrackVideoFx videoFx = TrackVideoFxHelper.getFx(tag);
        if (videoFx == null) {
            return;
        }
        // Restores the intensity captured in UndoParam and forwards its needSaveOperate array
        // unchanged.
        TrackVideoFxHelper.setIntensity(videoFx, undoParam.intensity, undoParam.needSaveOperate);
    }
}
