/*
 * Reversible watermark parameter change: undo reapplies the stored parameter type and value, and
 * doIt reapplies the redo ones. Both find the watermark by tag through WaterMarkEditor and do
 * nothing if it is absent. Only the undo side is set by the constructor, so redoParam has to be
 * assigned before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamWaterMark;

import app.clip.command.WaterMarkEditor;

import java.io.Serializable;

/**
 * Description 水印Clip的命令封装类
 */
public class WaterMarkSetList implements Command, Serializable {
    /**
     * Held only for the Command interface getter and setter.
     */
    private int index;
    private String tag;
    private UndoParam undoParam;
    private RedoParam redoParam;

    public WaterMarkSetList(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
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
    public void doIt() {
        MeicamWaterMark waterMark = WaterMarkEditor.getWaterMark(tag);
        if (waterMark == null) {
            return;
        }
        // The last argument is false, so redo never passes a save request to setWaterMarkParam.
        WaterMarkEditor.setWaterMarkParam(waterMark, redoParam.paramType, redoParam.param,  false);
    }

    @Override
    public void undo() {
        MeicamWaterMark waterMark = WaterMarkEditor.getWaterMark(tag);
        if (waterMark == null) {
            return;
        }
        // The stored needSaveData flag decides what undo passes on.
        WaterMarkEditor.setWaterMarkParam(waterMark, undoParam.paramType, undoParam.param,  undoParam.needSaveData);
    }

    public static class UndoParam implements Serializable {
        private int paramType;
        /**
         * Held as Object, so serializing this command throws NotSerializableException unless the
         * runtime value is Serializable.
         */
        private Object param;
        private boolean needSaveData;

        public UndoParam(int paramType, Object param, boolean needSaveData) {
            this.paramType = paramType;
            this.param = param;
            this.needSaveData = needSaveData;
        }

        public boolean getNeedSaveData() {
            return needSaveData;
        }

        public Object getParam() {
            return param;
        }

        public int getParamType() {
            return paramType;
        }

        public void setNeedSaveData(boolean needSaveData) {
            this.needSaveData = needSaveData;
        }

        /**
         * Overloaded with setParam(Object). This version replaces all three fields in one call.
         */
        public void setParam(int paramType,Object param, boolean needSaveData) {
            this.paramType = paramType;
            this.param = param;
            this.needSaveData = needSaveData;
        }

        public void setParamType(int paramType) {
            this.paramType = paramType;
        }

        public void setParam(Object param) {
            this.param = param;
        }
    }

    public static class RedoParam implements Serializable {
        private int paramType;
        /**
         * Serialization needs the same Serializable runtime value as UndoParam.param.
         */
        private Object param;
        public RedoParam(int paramType,Object param) {
            this.paramType = paramType;
            this.param = param;
        }
        public Object getParam() {
            return param;
        }

        public int getParamType() {
            return paramType;
        }

        public void setParam(int paramType,Object param) {
            this.paramType = paramType;
            this.param = param;
        }

        public void setParamType(int paramType) {
            this.paramType = paramType;
        }

        public void setParam(Object param) {
            this.param = param;
        }
    }
}
