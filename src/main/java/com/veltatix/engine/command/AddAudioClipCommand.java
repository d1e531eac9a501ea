/*
 * An undoable command that adds an audio clip, given by file path, to an audio track found by tag,
 * and removes it again on undo. Each call finds the track again through AudioTrackCommand, so if
 * the track is gone, either action does nothing. Redo values come from RedoParam, which is set
 * after construction. Undo values come from UndoParam, which is given to the constructor: a clip
 * index, a keep-space flag and a set of save flags.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamAudioTrack;

import app.clip.command.AudioTrackCommand;

import java.io.Serializable;

public class AddAudioClipCommand implements Command, Serializable {
    private String tag;
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    /**
     * The constructor takes only undo data. doIt reads redoParam's fields, so setRedoParam must
     * run first, or a NullPointerException is thrown.
     */
    public AddAudioClipCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamAudioTrack meicamAudioTrack = AudioTrackCommand.getAudioTrackByTag(tag);
        if (meicamAudioTrack == null) {
            return;
        }
        AudioTrackCommand.addAudioClipByPathCommand(meicamAudioTrack, redoParam.audioPath, redoParam.inPoint,
                redoParam.trimIn, redoParam.trimOut, false);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void undo() {
        MeicamAudioTrack meicamAudioTrack = AudioTrackCommand.getAudioTrackByTag(tag);
        if (meicamAudioTrack == null) {
            return;
        }
        // needSaveOperate is passed on as the array that UndoParam's varargs captured. If
        // UndoParam was built with no trailing arguments, it is an empty array, not null.
        AudioTrackCommand.removeAudioClipCommand(meicamAudioTrack, undoParam.index, undoParam.keepSpace, undoParam.needSaveOperate);
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public String getTag() {
        return tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    /**
     * Holds what undo needs for the removal: the clip index in the track, the keep-space flag and
     * the save flags.
     */
    public static class UndoParam implements Serializable {
        private int index;
        private boolean keepSpace;
        private boolean[] needSaveOperate;

        /**
         * When the caller passes an existing boolean[] to the varargs, the same array is stored,
         * so later changes to that array show up here.
         */
        public UndoParam(int index, boolean keepSpace, boolean... needSaveOperate) {
            this.index = index;
            this.keepSpace = keepSpace;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(int index, boolean keepSpace, boolean... needSaveOperate) {
            this.index = index;
            this.keepSpace = keepSpace;
            this.needSaveOperate = needSaveOperate;
        }

        public void setKeepSpace(boolean keepSpace) {
            this.keepSpace = keepSpace;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setIndex(int index) {
            this.index = index;

        }

        public int getIndex() {
            return index;
        }

        public boolean getKeepSpace() {
            return keepSpace;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }
    }

    /**
     * Holds the source path and the three times used to add the clip again on redo. They are plain
     * stored values, with no check on their order or sign.
     */
    public static class RedoParam implements Serializable {
        private String audioPath;
        private long inPoint;
        private long trimIn;
        private long trimOut;

        public RedoParam(String audioPath, long inPoint, long trimIn, long trimOut) {
            this.audioPath = audioPath;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }

        public void setParam(String audioPath, long inPoint, long trimIn, long trimOut) {
            this.audioPath = audioPath;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }

        public void setAudioPath(String audioPath) {
            this.audioPath = audioPath;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setTrimIn(long trimIn) {
            this.trimIn = trimIn;
        }

        public void setTrimOut(long trimOut) {
            this.trimOut = trimOut;
        }

        public long getTrimOut() {
            return trimOut;
        }

        public long getTrimIn() {
            return trimIn;
        }

        public long getInPoint() {
            return inPoint;
        }

        public String getAudioPath() {
            return audioPath;
        }
    }
}
