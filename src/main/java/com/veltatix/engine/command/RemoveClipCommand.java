/*
 * Undoable command that removes one clip from a video track and inserts the same clip object back.
 * The track is found by tag through VideoTrackCommands on each doIt and undo call, and nothing
 * changes when none matches. Removal uses RedoParam's index and keepSpace, while undo inserts at
 * UndoParam's own index. To take a clip from slot 3 and return it to slot 3, both params carry 3.
 * The constructor sets only tag and UndoParam, so setRedoParam must come before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

public class RemoveClipCommand implements Command, Serializable {
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public RemoveClipCommand(String tag, UndoParam undoParam) {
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
        // keepSpace is passed through unchanged; what it does is left to removeVideoClip.
        VideoTrackCommands.removeVideoClip(videoTrack, redoParam.index, redoParam.keepSpace, false);
    }

    @Override
    public void undo() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) {
            return;
        }

        // undo uses no in point or trim values, only the stored clip and index, so the clip's
        // timing comes from insertVideoClip.
        VideoTrackCommands.insertVideoClip(videoTrack, undoParam.videoClip, undoParam.index);
    }

    public static class RedoParam implements Serializable {
        private int index;
        private boolean keepSpace;

        public RedoParam(int index, boolean keepSpace) {
            this.index = index;
            this.keepSpace = keepSpace;
        }

        public void setParam(int index, boolean keepSpace) {
            this.index = index;
            this.keepSpace = keepSpace;
        }

        public int getIndex() {
            return index;
        }

        public boolean getKeepSpace() {
            return keepSpace;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setKeepSpace(boolean keepSpace) {
            this.keepSpace = keepSpace;
        }

    }

    public static class UndoParam implements Serializable {
        private MeicamVideoClip videoClip;
        /**
         * Insert position used by undo, kept separately from RedoParam.index.
         */
        private int index;

        public UndoParam(MeicamVideoClip videoClip, int index) {
            this.videoClip = videoClip;
            this.index = index;

        }

        public void setParam(MeicamVideoClip videoClip, int index) {
            this.videoClip = videoClip;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public MeicamVideoClip getVideoClip() {
            return videoClip;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setVideoClip(MeicamVideoClip videoClip) {
            this.videoClip = videoClip;
        }

    }
}
