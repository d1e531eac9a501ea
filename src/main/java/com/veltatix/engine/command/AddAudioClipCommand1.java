/*
 * An undoable command that works like the path-based add in AddAudioClipCommand, except that redo
 * adds a held MeicamAudioClip object instead of a file path. The track is looked up by tag through
 * AudioTrackCommand on each doIt and undo, and a missing track makes the call do nothing. Undo
 * removes by index, using the keep-space and save flags from UndoParam.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamAudioTrack;

import app.clip.command.AudioTrackCommand;

import java.io.Serializable;

public class AddAudioClipCommand1 implements Command, Serializable {
    private String tag;
    /**
     * Only stored and returned through the Command index accessors.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    /**
     * Only undo data is set here. redoParam must be supplied through setRedoParam before doIt
     * runs, or reading its fields throws NullPointerException.
     */
    public AddAudioClipCommand1(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamAudioTrack meicamAudioTrack = AudioTrackCommand.getAudioTrackByTag(tag);
        if (meicamAudioTrack == null) {
            return;
        }
        // The stored clip object is passed together with a separate in-point and trim values.
        // These come from RedoParam, not from the clip.
        AudioTrackCommand.addAudioClipCommand(meicamAudioTrack, redoParam.audioClip, redoParam.inPoint,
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
        // Removal uses the stored index, not the clip held in RedoParam.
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
     * Has the same shape as AddAudioClipCommand.UndoParam. setParam replaces all three values at
     * once, just as the constructor does.
     */
    public static class UndoParam implements Serializable {
        private int index;
        private boolean keepSpace;
        private boolean[] needSaveOperate;

        /**
         * A varargs call with no trailing arguments stores an empty array rather than null.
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
     * Keeps a reference to the clip object. The command is Serializable, so serializing it also
     * requires MeicamAudioClip to be serializable, or Java throws NotSerializableException.
     */
    public static class RedoParam implements Serializable {
        private MeicamAudioClip audioClip;
        private long inPoint;
        private long trimIn;
        private long trimOut;

        public RedoParam(MeicamAudioClip audioClip, long inPoint, long trimIn, long trimOut) {
            this.audioClip = audioClip;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }

        /**
         * Replaces all four values in one call, just as the constructor does.
         */
        public void setParam(MeicamAudioClip audioClip, long inPoint, long trimIn, long trimOut) {
            this.audioClip = audioClip;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }

        public void setAudioClip(MeicamAudioClip audioClip) {
            this.audioClip = audioClip;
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

        public MeicamAudioClip getAudioClip() {
            return audioClip;
        }
    }
}
