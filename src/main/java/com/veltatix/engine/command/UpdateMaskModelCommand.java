/*
 * Records a change to a video clip's mask model so that it can be applied and reverted. Each call
 * finds the clip by tag through CommandHelper.getVideoClipByTag and passes a key and an Object to
 * setMaskModel. doIt reads them from RedoParam with a fixed false, and undo reads them from
 * UndoParam with its stored flags. The constructor sets only the tag and undo state, so redoParam
 * must be attached before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

public class UpdateMaskModelCommand implements Command, Serializable {
    /**
     * The clip is resolved from this tag on every call; no reference to the clip is kept.
     */
    private String tag;
    /**
     * Exists for the Command interface only.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;
    public UpdateMaskModelCommand(String tag, UndoParam undoParam){
        this.tag=tag;
        this.undoParam=undoParam;
    }
    @Override
    public void doIt() {
        MeicamVideoClip obj=CommandHelper.getVideoClipByTag(tag);
        // When no clip matches the tag, doIt makes no change.
        if(obj==null){
            return;
        }
        CommandHelper.setMaskModel(obj,redoParam.key,redoParam.object,false);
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
        MeicamVideoClip obj=CommandHelper.getVideoClipByTag(tag);
        // Undo applies the same guard before writing the old mask value back.
        if(obj==null){
            return;
        }
        CommandHelper.setMaskModel(obj,undoParam.key,undoParam.object,undoParam.needSaveOperate);
    }
    /**
     * Key, previous object and flags for undo. object is typed Object, so the command serializes
     * only if the stored value is itself Serializable.
     */
    public static class UndoParam implements Serializable {
        private String key;
        private Object object;
        /**
         * A constructor call with no trailing booleans leaves an empty array here, not null.
         */
        private boolean[] needSaveOperate;
        public UndoParam(String key, Object object, boolean... needSaveOperate) {
            this.key = key;
            this.object = object;
            this.needSaveOperate = needSaveOperate;
        }
        public String getKey() {
            return key;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public Object getObject() {
            return object;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setObject(Object object) {
            this.object = object;
        }

        /**
         * Sets all three fields at once, storing the flag array without copying it.
         */
        public void setParam(String key, Object object, boolean... needSaveOperate) {
            this.key = key;
            this.object = object;
            this.needSaveOperate = needSaveOperate;
        }
    }
    /**
     * The key and object that doIt applies; it has no flags because doIt always passes false.
     */
    public static class RedoParam  implements Serializable {
        private String key;
        private Object object;
        public RedoParam(String key, Object object) {
            this.key = key;
            this.object = object;
        }
        public String getKey() {
            return key;
        }

        public Object getObject() {
            return object;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setObject(Object object) {
            this.object = object;
        }

        public void setParam(String key, Object object) {
            this.key = key;
            this.object = object;
        }
    }
}
