/*
 * Records one transition change on a video track so it can be redone and undone. Each run looks up
 * the track by the stored tag through VideoTrackCommands.getVideoTrackByTag, so no track reference
 * is kept, and a missing track turns doIt and undo into silent no-ops. doIt rebuilds the
 * transition from RedoParam through buildTransitionWithType, while undo hands the UndoParam
 * snapshot and its flags to replaceTransition. The constructor fills only UndoParam, so
 * setRedoParam must be called before doIt, because doIt reads redoParam's fields directly.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

public class BuildTransitionCommand implements Command, Serializable {
    /**
     * Key used on every doIt and undo to find the track again, so the command stays valid while
     * the track object itself is replaced.
     */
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

    public BuildTransitionCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * Undo snapshot holding the transition position, the type and id to put back, and flags that
     * undo forwards untouched to replaceTransition.
     */
    public static class UndoParam implements Serializable {
        private int index;
        private String type;
        private String transitionId;

        /**
         * Varargs storage: a call with no flags stores an empty array, not null, and the caller's
         * array is kept by reference, so later edits to it show through.
         */
        private boolean[] needSaveData;

        public UndoParam(int index, String type, String transitionId, boolean... needSaveData) {
            this.index = index;
            this.type = type;
            this.transitionId = transitionId;
            this.needSaveData = needSaveData;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * Overwrites all four fields in one call, so an existing snapshot can be refilled instead
         * of rebuilt.
         */
        public void setParam(int index, String type, String transitionId, boolean... needSaveData) {
            this.index = index;
            this.type = type;
            this.transitionId = transitionId;
            this.needSaveData = needSaveData;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTransitionId() {
            return transitionId;
        }

        public void setTransitionId(String transitionId) {
            this.transitionId = transitionId;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }
    }

    /**
     * Redo data carries no flags, because doIt always passes a fixed false as the last argument.
     */
    public static class RedoParam implements Serializable{
        private int index;
        private String type;
        private String transitionId;

        public RedoParam(int index, String type, String transitionId) {
            this.index = index;
            this.type = type;
            this.transitionId = transitionId;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setParam(int index, String type, String transitionId) {
            this.index = index;
            this.type = type;
            this.transitionId = transitionId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTransitionId() {
            return transitionId;
        }

        public void setTransitionId(String transitionId) {
            this.transitionId = transitionId;
        }
    }

    @Override
    public void undo() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }
        // Restores whatever the snapshot holds at undoParam.index, for example index 3 with the
        // earlier type and id; if those were recorded wrongly, undo applies them anyway.
        VideoTrackCommands.replaceTransition(videoTrack, undoParam.index, undoParam.type, undoParam.transitionId, undoParam.needSaveData);
    }

    @Override
    public void doIt() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }
        // Uses redoParam's own index, which can differ from undoParam.index if the two were filled
        // separately.
        VideoTrackCommands.buildTransitionWithType(videoTrack, redoParam.index, redoParam.type, redoParam.transitionId, false);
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

    /**
     * Order slot required by Command, separate from the transition positions held in the parameter
     * objects.
     */
    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;

    }
}
