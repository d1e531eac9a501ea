/*
 * Applies a color value, held as a String, to a named parameter of a track video effect and
 * reverts it on undo. doIt writes the RedoParam key and value through TrackVideoFxHelper.setColor.
 * undo writes the UndoParam key and value with the flags captured at construction. The effect is
 * looked up by tag on each call, and setRedoParam has to run before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxSetColorCommand implements Command, Serializable {
    /**
     * Key for TrackVideoFxHelper.getFx; a null result makes doIt and undo return without change.
     */
    private String tag;
    /**
     * Used only by getIndex and setIndex; the replay methods leave it alone.
     */
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    public TrackVideoFxSetColorCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }


    /**
     * value is a String here, so whatever reference is stored, null included, is passed on to
     * setColor as is.
     */
    public static class UndoParam implements Serializable {
        private String key;
        private String value;
        private boolean[] needSaveOperate;

        /**
         * Omitting the flags yields an empty needSaveOperate array, e.g. new UndoParam(key, value)
         * gives length 0.
         */
        public UndoParam(String key, String value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String key, String value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private String key;
        private String value;


        public RedoParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }


        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setParam(String key, String value) {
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
        // redoParam stays null unless setRedoParam was called, which makes this line throw; doIt
        // passes false rather than any flags.
        TrackVideoFxHelper.setColor(videoFx, redoParam.key, redoParam.value, false);
    }

    @Override
    public void undo() {
        MeicamTrackVideoFx videoFx = TrackVideoFxHelper.getFx(tag);
        if (videoFx == null) {
            return;
        }
        // undo relies only on the UndoParam's own key and value, so it writes that key even when
        // it differs from the RedoParam's key.
        TrackVideoFxHelper.setColor(videoFx, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }
}
