/*
 * Sets an int parameter on a track video effect and sets it back on undo via
 * TrackVideoFxHelper.setIntVal. Each direction looks the effect up by tag. doIt reads the
 * RedoParam, which must be set with setRedoParam after construction, and undo reads the UndoParam
 * along with its captured save flags.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxSetIntValCommand implements Command, Serializable {
    /**
     * Passed to TrackVideoFxHelper.getFx on each call; no match means doIt and undo do nothing.
     */
    private String tag;
    /**
     * Stored for getIndex and setIndex; the replay methods never read it.
     */
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    public TrackVideoFxSetIntValCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }


    /**
     * Key, value and flags are set apart from RedoParam, so undo targets whatever key was stored
     * here even if it differs from the RedoParam key.
     */
    public static class UndoParam implements Serializable {
        private String key;
        private int value;
        private boolean[] needSaveOperate;

        /**
         * Without trailing flags, needSaveOperate becomes a zero-length array, e.g. new
         * UndoParam(key, 3) stores length 0.
         */
        public UndoParam(String key, int value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return key;
        }

        public int getValue() {
            return value;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String key, int value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private String key;
        private int value;


        public RedoParam(String key, int value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public int getValue() {
            return value;
        }


        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setParam(String key, int value) {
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
        // redoParam is null until setRedoParam, so this throws otherwise; false fills the save
        // argument, and RedoParam carries no flags.
        TrackVideoFxHelper.setIntVal(videoFx, redoParam.key, redoParam.value, false);
    }

    @Override
    public void undo() {
        MeicamTrackVideoFx videoFx = TrackVideoFxHelper.getFx(tag);
        if (videoFx == null) {
            return;
        }
        // The needSaveOperate array is forwarded exactly as stored in the UndoParam.
        TrackVideoFxHelper.setIntVal(videoFx, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }
}
