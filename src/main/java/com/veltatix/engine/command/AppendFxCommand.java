/*
 * Records adding an effect to a video clip so that it can be replayed and reversed. The clip is
 * looked up by tag on every call rather than held, so doIt and undo act on whatever clip the tag
 * finds at that moment, and they return without change when none is found. doIt appends the effect
 * described by RedoParam. undo removes the effect described by UndoParam, which also carries a
 * position and the flags passed on to the removal. The constructor sets only the undo side, so
 * setRedoParam has to run before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

public class AppendFxCommand implements Command, Serializable {
    //根据key获取targetClip
    private String tag;

    /**
     * Position of this command as reported through the Command interface; it is separate from
     * UndoParam.index, which goes to the effect removal.
     */
    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    /**
     * Leaves redoParam null; doIt reads its fields directly, so calling doIt before setRedoParam
     * throws a NullPointerException.
     */
    public AppendFxCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * Passes a literal false as the last argument, where undo instead passes the stored
     * needSaveOperate flags.
     */
    @Override
    public void doIt() {
        MeicamVideoClip meicamVideoClip = CommandHelper.getVideoClipByTag(tag);
        if (meicamVideoClip == null) {
            return;
        }
        CommandHelper.appendFx(meicamVideoClip, redoParam.buildType, redoParam.subType, redoParam.fxId, false);
    }

    /**
     * Hands build type, sub type, effect id and index to the removal; for undo to reverse doIt,
     * these must describe the same effect that doIt appended.
     */
    @Override
    public void undo() {
        MeicamVideoClip meicamVideoClip = CommandHelper.getVideoClipByTag(tag);
        if (meicamVideoClip == null) {
            return;
        }
        CommandHelper.removeFx(meicamVideoClip, undoParam.buildType, undoParam.subType, undoParam.fxId, undoParam.index, undoParam.needSaveOperate);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    /**
     * Inputs for appending the effect; setParam replaces all three at once.
     */
    public static class RedoParam implements Serializable {
        private String buildType;
        private String subType;
        private String fxId;
        public RedoParam(String buildType, String subType, String fxId) {
            this.buildType = buildType;
            this.subType = subType;
            this.fxId = fxId;
        }

        public String getBuildType() {
            return buildType;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getFxId() {
            return fxId;
        }

        public void setFxId(String fxId) {
            this.fxId = fxId;
        }

        public void setParam(String buildType, String subType, String fxId){
            this.buildType = buildType;
            this.subType = subType;
            this.fxId = fxId;
        }
    }

    public static class UndoParam implements Serializable {
        private String buildType;
        private String subType;
        private String fxId;
        private int index;
        /**
         * Filled from the constructor's varargs: calling it with no flags stores an empty array,
         * not null, while an explicit null argument stores null.
         */
        private boolean[] needSaveOperate;


        public UndoParam(String buildType, String subType, String fxId, int index,boolean ...needSaveOperate) {
            this.buildType = buildType;
            this.subType = subType;
            this.fxId = fxId;
            this.index = index;
            this.needSaveOperate = needSaveOperate;
        }

        public String getBuildType() {
            return buildType;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getFxId() {
            return fxId;
        }

        public void setFxId(String fxId) {
            this.fxId = fxId;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
        public void setParam(String buildType, String subType, String fxId, int index,boolean ...needSaveOperate){
            this.buildType = buildType;
            this.subType = subType;
            this.fxId = fxId;
            this.index = index;
            this.needSaveOperate = needSaveOperate;
        }
    }
}
