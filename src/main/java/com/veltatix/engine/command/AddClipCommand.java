/*
 * Records inserting a video clip, taken from a file path, into a video track found by tag. doIt
 * places the clip at a clip position in the track, trimmed to the trimIn and trimOut range held in
 * RedoParam. undo removes a clip by the position held in UndoParam, forwarding the keepSpace
 * choice and the save flags. Each call resolves the track afresh through VideoTrackCommands and
 * returns without doing anything if none is found.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

/**
 * 添加片段
 */
public class AddClipCommand implements Command, Serializable {

    /**
     * Resolved to a track on each call, so the command holds a lookup key rather than a track.
     */
    private String tag;
    private UndoParam undoParam;
    /**
     * Stored only for the Command interface; doIt and undo never use it.
     */
    private int index;
    /**
     * Unset by the constructor; doIt dereferences it directly, so setRedoParam has to come first.
     */
    private RedoParam redoParam;

    public AddClipCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }
        // Every value is read from RedoParam at call time, so changing RedoParam through its
        // setters after recording changes what a later doIt inserts.
        VideoTrackCommands.addVideoClipAtIndex(videoTrack, redoParam.videoPath,redoParam.index,redoParam.trimIn, redoParam.trimOut,false);
    }

    @Override
    public void undo() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }
        // Removal is by position, so UndoParam.index must equal the position doIt used; for
        // example, a clip inserted with RedoParam.index 2 is undone only if UndoParam.index is
        // also 2.
        VideoTrackCommands.removeVideoClip(videoTrack, undoParam.index, undoParam.keepSpace,undoParam.needSaveData);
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
         * Handed straight to removeVideoClip; this class makes no decision on it.
         */
        private boolean keepSpace;
        /**
         * Varargs storage: calling the constructor with no flags leaves an empty array here, which
         * undo forwards as is.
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

        private String videoPath;
        /**
         * Insert position for doIt, kept apart from UndoParam.index; the two are set
         * independently.
         */
        private int index;
        private long trimIn;
        private long trimOut;

        public RedoParam(String videoPath, int index, long trimIn, long trimOut) {
            this.videoPath = videoPath;
            this.index = index;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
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

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        /**
         * Overwrites all four fields in one call, so one RedoParam can be reused for a new insert.
         */
        public void setParam(String videoPath, int index,long trimIn, long trimOut) {
            this.videoPath = videoPath;
            this.index = index;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }
    }
}
