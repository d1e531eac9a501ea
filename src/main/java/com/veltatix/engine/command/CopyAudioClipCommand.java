/*
 * Inserts a copy of an audio clip onto an audio track, found by tag, as an undoable command. doIt
 * passes the source clip and a start time from RedoParam to
 * AudioTrackCommand.copyAudioClipCommand. Undo never refers to that clip: it removes whatever
 * occupies UndoParam.index on the track, optionally keeping the gap. The stored index must
 * therefore be the slot where the copy lands, and RedoParam must be set before doIt.
 */
package com.veltatix.engine.command;

import app.clip.command.AudioTrackCommand;
import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamAudioTrack;

import java.io.Serializable;

/**
 * 音乐复制剪辑之后的添加音乐剪辑命令
 */
public class CopyAudioClipCommand implements Command, Serializable{
    /**
     * Track lookup key; both directions resolve the track anew on each call and skip the work when
     * it is absent.
     */
    private String tag;
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public CopyAudioClipCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamAudioTrack audioTrack = AudioTrackCommand.getAudioTrackByTag(tag);
        if(audioTrack == null){
            return;
        }
        // inPoint is a long timeline position for the copy; the trailing false means redo sends no
        // save flags.
        AudioTrackCommand.copyAudioClipCommand(audioTrack, redoParam.oldAudioClip, redoParam.inPoint, false);
    }

    @Override
    public int getIndex() {
        return index;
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

    @Override
    public void setIndex(int i) {
        this.index = i;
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

    @Override
    public void undo() {
        MeicamAudioTrack audioTrack = AudioTrackCommand.getAudioTrackByTag(tag);
        if(audioTrack == null){
            return;
        }
        // Removal goes by position, not by clip identity, so any other insertion or removal on the
        // track between doIt and undo would shift which clip this removes.
        AudioTrackCommand.removeAudioClipCommand(audioTrack, undoParam.index, undoParam.keepSpace, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable{
        private int index;
        /**
         * Passed to removeAudioClipCommand to choose whether the removed clip's span stays as an
         * empty gap.
         */
        private boolean keepSpace;
        private boolean[] needSaveOperate;

        /**
         * Called with no trailing flags, needSaveOperate is an empty array that undo forwards as
         * is.
         */
        public UndoParam(int index, boolean keepSpace, boolean... needSaveOperate) {
            this.index = index;
            this.keepSpace = keepSpace;
            this.needSaveOperate = needSaveOperate;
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

        public void setIndex(int index) {
            this.index = index;
        }

        public void setKeepSpace(boolean keepSpace) {
            this.keepSpace = keepSpace;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(int index, boolean keepSpace, boolean... needSaveOperate) {
            this.index = index;
            this.keepSpace = keepSpace;
            this.needSaveOperate = needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable{
        /**
         * Clip whose copy doIt inserts, held as the reference given.
         */
        private MeicamAudioClip oldAudioClip;
        /**
         * Start position on the track, in the timeline's long time units, where the copy is
         * placed.
         */
        private long inPoint;

        public RedoParam(MeicamAudioClip oldAudioClip, long inPoint) {
            this.oldAudioClip = oldAudioClip;
            this.inPoint = inPoint;
        }

        public long getInPoint() {
            return inPoint;
        }

        public MeicamAudioClip getOldAudioClip() {
            return oldAudioClip;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setOldAudioClip(MeicamAudioClip oldAudioClip) {
            this.oldAudioClip = oldAudioClip;
        }

        public void setParam(MeicamAudioClip oldAudioClip, long inPoint) {
            this.oldAudioClip = oldAudioClip;
            this.inPoint = inPoint;
        }
    }
}
