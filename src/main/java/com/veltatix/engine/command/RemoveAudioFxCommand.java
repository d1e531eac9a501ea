/*
 * Undoable command that removes an audio effect from a video clip and later restores it. The video
 * clip is looked up by tag through CommandHelper on each doIt and undo call. doIt removes the
 * effect at RedoParam's index. undo appends an effect by the id held in UndoParam, so the effect
 * returns by id rather than at its old index. The constructor leaves RedoParam unset, so it must
 * be supplied before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

public class RemoveAudioFxCommand implements Command, Serializable {
    private int index;
    /**
     * Key for CommandHelper.getVideoClipByTag; a null lookup makes doIt and undo return without
     * change.
     */
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public RemoveAudioFxCommand(String tag, UndoParam undoParam) {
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
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (videoClip == null) {
            return;
        }
        CommandHelper.removeAudioFx(videoClip, redoParam.index, false);
    }

    @Override
    public void undo() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (videoClip == null) {
            return;
        }
        // appendAudioFx is given no position, only the fx id and the flags stored in UndoParam.
        CommandHelper.appendAudioFx(videoClip, undoParam.fxId, undoParam.needSaveOperate);
    }

    public static class RedoParam implements Serializable {
        private int index;

        public RedoParam(int index) {
            this.index = index;
        }

        public void setParam(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public static class UndoParam implements Serializable {
        private String fxId;
        /**
         * A call with no trailing flags leaves this as an empty array; an array passed to the
         * setter is kept by reference and getNeedSaveOperate returns that same array.
         */
        private boolean[] needSaveOperate;

        public UndoParam(String fxId, boolean... needSaveOperate) {
            this.fxId = fxId;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String fxId, boolean... needSaveOperate) {
            this.fxId = fxId;
            this.needSaveOperate = needSaveOperate;
        }

        public String getFxId() {
            return fxId;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setFxId(String fxId) {
            this.fxId = fxId;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

    }
}
