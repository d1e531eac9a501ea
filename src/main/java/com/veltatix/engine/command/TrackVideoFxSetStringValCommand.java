/*
 * Records a string-value change on a track video effect so that it can be applied and reverted.
 * The effect is looked up by tag through TrackVideoFxHelper each time, and setStringValue receives
 * a key and a string. doIt reads these from RedoParam and passes false; undo reads them from
 * UndoParam and passes its flag array. The constructor sets only the tag and undo state, so a
 * RedoParam must be attached before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxSetStringValCommand  implements Command, Serializable {
    /**
     * The command keeps this tag instead of a reference to the effect, and resolves it on every
     * call.
     */
    private String tag;
    /**
     * Used only through getIndex and setIndex from the Command interface.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;
    public TrackVideoFxSetStringValCommand(String tag, UndoParam undoParam){
        this.tag=tag;
        this.undoParam=undoParam;
    }


    @Override
    public void doIt() {
        MeicamTrackVideoFx obj = TrackVideoFxHelper.getFx(tag);
        // When no effect matches the tag, doIt exits without writing anything.
        if(obj==null){
            return;
        }
        TrackVideoFxHelper.setStringValue(obj,redoParam.key,redoParam.value,false);
    }

    @Override
    public int getIndex() {
        return index;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public String getTag() {
        return tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    @Override
    public void undo() {
        MeicamTrackVideoFx obj= TrackVideoFxHelper.getFx(tag);
        // Undo has the same guard, so it too does nothing when the tag no longer matches an
        // effect.
        if(obj==null){
            return;
        }
        // Forwards the recorded flags unchanged; they form an empty array if the UndoParam was
        // built without any.
        TrackVideoFxHelper.setStringValue(obj,undoParam.key,undoParam.value ,undoParam.needSaveOperate);
    }
    /**
     * Key, previous string and flags for undo, all serialized together with the command.
     */
    public static class UndoParam implements Serializable {
        private String key;
        private String value;
        private boolean[] needSaveOperate;
        public UndoParam(String key, String value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }
        public String getKey() {
            return key;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Replaces all three fields together, and keeps the flag array itself rather than a copy.
         */
        public void setParam(String key, String value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
    /**
     * Holds the key and new string for doIt, without flags because doIt always supplies false.
     */
    public static class RedoParam  implements Serializable {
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

        public void setParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
