/*
 * Records the insertion of a clip into a video track so the step can be undone and redone. Each
 * time undo or doIt runs, the target track is looked up by tag via
 * VideoTrackCommands.getVideoTrackByTag, and the method returns without effect when the lookup
 * yields null. Undo removes the clip at UndoParam.index, while doIt reinserts RedoParam's clip at
 * RedoParam's index with its trim range. The constructor sets only UndoParam, so setRedoParam must
 * be called before doIt, or doIt throws once the track is found.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

/**
 * 铺助类，用于记录insert视频片段时的状态
 */
public class InsertClipCommand implements Command, Serializable {
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public InsertClipCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void undo() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);

        if(videoTrack == null) {
            return;
        }

        // The call receives only an index and not the clip, so UndoParam.index must match the slot
        // the inserted clip occupies; an insert at slot 2 needs UndoParam.index of 2.
        VideoTrackCommands.removeVideoClip(videoTrack, undoParam.index, undoParam.keepSpace, undoParam.needSaveData);
    }

    @Override
    public void doIt() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if(videoTrack == null) {
            return;
        }

        // Passes false as the last argument, where undo passes the stored flag array; the trim
        // values are forwarded unchanged.
        VideoTrackCommands.insertVideoClipWithUndo(videoTrack,
                redoParam.videoClip, redoParam.index, redoParam.trimIn, redoParam.trimOut, false);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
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

    public String getTag() {
        return tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static class UndoParam implements Serializable {
        private int index;
        private boolean keepSpace;
        /**
         * When an array is passed, the caller's array is kept rather than a copy; a call with no
         * flags leaves an empty array.
         */
        private boolean [] needSaveData;

        public UndoParam(int index, boolean keepSpace, boolean... saveData) {
            this.index = index;
            this.keepSpace = keepSpace;
            needSaveData = saveData;
        }

        public int getIndex() {
            return index;
        }

        public boolean getKeepSpace() {
            return keepSpace;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public void setParam(int index, boolean keepSpace, boolean... saveData) {
            this.index = index;
            this.keepSpace = keepSpace;
            needSaveData = saveData;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setKeepSpace(boolean keepSpace) {
            this.keepSpace = keepSpace;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }
    }

    /**
     * Everything needed to repeat the insert: the clip object, the target index and the
     * trimIn/trimOut range, all forwarded as-is to insertVideoClipWithUndo.
     */
    public static class RedoParam implements Serializable{
        /**
         * Holds a reference to the clip, so changes made to that clip object after recording are
         * what doIt passes on.
         */
        private MeicamVideoClip videoClip;
        private int index;
        private long trimIn;
        private long trimOut;

        public RedoParam(MeicamVideoClip videoClip, int index, long trimIn, long trimOut) {
            this.videoClip = videoClip;
            this.index = index;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }

        public MeicamVideoClip getVideoClip() {
            return videoClip;
        }

        public int getIndex() {
            return index;
        }

        public long getTrimIn() {
            return trimIn;
        }

        public long getTrimOut() {
            return trimOut;
        }

        public void setParam(MeicamVideoClip videoClip, int index, long trimIn, long trimOut) {
            this.videoClip = videoClip;
            this.index = index;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }

        public void setIndex(int index) {
            this.index = index;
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
