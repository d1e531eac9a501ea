/*
 * Removes one effect from a video clip found by tag, and adds it back on undo, as a Command that
 * holds the arguments for both directions. doIt reads build type, sub type, effect id and index
 * from RedoParam and passes them to CommandHelper.removeFx. undo reads the same description from
 * UndoParam, without an index, and passes it to CommandHelper.appendFx. The constructor fills only
 * the tag and UndoParam, so setRedoParam has to be called before doIt runs. Each direction looks
 * the clip up again by tag instead of keeping a reference to it.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

/**
 * RemoveFx command.
 */
public class RemoveFxCommand implements Command, Serializable {
    private UndoParam undoParam;
    private RedoParam redoParam;
    /**
     * Command position exposed through getIndex and setIndex. It is separate from RedoParam.index,
     * which is the value handed to removeFx.
     */
    private int index;
    /**
     * Lookup key for CommandHelper.getVideoClipByTag on every doIt and undo, so changing it with
     * setTag sends later calls to whatever clip the new tag resolves to.
     */
    private String tag;

    public RemoveFxCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void doIt() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        // When no clip matches the tag, the command returns without doing anything and without
        // throwing.
        if (clip == null) {
            return;
        }
        // redoParam is dereferenced without a check, so it must have been supplied through
        // setRedoParam first. The nested class's private fields are read directly, which Java
        // allows from the enclosing class.
        CommandHelper.removeFx(clip, redoParam.buildType, redoParam.subType, redoParam.fxId, redoParam.index, false);
    }

    @Override
    public void undo() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        if (clip == null) {
            return;
        }
        // appendFx takes no index, so the index held in RedoParam has no counterpart on the undo
        // side.
        CommandHelper.appendFx(clip, undoParam.buildType, undoParam.subType, undoParam.fxId, undoParam.needSaveOperate);
    }

    /**
     * Describes the effect to remove by four values rather than by an effect object, so the
     * command stays serializable with plain strings and an int.
     */
    public static class RedoParam implements Serializable {

        private String buildType;

        private String subType;

        private String fxId;

        private int index;

        public RedoParam(String buildType, String subType, String fxId, int index) {
            this.buildType = buildType;
            this.subType = subType;
            this.fxId = fxId;
            this.index = index;
        }

        public void setParam(String buildType, String subType, String fxId, int index) {
            this.buildType = buildType;
            this.subType = subType;
            this.fxId = fxId;
            this.index = index;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setFxId(String fxId) {
            this.fxId = fxId;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getBuildType() {
            return buildType;
        }

        public String getSubType() {
            return subType;
        }

        public String getFxId() {
            return fxId;
        }

        public int getIndex() {
            return index;
        }
    }

    public static class UndoParam implements Serializable {

        private String buildType;

        private String subType;

        private String fxId;

        /**
         * Filled from the trailing varargs of the constructor or setParam. Calling with no
         * trailing booleans stores a zero-length array, while setNeedSaveOperate can store null.
         * It is forwarded unchanged to appendFx.
         */
        private boolean[] needSaveOperate;

        public UndoParam(String buildType, String subType, String fxId, boolean... needSaveOperate) {
            this.buildType = buildType;
            this.subType = subType;
            this.fxId = fxId;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String buildType, String subType, String fxId, boolean... needSaveOperate) {
            this.buildType = buildType;
            this.subType = subType;
            this.fxId = fxId;
            this.needSaveOperate = needSaveOperate;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setFxId(String fxId) {
            this.fxId = fxId;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public String getBuildType() {
            return buildType;
        }

        public String getSubType() {
            return subType;
        }

        public String getFxId() {
            return fxId;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }
    }

}
