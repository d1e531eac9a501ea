/*
 * Undoable command that takes one clip off an audio track and can put it back. The track is looked
 * up again by tag on every doIt and undo call, so no track reference is held between calls. doIt
 * removes the clip at the index held in RedoParam. undo re-adds the stored clip object using the
 * in point and trim values held in UndoParam. The constructor fills only the tag and UndoParam, so
 * setRedoParam must be called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamAudioTrack;

import app.clip.command.AudioTrackCommand;

import java.io.Serializable;

/**
 * The nested parameter classes implement Serializable as well, because a serialized command
 * carries them in its fields.
 */
public class RemoveAudioClipCommand implements Command, Serializable {
    /**
     * Set and read only through the Command interface; nothing else in this class uses it.
     */
    private int index;
    /**
     * Key passed to AudioTrackCommand.getAudioTrackByTag; doIt and undo both return without change
     * when that lookup gives null.
     */
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public RemoveAudioClipCommand(String tag, UndoParam undoParam) {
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
        MeicamAudioTrack audioTrack = AudioTrackCommand.getAudioTrackByTag(tag);
        if (audioTrack == null) {
            return;
        }
        // The outer class reads RedoParam's private fields directly, which Java allows for nested
        // classes. A literal false goes in the last position, where undo forwards the stored flags
        // instead.
        AudioTrackCommand.removeAudioClipCommand(audioTrack, redoParam.index, redoParam.keepSpace, false);
    }

    @Override
    public void undo() {
        MeicamAudioTrack audioTrack = AudioTrackCommand.getAudioTrackByTag(tag);
        if (audioTrack == null) {
            return;
        }
        // Re-adds the clip object kept in UndoParam, with no copy made here. inPoint, trimIn and
        // trimOut pass through unchanged, so undo places the clip by timing rather than by the
        // removal index.
        AudioTrackCommand.addAudioClipCommand(audioTrack, undoParam.audioClip, undoParam.inPoint,
                undoParam.trimIn, undoParam.trimOut, undoParam.needSaveOperate);
    }

    public static class RedoParam implements Serializable {
        private int index;
        /**
         * Forwarded as the keepSpace argument of removeAudioClipCommand; this class never reads it
         * itself.
         */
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
        private MeicamAudioClip audioClip;
        private long inPoint;
        private long trimIn;
        private long trimOut;
        /**
         * Holds whatever the varargs call built: new UndoParam(clip, 0, 0, 500, true) stores
         * {true}, and a call with no trailing flags stores an empty array of length 0, not null.
         */
        private boolean[] needSaveOperate;

        public UndoParam(MeicamAudioClip audioClip, long inPoint,
                         long trimIn, long trimOut, boolean... needSaveOperate) {
            this.audioClip = audioClip;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(MeicamAudioClip audioClip, long inPoint,
                             long trimIn, long trimOut, boolean... needSaveOperate) {
            this.audioClip = audioClip;
            this.inPoint = inPoint;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
            this.needSaveOperate = needSaveOperate;
        }

        public MeicamAudioClip getAudioClip() {
            return audioClip;
        }

        public long getInPoint() {
            return inPoint;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public long getTrimIn() {
            return trimIn;
        }

        public long getTrimOut() {
            return trimOut;
        }

        public void setAudioClip(MeicamAudioClip audioClip) {
            this.audioClip = audioClip;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setTrimIn(long trimIn) {
            this.trimIn = trimIn;
        }

        public void setTrimOut(long trimOut) {
            this.trimOut = trimOut;
        }

    }
}
