/*
 * Undoable command that removes a video clip through the with-space removal call and brings it
 * back by timing. doIt finds the track by tag and calls removeVideoClipWithSpace at RedoParam's
 * index, with no keepSpace choice, unlike RemoveClipCommand. undo calls addVideoClip with the
 * stored clip, its in point, trim in, trim out and the needSaveData flags. The clip is therefore
 * placed by those values rather than by an index.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

public class RemoveClipWidthSpaceCommand implements Command, Serializable {
    private int index;
    private String tag;
    /**
     * Null until setRedoParam is called, and doIt dereferences it.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;

    public RemoveClipWidthSpaceCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public String getTag() {
        return tag;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void doIt() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }
        VideoTrackCommands.removeVideoClipWithSpace(videoTrack, redoParam.index, false);
    }

    @Override
    public void undo() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }

        // All four stored values are forwarded unchanged; an UndoParam built with inPoint 4000,
        // trimIn 1000 and trimOut 3000 makes addVideoClip receive exactly 4000, 1000 and 3000,
        // since nothing here recomputes them from the clip.
        VideoTrackCommands.addVideoClip(videoTrack, undoParam.videoClip, undoParam.inPoint,
                undoParam.trimIn, undoParam.trimOut, undoParam.needSaveData);
    }

    public static class RedoParam implements Serializable {
        /**
         * Position handed to removeVideoClipWithSpace, and the only redo value this command keeps.
         */
        private int index;

        public RedoParam(int index) {
            this.index = index;
        }

        public void setParam(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public static class UndoParam implements Serializable {
        private MeicamVideoClip videoClip;
        private long inPoint;
        private long trimIn;
        private long trimOut;
        /**
         * Varargs flags for addVideoClip. Built with no trailing booleans, this holds an empty
         * array; the array is stored and returned by reference.
         */
        private boolean[] needSaveData;

        public UndoParam(MeicamVideoClip videoClip, long inPoint,
                         long trimIn, long trimOut, boolean... needSaveData) {
            this.videoClip = videoClip;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
            this.needSaveData = needSaveData;

        }

        public void setParam(MeicamVideoClip videoClip, long inPoint,
                             long trimIn, long trimOut, boolean... needSaveData) {
            this.videoClip = videoClip;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
            this.needSaveData = needSaveData;
        }

        public long getInPoint() {
            return inPoint;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public long getTrimIn() {
            return trimIn;
        }

        public long getTrimOut() {
            return trimOut;
        }

        public MeicamVideoClip getVideoClip() {
            return videoClip;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public void setTrimIn(long trimIn) {
            this.trimIn = trimIn;
        }

        public void setTrimOut(long trimOut) {
            this.trimOut = trimOut;
        }

        public void setVideoClip(MeicamVideoClip videoClip) {
            this.videoClip = videoClip;
        }

    }
}
