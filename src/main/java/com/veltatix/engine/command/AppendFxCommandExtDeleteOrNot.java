/*
 * Records adding an effect object to a video clip, together with a choice about effects of the
 * same type, so that it can be replayed and reversed. The clip is fetched by tag on each doIt and
 * undo, and a missing clip makes either call a no-op. doIt passes RedoParam's effect and
 * deleteSameType to the add call. undo passes UndoParam's effect and flags to the removal, so both
 * params should name the same effect.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;

import java.io.Serializable;

public class AppendFxCommandExtDeleteOrNot implements Command, Serializable {
    //根据key获取targetClip
    private String tag;

    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    /**
     * Sets only the undo side; doIt reads redoParam's fields directly, so setRedoParam must come
     * first.
     */
    public AppendFxCommandExtDeleteOrNot(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * The last argument is a fixed false, while undo forwards the stored needSaveOperate flags.
     */
    @Override
    public void doIt() {
        MeicamVideoClip meicamVideoClip = CommandHelper.getVideoClipByTag(tag);
        if (meicamVideoClip == null) {
            return;
        }
        CommandHelper.addVideoFx(meicamVideoClip, redoParam.videoFx, redoParam.deleteSameType, false);
    }

    @Override
    public void undo() {
        MeicamVideoClip meicamVideoClip = CommandHelper.getVideoClipByTag(tag);
        if (meicamVideoClip == null) {
            return;
        }
        CommandHelper.removeVideoFx(meicamVideoClip, undoParam.videoFx, undoParam.needSaveOperate);
    }

    /**
     * Position of this command as the Command interface exposes it; it plays no part in doIt or
     * undo.
     */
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
     * The constructor and setParam both take deleteSameType first and the effect second; passing
     * them the other way round does not compile, because the types differ.
     */
    public static class RedoParam implements Serializable {
        /**
         * Holding the effect object means that serializing the command serializes the effect too,
         * so the effect has to be serializable.
         */
        private MeicamVideoFx videoFx;
        private boolean deleteSameType;

        public RedoParam(boolean deleteSameType,MeicamVideoFx videoFx) {
            this.deleteSameType = deleteSameType;
            this.videoFx = videoFx;
        }

        public MeicamVideoFx getVideoFx() {
            return videoFx;
        }

        public void setVideoFx(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public boolean getDeleteSameType() {
            return deleteSameType;
        }

        public void setDeleteSameType(boolean deleteSameType) {
            this.deleteSameType = deleteSameType;
        }

        public void setParam(boolean deleteSameType,MeicamVideoFx videoFx){
            this.deleteSameType = deleteSameType;
            this.videoFx = videoFx;
        }
    }

    /**
     * needSaveOperate is built from varargs: no flags yields an empty array, and an explicit null
     * argument stores null.
     */
    public static class UndoParam implements Serializable {
        private MeicamVideoFx videoFx;
        private boolean[] needSaveOperate;


        public UndoParam(MeicamVideoFx videoFx,boolean... needSaveOperate) {
            this.videoFx = videoFx;
            this.needSaveOperate = needSaveOperate;
        }

        public MeicamVideoFx getVideoFx() {
            return videoFx;
        }

        public void setVideoFx(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(MeicamVideoFx videoFx,boolean... needSaveOperate){
            this.videoFx = videoFx;
            this.needSaveOperate = needSaveOperate;
        }
    }
}
