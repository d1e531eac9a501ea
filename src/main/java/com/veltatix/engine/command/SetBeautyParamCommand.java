/*
 * Sets one beauty parameter, named by a string key and holding a float value, on the video clip
 * found by tag. doIt and undo both call CommandHelper.setBeautyParam: doIt with RedoParam's key
 * and value and a literal false, undo with UndoParam's key, value and flag array. Undo is just
 * another set with the earlier value. For example, with redo storing 0.8 and undo storing 0.3, the
 * parameter goes from 0.3 to 0.8 on doIt and back to 0.3 on undo. Both return early when no clip
 * matches the tag.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

/**
 * 设置美颜参数
 */
public class SetBeautyParamCommand implements Command, Serializable {

    /**
     * The constructor does not set this. setRedoParam must run before doIt reads key and value
     * from it.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;
    /**
     * Position for the Command interface. setBeautyParam never sees it.
     */
    private int index;
    private String tag;

    public SetBeautyParamCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        if (clip == null) return;
        CommandHelper.setBeautyParam(clip, redoParam.key, redoParam.value, false);
    }

    @Override
    public void undo() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        if (clip == null) return;
        // The undo key comes from UndoParam, not RedoParam. Undo sets the same parameter as doIt
        // only if both were built with the same key, and nothing here checks that.
        CommandHelper.setBeautyParam(clip, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public static class UndoParam implements Serializable {
        private String key;
        private float value;
        /**
         * A varargs array. new UndoParam(k, 0.3f) leaves it zero-length and new UndoParam(k, 0.3f,
         * true) leaves it {true}. setBeautyParam receives it as is.
         */
        private boolean[] needSaveOperate;

        public UndoParam(String key, float value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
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

    public static class RedoParam implements Serializable {

        /**
         * doIt reads key and value directly. setParam replaces both in one call, so a key is never
         * left paired with the previous value.
         */
        private String key;
        private float value;

        public RedoParam(String key, float value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public void setParam(String key, float value) {
            this.key = key;
            this.value = value;
        }
    }
}
