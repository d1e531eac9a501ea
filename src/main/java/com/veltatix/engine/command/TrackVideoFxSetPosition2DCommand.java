/*
 * Records a change to a two-dimensional position on a track video effect so that it can be applied
 * and reverted. On each call the effect is looked up by tag through TrackVideoFxHelper, and
 * setPosition2D receives a key and a MeicamPosition2D. doIt takes them from RedoParam with a fixed
 * false, and undo takes them from UndoParam with its stored flags. The constructor leaves
 * redoParam unset, so setRedoParam is needed before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamPosition2D;
import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxSetPosition2DCommand  implements Command, Serializable {
    /**
     * The effect is found from this string on every call rather than kept as a reference.
     */
    private String tag;
    /**
     * Stored for the Command interface alone.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;
    public TrackVideoFxSetPosition2DCommand(String tag, UndoParam undoParam){
        this.tag=tag;
        this.undoParam=undoParam;
    }


    @Override
    public void doIt() {
        MeicamTrackVideoFx obj = TrackVideoFxHelper.getFx(tag);
        // doIt quietly returns when no effect has this tag.
        if(obj==null){
            return;
        }
        TrackVideoFxHelper.setPosition2D(obj,redoParam.key,redoParam.value,false);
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
        // Undo skips the write in the same way when the tag matches no effect.
        if(obj==null){
            return;
        }
        // The stored flags are forwarded as they are; when none were given, the array is empty.
        TrackVideoFxHelper.setPosition2D(obj,undoParam.key,undoParam.value,undoParam.needSaveOperate);
    }
    /**
     * Keeps the position to restore along with the key and flags. The field holds the
     * MeicamPosition2D object that was passed in, so if the caller later changes that same
     * instance, the value that undo writes changes too.
     */
    public static class UndoParam implements Serializable {
        private String key;
        private MeicamPosition2D value;
        /**
         * Filled from varargs: it is an empty array, not null, when no flags are given.
         */
        private boolean[] needSaveOperate;
        public UndoParam(String key, MeicamPosition2D value, boolean... needSaveOperate) {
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

        public MeicamPosition2D getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Replaces key, position and flags in one call without copying any of them.
         */
        public void setParam(String key, MeicamPosition2D value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public void setValue(MeicamPosition2D value) {
            this.value = value;
        }
    }
    /**
     * Supplies the key and position for doIt; doIt brings its own false, so there is no flags
     * field.
     */
    public static class RedoParam  implements Serializable {
        private String key;
        private MeicamPosition2D value;
        public RedoParam(String key, MeicamPosition2D value) {
            this.key = key;
            this.value = value;
        }
        public String getKey() {
            return key;
        }

        public MeicamPosition2D getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setParam(String key, MeicamPosition2D value) {
            this.key = key;
            this.value = value;
        }

        public void setValue(MeicamPosition2D value) {
            this.value = value;
        }
    }
}
