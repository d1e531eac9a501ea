/*
 * Records appending an audio effect to a video clip as an undoable step. doIt finds the clip by
 * tag and appends the effect named by RedoParam's fxId; undo finds the clip again and removes the
 * effect at UndoParam's index. Both return without effect if the tag matches no clip.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

public class AppendAudioFxCommand implements Command, Serializable {
    /**
     * The command's own position from the Command interface, unrelated to UndoParam.index, which
     * is what undo uses to pick the effect to remove.
     */
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public AppendAudioFxCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (null == videoClip) {
            return;
        }
        // Redo hands over false as the final argument, not the saved flags.
        CommandHelper.appendAudioFx(videoClip, redoParam.fxId, false);
    }

    @Override
    public void undo() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (null == videoClip) {
            return;
        }
        CommandHelper.removeAudioFx(videoClip, undoParam.index, undoParam.needSaveOperate);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public static class RedoParam implements Serializable{
        private String fxId;

        public RedoParam(String fxId) {
            this.fxId = fxId;
        }

        public String getFxId() {
            return fxId;
        }

        public void setFxId(String fxId) {
            this.fxId = fxId;
        }

        public void setParam(String fxId) {
            this.fxId = fxId;
        }
    }

    public static class UndoParam implements Serializable{
        /**
         * Index of the effect undo removes; the caller has to record it, since doIt returns
         * nothing about where the effect was appended.
         */
        private int index;
        private boolean[] needSaveOperate;

        /**
         * No trailing flags gives an empty array; an explicitly passed array is kept by reference.
         */
        public UndoParam(int index, boolean...needSaveOperate) {
            this.index = index;
            this.needSaveOperate = needSaveOperate;
        }

        public int getIndex() {
            return index;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setParam(int index, boolean...needSaveOperate) {
            this.index = index;
            this.needSaveOperate = needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }
}
