/*
 * Changes a float parameter of a track video effect, identified by key, and reverts it, both
 * through TrackVideoFxHelper.setFloatVal. The effect is fetched by tag at each doIt or undo call
 * rather than held. doIt takes key and value from a RedoParam set after construction, and undo
 * takes them, with the save flags, from the UndoParam.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxSetFloatValCommand implements Command, Serializable {
    /**
     * If TrackVideoFxHelper.getFx finds no effect for this tag, doIt and undo return without
     * change.
     */
    private String tag;
    /**
     * Only exposed through getIndex and setIndex; doIt and undo do not use it.
     */
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    public TrackVideoFxSetFloatValCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }


    public static class UndoParam implements Serializable {
        private String key;
        private float value;
        private boolean[] needSaveOperate;

        /**
         * Leaving out the flags gives an empty needSaveOperate array, e.g. new UndoParam(key,
         * 0.5f) stores length 0.
         */
        public UndoParam(String key, float value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return key;
        }

        public float getValue() {
            return value;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String key, float value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * Has no flags field, and doIt supplies a literal false to setFloatVal in that position.
     */
    public static class RedoParam implements Serializable {
        private String key;
        private float value;


        public RedoParam(String key, float value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public float getValue() {
            return value;
        }


        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public void setParam(String key, float value) {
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
        // Throws when setRedoParam has not run, since redoParam is null after construction.
        TrackVideoFxHelper.setFloatVal(videoFx, redoParam.key, redoParam.value, false);
    }

    @Override
    public void undo() {
        MeicamTrackVideoFx videoFx = TrackVideoFxHelper.getFx(tag);
        if (videoFx == null) {
            return;
        }
        // Writes the UndoParam key and value, so undo reverses doIt only when that key matches the
        // RedoParam key.
        TrackVideoFxHelper.setFloatVal(videoFx, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }
}
