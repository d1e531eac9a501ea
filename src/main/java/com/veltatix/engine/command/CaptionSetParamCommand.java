/*
 * Sets one typed parameter on a caption clip on redo and sets a recorded one on undo. The clip is
 * found from the tag through CaptionAnimationHelper.getCaptionClipByTag on each call, and both
 * methods do nothing when it is missing. Each direction passes a paramType code with an untyped
 * value to setCaptionParam; doIt adds a final false, and undo adds the recorded flags. The meaning
 * of each paramType and the matching value type are left to the helper. RedoParam must be set
 * before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamCaptionClip;

import app.clip.command.CaptionAnimationHelper;

import java.io.Serializable;

public class CaptionSetParamCommand implements Command, Serializable {
    private String tag;
    /**
     * 撤销所需数据
     */
    private UndoParam undoParam;
    /**
     * 重做所需数据
     */
    private RedoParam redoParam;

    //记录orderIndex
    private int index;

    public CaptionSetParamCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * Records which parameter changed, its value and the flags, so one command class covers every
     * parameter kind.
     */
    public static class UndoParam implements Serializable{
        private int paramType;
        /**
         * Held as Object, so serializing the command fails at runtime if this value is not
         * Serializable.
         */
        private Object param;
        private boolean[] needSaveOperate;

        public UndoParam(int paramType, Object param, boolean... needSaveOperate) {
            this.paramType = paramType;
            this.param = param;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Full refill; the single-argument setParam below changes only the value and keeps
         * paramType.
         */
        public void setParam(int paramType, Object param, boolean... needSaveOperate) {
            this.paramType = paramType;
            this.param = param;
            this.needSaveOperate = needSaveOperate;
        }

        public int getParamType() {
            return paramType;
        }

        public void setParamType(int paramType) {
            this.paramType = paramType;
        }

        public Object getParam() {
            return param;
        }

        /**
         * Replaces just the value, so paramType must already match the new object.
         */
        public void setParam(Object param) {
            this.param = param;
        }
    }

    /**
     * Same pairing of code and value as UndoParam, without flags.
     */
    public static class RedoParam implements Serializable{
        private int paramType;
        private Object param;

        public RedoParam(int paramType, Object param) {
            this.paramType = paramType;
            this.param = param;
        }

        public int getParamType() {
            return paramType;
        }

        public void setParamType(int paramType) {
            this.paramType = paramType;
        }

        public Object getParam() {
            return param;
        }

        public void setParam(Object param) {
            this.param = param;
        }

        /**
         * Sets code and value together, while the one-argument overload above leaves paramType as
         * it was.
         */
        public void setParam(int paramType, Object param) {
            this.paramType = paramType;
            this.param = param;
        }
    }


    @Override
    public void doIt() {
        MeicamCaptionClip captionClip = CaptionAnimationHelper.getCaptionClipByTag(tag);
        if (null == captionClip) {
            return;
        }
        // The value reaches setCaptionParam as an Object, so any mismatch with paramType only
        // appears inside the helper.
        CaptionAnimationHelper.setCaptionParam(captionClip, redoParam.paramType, redoParam.param, false);
    }

    @Override
    public void undo() {
        MeicamCaptionClip captionClip = CaptionAnimationHelper.getCaptionClipByTag(tag);
        if (null == captionClip) {
            return;
        }
        // Writes the recorded value back under the recorded type, forwarding flags that redo never
        // passes.
        CaptionAnimationHelper.setCaptionParam(captionClip, undoParam.paramType, undoParam.param, undoParam.needSaveOperate);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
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
}
