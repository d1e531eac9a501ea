/*
 * Records adding a clip built from a media path to a video track found by tag. doIt gives
 * addVideoClipFromPath the path, timeline inPoint and trim range from RedoParam. undo removes the
 * clip at the position held in UndoParam, forwarding keepSpace and the save flags. The track is
 * resolved through VideoTrackCommands on every call, and each call returns without doing anything
 * when the lookup fails. The add is by time and the removal is by position, so the caller must
 * supply the index that matches.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

/**
 * 添加片段
 */
public class AddClipCommand2 implements Command, Serializable {

    /**
     * Used to find the track on each call instead of holding the track itself.
     */
    private String tag;
    private UndoParam undoParam;
    /**
     * Present for the Command interface; unused by doIt and undo.
     */
    private int index;
    /**
     * Not set by the constructor; call setRedoParam before doIt, since doIt reads it unchecked.
     */
    private RedoParam redoParam;

    public AddClipCommand2(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }
        // All four values are read from RedoParam when doIt runs, so later setter calls change
        // what a redo adds.
        VideoTrackCommands.addVideoClipFromPath(videoTrack, redoParam.path,redoParam.inPoint,redoParam.trimIn, redoParam.trimOut,false);
    }

    @Override
    public void undo() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }
        // Removal by position: if the clip added at inPoint sits third in the track,
        // UndoParam.index must be 2.
        VideoTrackCommands.removeVideoClip(videoTrack, undoParam.index, undoParam.keepSpace, undoParam.needSaveData);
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

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public static class UndoParam implements Serializable {
        private int index;
        /**
         * Forwarded as is to removeVideoClip.
         */
        private boolean keepSpace;
        /**
         * Comes from varargs; omitting flags stores an empty array.
         */
        private boolean[] needSaveData;

        public UndoParam(int index, boolean keepSpace, boolean... needSaveData) {
            this.index = index;
            this.keepSpace = keepSpace;
            this.needSaveData = needSaveData;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean getKeepSpace() {
            return keepSpace;
        }

        public void setKeepSpace(boolean keepSpace) {
            this.keepSpace = keepSpace;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public void setParam(int index, boolean keepSpace, boolean... needSaveData) {
            this.index = index;
            this.keepSpace = keepSpace;
            this.needSaveData = needSaveData;
        }
    }

    public static class RedoParam implements Serializable {

        /**
         * Media path given to addVideoClipFromPath, which builds the clip from it on each doIt.
         */
        private String path;
        /**
         * Placement time on the track, not a clip position.
         */
        private long inPoint;
        private long trimIn;
        private long trimOut;

        public RedoParam(String path, long inPoint,long trimIn, long trimOut) {
            this.path = path;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }

        public long getInPoint() {
            return inPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public long getTrimIn() {
            return trimIn;
        }

        public void setTrimIn(long trimIn) {
            this.trimIn = trimIn;
        }

        public long getTrimOut() {
            return trimOut;
        }

        public void setTrimOut(long trimOut) {
            this.trimOut = trimOut;
        }

        /**
         * Sets path, placement and trim in one call so a RedoParam can be reused.
         */
        public void setParam(String path, long inPoint,long trimIn, long trimOut) {
            this.path = path;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }
    }
}
