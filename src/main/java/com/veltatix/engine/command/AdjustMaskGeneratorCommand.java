/*
 * Records a change to a mask region's scale on a video effect so it can be applied and reverted.
 * Both doIt and undo resolve the effect by tag through VideoFxCommands and call the same
 * adjustMaskRegionScale method; redo uses the key and rates from RedoParam, undo those held in
 * UndoParam. Undo is therefore a second adjustment back to earlier values rather than a removal,
 * and each param object carries its own key, so the two keys are set independently.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoFx;

import java.io.Serializable;

public class AdjustMaskGeneratorCommand implements Command, Serializable {
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public AdjustMaskGeneratorCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoFx videoFx = VideoFxCommands.findVideoFxByTag(tag);
        if (null == videoFx) {
            return;
        }
        // Redo passes false where undo passes the saved flag array.
        VideoFxCommands.adjustMaskRegionScale(videoFx, redoParam.key, redoParam.rateX, redoParam.rateY, false);
    }

    @Override
    public void undo() {
        MeicamVideoFx videoFx = VideoFxCommands.findVideoFxByTag(tag);
        if (null == videoFx) {
            return;
        }
        // Undo reads nothing from redoParam, so it runs even before setRedoParam; doIt instead
        // needs redoParam set or it throws NullPointerException.
        VideoFxCommands.adjustMaskRegionScale(videoFx, undoParam.key, undoParam.rateX, undoParam.rateY, undoParam.needSaveOperate);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public static class RedoParam implements Serializable{
        private String key;
        /**
         * Rates are floats passed straight through; for example a RedoParam of (key, 1.5f, 1.5f)
         * and an UndoParam of (key, 1.0f, 1.0f) make doIt apply 1.5 on both axes and undo apply
         * 1.0.
         */
        private float rateX;
        private float rateY;

        public RedoParam(String key, float rateX, float rateY) {
            this.key = key;
            this.rateX = rateX;
            this.rateY = rateY;
        }

        public float getRateX() {
            return rateX;
        }

        public float getRateY() {
            return rateY;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setParam(String key, float rateX, float rateY) {
            this.key = key;
            this.rateX = rateX;
            this.rateY = rateY;
        }

        public void setRateX(float rateX) {
            this.rateX = rateX;
        }

        public void setRateY(float rateY) {
            this.rateY = rateY;
        }
    }

    public static class UndoParam implements Serializable{
        private float rateX;
        private float rateY;
        private String key;
        private boolean[] needSaveOperate;

        /**
         * Argument order is key, rateX, rateY then flags, matching RedoParam even though the
         * fields list the rates first; leaving out the flags stores an empty array, not null.
         */
        public UndoParam(String key, float rateX, float rateY, boolean...needSaveOperate) {
            this.key = key;
            this.rateX = rateX;
            this.rateY = rateY;
            this.needSaveOperate = needSaveOperate;
        }

        public float getRateX() {
            return rateX;
        }

        public float getRateY() {
            return rateY;
        }

        public String getKey() {
            return key;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String key, float rateX, float rateY, boolean...needSaveOperate) {
            this.key = key;
            this.rateX = rateX;
            this.rateY = rateY;
            this.needSaveOperate = needSaveOperate;
        }

        public void setRateX(float rateX) {
            this.rateX = rateX;
        }

        public void setRateY(float rateY) {
            this.rateY = rateY;
        }
    }
}
