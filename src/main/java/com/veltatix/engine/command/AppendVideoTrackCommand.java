/*
 * Records adding a video track to a timeline so that it can be replayed and reversed. The timeline
 * is fetched by tag on each doIt and undo, and a missing timeline makes the call a no-op. doIt
 * needs no inputs, so RedoParam is empty, while undo removes the track at UndoParam's index and
 * passes along its flags.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

public class AppendVideoTrackCommand implements Command, Serializable {
    //根据key获取targetTimeline
    private String tag;

    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    public AppendVideoTrackCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * The false argument is fixed; undo forwards the stored needSaveData flags instead.
     */
    @Override
    public void doIt() {
        MeicamTimeline meicamTimeline = CommandHelper.getTimelineByTag(tag);
        if (meicamTimeline == null) {
            return;
        }
        CommandHelper.appendVideoTrack(meicamTimeline, false);
    }

    /**
     * The index must point at the track that doIt added: if that track landed at position 2,
     * UndoParam must hold 2, or the removal targets another position.
     */
    @Override
    public void undo() {
        MeicamTimeline meicamTimeline = CommandHelper.getTimelineByTag(tag);
        if (meicamTimeline == null) {
            return;
        }
        CommandHelper.removeVideoTrack(meicamTimeline, undoParam.index,undoParam.needSaveData);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    /**
     * Carries no data; its constructor and setParam do nothing.
     */
    public static class RedoParam implements Serializable {
        public RedoParam() {
        }

        public void setParam() {
        }
    }

    public static class UndoParam implements Serializable {
        private int index;
        private boolean[] needSaveData;

        /**
         * With no flags passed, needSaveData is an empty array rather than null.
         */
        public UndoParam(int index,boolean... needSaveData) {
            this.index = index;
            this.needSaveData = needSaveData;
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

        public void setParam(int index,boolean... needSaveData){
            this.index = index;
            this.needSaveData = needSaveData;
        }
    }
}
