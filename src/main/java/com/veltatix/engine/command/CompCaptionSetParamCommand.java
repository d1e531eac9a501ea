/*
 * Records one compound-caption property change as an undoable command, keyed by a caption tag. The
 * constructor receives only the UndoParam, so the caller must attach a RedoParam through
 * setRedoParam before doIt runs, because doIt reads its fields directly. Both doIt and undo look
 * the clip up by tag on every call and return without effect when the lookup yields null. They
 * then hand a type code and a value to CompoundCaptionCommands.setCaptionParam. Redo passes the
 * literal false as the last argument, while undo forwards the flags stored with the old value.
 */
package com.veltatix.engine.command;

import app.clip.command.CompoundCaptionCommands;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;

import java.io.Serializable;

/**
 * 字幕属性设置命令
 */
public class CompCaptionSetParamCommand implements Command, Serializable {
    /**
     * Key used to find the caption clip at execution time; the command keeps only this string,
     * never a clip reference, so each run acts on whatever clip the tag resolves to then.
     */
    private String tag;
    /**
     * Position assigned from outside through setIndex and returned by getIndex; neither doIt nor
     * undo reads it.
     */
    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    public CompCaptionSetParamCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamCompoundCaptionClip captionClip = CompoundCaptionCommands.getCompoundCaptionClipByTag(tag);
        if (captionClip == null) {
            return;
        }
        CompoundCaptionCommands.setCaptionParam(captionClip, redoParam.paramType, redoParam.param, false);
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
        MeicamCompoundCaptionClip captionClip = CompoundCaptionCommands.getCompoundCaptionClipByTag(tag);
        if (captionClip == null) {
            return;
        }
        CompoundCaptionCommands.setCaptionParam(captionClip, undoParam.paramType, undoParam.param, undoParam.needSaveOperate);
    }

    /**
     * Previous property state: the type code, a value whose type must suit that code, and the save
     * flags forwarded as the last argument of setCaptionParam on undo.
     */
    public static class UndoParam implements Serializable {

        private int paramType;
        private Object param;
        private boolean[] needSaveOperate;

        /**
         * With no trailing flags the varargs array is empty rather than null; for example, new
         * UndoParam(t, v) stores boolean[0] and undo forwards that empty array.
         */
        public UndoParam(int paramType, Object param, boolean... needSaveOperate) {
            this.paramType = paramType;
            this.param = param;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public Object getParam() {
            return param;
        }

        public int getParamType() {
            return paramType;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Replaces type, value and flags together; the one-argument setParam(Object) below changes
         * only the value and leaves the type and flags as they were.
         */
        public void setParam(int paramType, Object param, boolean... needSaveOperate) {
            this.paramType = paramType;
            this.param = param;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParamType(int paramType) {
            this.paramType = paramType;
        }

        public void setParam(Object param) {
            this.param = param;
        }
    }

    /**
     * New property state applied by doIt; it has no flag field because doIt always supplies false
     * itself.
     */
    public static class RedoParam implements Serializable {

        private int paramType;
        private Object param;

        public RedoParam(int paramType, Object param) {
            this.paramType = paramType;
            this.param = param;
        }

        public Object getParam() {
            return param;
        }

        public int getParamType() {
            return paramType;
        }

        public void setParam(int paramType, Object param) {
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
