/*
 * Removes a track-level video effect from the video track found by tag, and puts it back on undo.
 * doIt looks the track up through VideoTrackCommands and removes the effect at the in point stored
 * in RedoParam. undo looks the track up again and appends the effect object saved in UndoParam.
 * Both steps return quietly when no track matches the tag, so a stale tag turns redo and undo into
 * no-ops.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;
import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

/**
 * 轨道特效移除命令
 */
public class RemoveTrackVideoFxCommand implements Command, Serializable {

    /**
     * The constructor does not set this. setRedoParam must run before doIt, which reads inPoint
     * without a null check.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;
    /**
     * Position kept for the Command interface. Neither doIt nor undo reads it.
     */
    private int index;
    private String tag;

    public RemoveTrackVideoFxCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) return;
        VideoTrackCommands.removeTrackVideoFx(videoTrack, redoParam.inPoint, false);
    }

    @Override
    public void undo() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) return;
        // Undo never touches redoParam or the in point. It relies only on the effect object saved
        // in UndoParam, so that must be the effect as it was before removal.
        VideoTrackCommands.appendTrackVideoFx(videoTrack, undoParam.oldTrackVideoFx);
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

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public static class UndoParam implements Serializable {
        private MeicamTrackVideoFx oldTrackVideoFx;

        public UndoParam(MeicamTrackVideoFx oldTrackVideoFx) {
            this.oldTrackVideoFx = oldTrackVideoFx;
        }

        public MeicamTrackVideoFx getOldTrackVideoFx() {
            return oldTrackVideoFx;
        }

        public void setOldTrackVideoFx(MeicamTrackVideoFx oldTrackVideoFx) {
            this.oldTrackVideoFx = oldTrackVideoFx;
        }

        public void setParam(MeicamTrackVideoFx oldTrackVideoFx) {
            this.oldTrackVideoFx = oldTrackVideoFx;
        }
    }

    public static class RedoParam implements Serializable {
        /**
         * doIt reads this directly as redoParam.inPoint, which Java allows for a private field of
         * a nested class. Renaming it means updating doIt as well.
         */
        private long inPoint;

        public RedoParam(long inPoint) {
            this.inPoint = inPoint;
        }

        public long getInPoint() {
            return inPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setParam(long inPoint) {
            this.inPoint = inPoint;
        }
    }
}
