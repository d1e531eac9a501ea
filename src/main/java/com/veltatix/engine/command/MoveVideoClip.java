/*
 * Moves a clip within a video track as an undoable command, resolving the track by tag through
 * VideoTrackCommands.getVideoTrackByTag on every call. doIt forwards RedoParam's from and to to
 * VideoTrackCommands.moveVideoClip with a false flag; undo forwards UndoParam's own from and to
 * plus its needSaveData flags. Neither direction derives its indices from the other, so each pair
 * is recorded separately. The constructor sets only tag and undoParam, leaving setRedoParam to be
 * called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

// 用于video clip的移动
public class MoveVideoClip implements Command, Serializable {
    /**
     * Identifies the video track, not a clip; a null lookup makes doIt and undo return early.
     */
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;
    private int index;

    public MoveVideoClip(String tag, MoveVideoClip.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(this.tag);
        if (videoTrack == null) {
            return;
        }
        // Reads redoParam without a check; the earlier return for a missing track is the only
        // guard.
        VideoTrackCommands.moveVideoClip(videoTrack, this.redoParam.from, this.redoParam.to, false);
    }

    @Override
    public void undo() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(this.tag);
        if (videoTrack == null) {
            return;
        }
        // Undo uses UndoParam's pair as given, with no swapping of RedoParam's from and to.
        VideoTrackCommands.moveVideoClip(videoTrack, this.undoParam.from, this.undoParam.to, this.undoParam.needSaveData);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public String getTag() {
        return this.tag;
    }

    public MoveVideoClip.UndoParam getUndoParam() {
        return this.undoParam;
    }

    public MoveVideoClip.RedoParam getRedoParam() {
        return this.redoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(MoveVideoClip.UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(MoveVideoClip.RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public static class RedoParam implements Serializable {
        /**
         * from and to are int indices passed through as they stand; no range check happens here.
         */
        private int from;
        private int to;

        public RedoParam(int from, int to) {
            this.from = from;
            this.to = to;
        }

        public void setParam(int from, int to) {
            this.from = from;
            this.to = to;
        }

        public int getFrom() {
            return this.from;
        }

        public int getTo() {
            return this.to;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setTo(int to) {
            this.to = to;
        }
    }

    public static class UndoParam implements Serializable {
        private int from;
        private int to;
        /**
         * Varargs-backed flag array, empty when the constructor gets no flags; forwarded unchanged
         * as moveVideoClip's last argument.
         */
        private boolean[] needSaveData;

        public UndoParam(int from, int to, boolean... needSaveData) {
            this.from = from;
            this.to = to;
            this.needSaveData = needSaveData;
        }

        public void setParam(int from, int to, boolean... needSaveData) {
            this.from = from;
            this.to = to;
            this.needSaveData = needSaveData;
        }

        public int getFrom() {
            return this.from;
        }

        public int getTo() {
            return this.to;
        }

        public boolean[] getNeedSaveData() {
            return this.needSaveData;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }
    }
}
