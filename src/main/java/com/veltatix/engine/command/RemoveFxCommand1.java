/*
 * Removes a MeicamVideoFx object from a video clip found by tag, and adds it back on undo. Unlike
 * RemoveFxCommand, both directions carry the effect object itself. RedoParam holds the effect
 * passed to CommandHelper.removeVideoFx. UndoParam holds the effect passed to
 * CommandHelper.addVideoFx, together with deleteSameType and the save flags. The constructor sets
 * only the tag and UndoParam, so setRedoParam must be called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;

import java.io.Serializable;

/**
 * RemoveFx command.
 */
public class RemoveFxCommand1 implements Command, Serializable {
    private UndoParam undoParam;
    private RedoParam redoParam;
    private int index;
    /**
     * Resolved to a clip again on every doIt and undo, so the command works on whatever clip
     * carries this tag at that moment.
     */
    private String tag;

    public RemoveFxCommand1(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void doIt() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        // A tag that matches no clip makes the call a no-op.
        if (clip == null) {
            return;
        }
        // Because the command is Serializable and stores the effect object, serializing it also
        // serializes this MeicamVideoFx, which then has to be Serializable itself.
        CommandHelper.removeVideoFx(clip, redoParam.videoFx, false);
    }

    @Override
    public void undo() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        if (clip == null) {
            return;
        }
        // deleteSameType is forwarded exactly as stored. Only the undo side has this flag;
        // RedoParam has no matching field.
        CommandHelper.addVideoFx(clip, undoParam.videoFx, undoParam.deleteSameType, undoParam.needSaveOperate);
    }

    public static class RedoParam implements Serializable {

        private MeicamVideoFx videoFx;

        public RedoParam(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public void setParam(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public void setVideoFx(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public MeicamVideoFx getVideoFx() {
            return videoFx;
        }
    }

    public static class UndoParam implements Serializable {

        private MeicamVideoFx videoFx;

        private boolean deleteSameType;

        private boolean[] needSaveOperate;

        /**
         * With no trailing booleans, needSaveOperate becomes a zero-length array, not null.
         */
        public UndoParam(MeicamVideoFx videoFx, boolean deleteSameType, boolean... needSaveOperate) {
            this.videoFx = videoFx;
            this.deleteSameType = deleteSameType;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(MeicamVideoFx videoFx, boolean deleteSameType, boolean... needSaveOperate) {
            this.videoFx = videoFx;
            this.deleteSameType = deleteSameType;
            this.needSaveOperate = needSaveOperate;
        }

        public void setVideoFx(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public void setDeleteSameType(boolean deleteSameType) {
            this.deleteSameType = deleteSameType;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public MeicamVideoFx getVideoFx() {
            return videoFx;
        }

        public boolean getDeleteSameType() {
            return deleteSameType;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }
    }

}
