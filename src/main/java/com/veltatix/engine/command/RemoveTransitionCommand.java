/*
 * Removes a transition from the video track found by tag, and rebuilds it on undo. doIt passes
 * RedoParam's index to VideoTrackCommands.removeTransition with a literal false. undo passes
 * UndoParam's index, the saved transition object and the flag array to buildTransition. The two
 * params keep separate indexes, and nothing here checks that they match. A tag that no longer
 * resolves to a track makes either call return without doing anything.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTransition;
import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;

/**
 * 轨道转场移除命令
 */
public class RemoveTransitionCommand implements Command, Serializable {

    /**
     * The constructor leaves this null. setRedoParam must be called before doIt, which
     * dereferences it without a check.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;
    /**
     * Command-level index for the Command interface. It is unrelated to the transition indexes in
     * the params.
     */
    private int index;
    private String tag;

    public RemoveTransitionCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) return;
        VideoTrackCommands.removeTransition(videoTrack, redoParam.index, false);
    }

    @Override
    public void undo() {
        MeicamVideoTrack videoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (videoTrack == null) return;
        // needSaveData is whatever varargs array this UndoParam was built with. Calling the
        // constructor with no flags leaves it an empty array, not null.
        VideoTrackCommands.buildTransition(videoTrack, undoParam.index, undoParam.transition, undoParam.needSaveData);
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
        private MeicamTransition transition;
        private int index;
        /**
         * Filled from varargs. new UndoParam(2, t) stores a zero-length array, and new
         * UndoParam(2, t, true) stores {true}.
         */
        private boolean[] needSaveData;

        public UndoParam(int index,  MeicamTransition transition,boolean... needSaveData) {
            this.index = index;
            this.transition = transition;
            this.needSaveData = needSaveData;
        }

        public MeicamTransition getTransition() {
            return transition;
        }

        public void setTransition(MeicamTransition transition) {
            this.transition = transition;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public void setParam(int index,  MeicamTransition transition,boolean... needSaveData) {
            this.index = index;
            this.transition = transition;
            this.needSaveData = needSaveData;
        }
    }

    public static class RedoParam implements Serializable {
        private int index;

        public RedoParam(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * Does the same as setIndex and overwrites the one stored index. doIt reads that field
         * directly.
         */
        public void setParam(int index) {
            this.index = index;
        }
    }
}
