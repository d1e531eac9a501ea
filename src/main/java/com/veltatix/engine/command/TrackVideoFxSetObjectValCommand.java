/*
 * Records a change to an arbitrary object value on a track video effect so that it can be applied
 * and reverted. Every call looks up the effect by tag through TrackVideoFxHelper and hands a key
 * and value to setObjectValue. doIt reads them from RedoParam and passes false, while undo reads
 * them from UndoParam together with its flags. Only the tag and undo state come from the
 * constructor, so redoParam has to be set before doIt runs.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxSetObjectValCommand implements Command, Serializable {
    /**
     * Only the tag is stored, and the effect is resolved again on each doIt and undo.
     */
    private String tag;
    /**
     * Exists for the Command interface; this class never reads it.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;
    public TrackVideoFxSetObjectValCommand(String tag, UndoParam undoParam){
        this.tag=tag;
        this.undoParam=undoParam;
    }


    @Override
    public void doIt() {
        MeicamTrackVideoFx obj = TrackVideoFxHelper.getFx(tag);
        // If the tag no longer matches an effect, doIt does nothing.
        if(obj==null){
            return;
        }
        TrackVideoFxHelper.setObjectValue(obj,redoParam.key,redoParam.value,false);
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
        // Undo uses the same lookup, so it also does nothing when the tag matches no effect.
        if(obj==null){
            return;
        }
        TrackVideoFxHelper.setObjectValue(obj,undoParam.key,undoParam.value,undoParam.needSaveOperate);
    }
    /**
     * The key, value and flags that undo writes back. The value is typed Object, so the command
     * serializes only if the runtime object is itself Serializable.
     */
    public static class UndoParam implements Serializable {
        private String key;
        private Object value;
        /**
         * An UndoParam built with no trailing booleans stores a zero-length array here.
         */
        private boolean[] needSaveOperate;
        public UndoParam(String key, Object value, boolean... needSaveOperate) {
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

        public Object getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Overwrites key, value and flags together, and stores the flag array by reference.
         */
        public void setParam(String key, Object value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
    /**
     * Supplies the key and value for doIt; it has no flags because doIt always passes false.
     */
    public static class RedoParam  implements Serializable {
        private String key;
        private Object value;
        public RedoParam(String key, Object value) {
            this.key = key;
            this.value = value;
        }
        public String getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setParam(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
