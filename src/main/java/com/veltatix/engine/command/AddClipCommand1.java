/*
 * Records placing an existing clip object into a video track found by tag, at a timeline point
 * with a trim range. doIt gives addVideoClip the clip, inPoint, trimIn and trimOut held in
 * RedoParam. undo removes the clip by its position in the track, using UndoParam's index,
 * keepSpace and save flags. doIt places by time and undo removes by position, so the caller has to
 * supply the index the clip ends up at. A missing track makes either call return without doing
 * anything.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

/**
 * 添加片段
 */
public class AddClipCommand1 implements Command, Serializable {

    /**
     * Lookup key for VideoTrackCommands; the track is found again on every call, not cached.
     */
    private String tag;
    private UndoParam undoParam;
    /**
     * Held for the Command interface only; doIt and undo don't touch it.
     */
    private int index;
    /**
     * Stays null after construction; setRedoParam must run before doIt, which has no null check.
     */
    private RedoParam redoParam;


    public AddClipCommand1(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }
        // The same clip reference from RedoParam goes in on every doIt, together with the
        // placement and trim values read at that moment.
        VideoTrackCommands.addVideoClip(videoTrack, redoParam.videoClip,redoParam.inPoint,redoParam.trimIn, redoParam.trimOut,false);
    }

    @Override
    public void undo() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }
        // This works from a position, not from the clip object used by doIt, so UndoParam.index
        // must be kept in step with where the clip was placed.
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
         * Passed unchanged to removeVideoClip.
         */
        private boolean keepSpace;
        /**
         * Varargs field; no flags given means an empty array, never null from the constructor or
         * setParam.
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
         * The command keeps this reference and passes it to addVideoClip each time doIt runs.
         */
        private MeicamVideoClip videoClip;
        /**
         * A time on the track, unlike the clip position used by UndoParam.index.
         */
        private long inPoint;
        private long trimIn;
        private long trimOut;

        public RedoParam(MeicamVideoClip videoClip, long inPoint,long trimIn, long trimOut) {
            this.videoClip = videoClip;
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

        public MeicamVideoClip getVideoClip() {
            return videoClip;
        }

        public void setVideoClip(MeicamVideoClip videoClip) {
            this.videoClip = videoClip;
        }

        /**
         * Replaces the clip and its timing together so the four values stay consistent.
         */
        public void setParam(MeicamVideoClip videoClip,long inPoint, long trimIn, long trimOut) {
            this.videoClip = videoClip;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }
    }
}
