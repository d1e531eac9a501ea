/*
 * Records setting a filter on a video clip by effect id, as a reversible command. Like
 * AppendFilterCommand, doIt and undo both look the clip up by tag and call one method,
 * CommandHelper.appendFilterById, redo with RedoParam's build type, id and timeline flag, undo
 * with UndoParam's values and flags. Undo therefore re-applies the earlier id rather than removing
 * anything. Both param classes hold only strings and booleans, so serializing them needs no other
 * serializable types.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

public class AppendFilterCommandExt implements Command, Serializable{
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public AppendFilterCommandExt(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (null == videoClip) {
            return;
        }
        // Arguments go as buildType then fxId; redo passes false as the final flag while undo
        // passes the saved array.
        CommandHelper.appendFilterById(videoClip, redoParam.buildType, redoParam.fxId, redoParam.isTimeline, false);
    }

    @Override
    public void undo() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (null == videoClip) {
            return;
        }
        // Nothing from redoParam is used, so undo runs even if setRedoParam was never called;
        // doIt, by contrast, throws NullPointerException in that case.
        CommandHelper.appendFilterById(videoClip, undoParam.buildType, undoParam.fxId, undoParam.isTimeline, undoParam.needSaveOperate);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public static class RedoParam implements Serializable{
        private String fxId;
        private String buildType;
        private boolean isTimeline;

        /**
         * buildType comes first and fxId second, though the fields are declared the other way
         * round; both are Strings, so swapping them at a call site compiles and silently passes
         * the wrong values.
         */
        public RedoParam(String buildType, String fxId, boolean isTimeline) {
            this.fxId = fxId;
            this.buildType = buildType;
            this.isTimeline = isTimeline;
        }

        public boolean getIsTimeline() {
            return isTimeline;
        }

        public String getFxId() {
            return fxId;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public void setFxId(String fxId) {
            this.fxId = fxId;
        }

        public void setIsTimeline(boolean isTimeline) {
            this.isTimeline = isTimeline;
        }

        public void setParam(String buildType, String fxId, boolean isTimeline) {
            this.buildType = buildType;
            this.fxId = fxId;
            this.isTimeline = isTimeline;
        }

        public String getBuildType() {
            return buildType;
        }
    }

    public static class UndoParam implements Serializable{
        private String fxId;
        private String buildType;
        private boolean isTimeline;
        /**
         * Stored by reference when an array is passed explicitly, so a caller that later edits
         * that array changes what undo forwards.
         */
        private boolean[] needSaveOperate;

        /**
         * Same argument order as RedoParam with the flags last; leaving the flags out stores an
         * empty array, never null.
         */
        public UndoParam(String buildType, String fxId, boolean isTimeline, boolean...needSaveOperate) {
            this.fxId = fxId;
            this.buildType = buildType;
            this.isTimeline = isTimeline;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean getIsTimeline() {
            return isTimeline;
        }

        public String getFxId() {
            return fxId;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public void setFxId(String fxId) {
            this.fxId = fxId;
        }

        public void setIsTimeline(boolean isTimeline) {
            this.isTimeline = isTimeline;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String buildType, String fxId, boolean isTimeline, boolean...needSaveOperate) {
            this.buildType = buildType;
            this.fxId = fxId;
            this.isTimeline = isTimeline;
            this.needSaveOperate = needSaveOperate;
        }

        public String getBuildType() {
            return buildType;
        }
    }
}
