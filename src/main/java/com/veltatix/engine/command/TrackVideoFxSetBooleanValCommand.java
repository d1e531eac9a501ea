/*
 * Sets a boolean parameter, named by key, on a track video effect and restores it on undo.
 * RedoParam carries the key and value that doIt applies. UndoParam carries the key, the earlier
 * value and the save flags that undo applies. Both go through TrackVideoFxHelper.setBoolean after
 * looking the effect up by tag, and redoParam must be set before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxSetBooleanValCommand implements Command, Serializable {
    /**
     * Resolved to the effect by TrackVideoFxHelper.getFx on every call; when nothing matches, doIt
     * and undo return early.
     */
    private String tag;
    /**
     * Only stored and returned for Command; doIt and undo never consult it.
     */
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    public TrackVideoFxSetBooleanValCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }


    /**
     * Keys are held separately in UndoParam and RedoParam, so undo writes to undoParam.key even if
     * redoParam.key differs.
     */
    public static class UndoParam implements Serializable {
        private String key;
        private boolean value;
        private boolean[] needSaveOperate;

        /**
         * Calling this with no trailing flags gives needSaveOperate a zero-length array, e.g. new
         * UndoParam(key, true) yields length 0.
         */
        public UndoParam(String key, boolean value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return key;
        }

        public boolean getValue() {
            return value;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(boolean value) {
            this.value = value;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String key, boolean value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private String key;
        private boolean value;


        public RedoParam(String key, boolean value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public boolean getValue() {
            return value;
        }


        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(boolean value) {
            this.value = value;
        }

        public void setParam(String key, boolean value) {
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
        // Throws if setRedoParam never ran, since the constructor leaves redoParam null; the last
        // argument is always false here.
        TrackVideoFxHelper.setBoolean(videoFx, redoParam.key, redoParam.value, false);
    }

    @Override
    public void undo() {
        MeicamTrackVideoFx videoFx = TrackVideoFxHelper.getFx(tag);
        if (videoFx == null) {
            return;
        }
        // The stored needSaveOperate array is forwarded as given, while doIt passes false in that
        // position.
        TrackVideoFxHelper.setBoolean(videoFx, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }
}
