/*
 * Records adding a ready-made effect object to a video clip so that it can be replayed and
 * reversed. doIt and undo look the clip up by tag on every call and return without change when the
 * lookup yields null. doIt passes RedoParam's effect and its deleteSameType choice to the add
 * call, and undo passes UndoParam's effect and flags to the removal. Both params should therefore
 * refer to the same effect for undo to reverse doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;

import java.io.Serializable;

public class AppendFxCommandExt implements Command, Serializable {
    //根据key获取targetClip
    private String tag;

    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    /**
     * Only the undo side is set here; setRedoParam must run before doIt, which dereferences
     * redoParam.
     */
    public AppendFxCommandExt(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * The trailing false is fixed, whereas undo passes the flags kept in UndoParam.
     */
    @Override
    public void doIt() {
        MeicamVideoClip meicamVideoClip = CommandHelper.getVideoClipByTag(tag);
        if (meicamVideoClip == null) {
            return;
        }
        CommandHelper.addVideoFx(meicamVideoClip, redoParam.videoFx, redoParam.deleteSameType,false);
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
     * Command-level position; neither doIt nor undo reads it.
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
     * Holds the effect object itself rather than an id, so serializing the command also serializes
     * that effect, which therefore has to be serializable.
     */
    public static class RedoParam implements Serializable {
        private MeicamVideoFx videoFx;
        private boolean deleteSameType;
        public RedoParam(MeicamVideoFx videoFx, boolean deleteSameType) {
            this.videoFx = videoFx;
            this.deleteSameType = deleteSameType;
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

        public void setParam(MeicamVideoFx videoFx, boolean deleteSameType){
            this.videoFx = videoFx;
            this.deleteSameType = deleteSameType;
        }
    }

    /**
     * needSaveOperate comes from varargs: no flags gives an empty array, and an explicit null
     * stores null.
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

        /**
         * Replaces both fields together, so a caller cannot change the effect and leave stale
         * flags behind.
         */
        public void setParam(MeicamVideoFx videoFx,boolean... needSaveOperate){
            this.videoFx = videoFx;
            this.needSaveOperate = needSaveOperate;
        }
    }
}
