/*
 * Records adding an effect to a video clip so the step can be undone and redone. Undo and doIt
 * each re-resolve the clip from the tag through CommandHelper.getVideoClipByTag and return without
 * effect when it yields null. Undo hands the MeicamVideoFx held in UndoParam to
 * CommandHelper.removeVideoFx. DoIt calls CommandHelper.insertFx with RedoParam's effect, index
 * and deleteSameType flag. The constructor does not set RedoParam, so it must be supplied through
 * setRedoParam before doIt runs.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;

import java.io.Serializable;

/**
 * 给视频片段添加特效的命令记录类
 */
public class InsertFxCommandExt implements Command , Serializable {

    private String tag;
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public InsertFxCommandExt(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void undo() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if(videoClip == null) {
            return;
        }
        // Undo passes an effect object rather than a position, so the MeicamVideoFx stored in
        // UndoParam decides what removeVideoFx acts on.
        CommandHelper.removeVideoFx(videoClip, undoParam.videoFx, undoParam.needSaveOperate);
    }

    @Override
    public void doIt() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if(videoClip == null) {
            return;
        }
        // The last argument is a literal false, unlike undo, which forwards the saved flag array.
        CommandHelper.insertFx(videoClip, redoParam.videoFx, redoParam.index, redoParam.deleteSameType, false);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    public static class UndoParam implements Serializable {
        private MeicamVideoFx videoFx;
        /**
         * The varargs array is kept by reference; a call with no flags leaves a zero-length array,
         * not null.
         */
        private boolean [] needSaveOperate;

        public UndoParam(MeicamVideoFx fx, boolean... saveOperate) {
            this.videoFx = fx;
            this.needSaveOperate = saveOperate;
        }

        public MeicamVideoFx getVideoFx() {
            return videoFx;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setParam(MeicamVideoFx fx, boolean... saveOperate) {
            this.videoFx = fx;
            this.needSaveOperate = saveOperate;
        }

        public void setVideoFx(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable{
        /**
         * Held by reference, so this same effect object is passed to insertFx on every doIt.
         */
        private MeicamVideoFx videoFx;
        private int index;
        /**
         * Forwarded to insertFx unchanged; what it causes is decided there.
         */
        private boolean deleteSameType;

        public RedoParam(MeicamVideoFx fx, int index, boolean deleteSameType) {
            this.videoFx = fx;
            this.index = index;
            this.deleteSameType = deleteSameType;
        }

        public MeicamVideoFx getVideoFx() {
            return videoFx;
        }

        public int getIndex() {
            return index;
        }

        public boolean getDeleteSameType() {
            return deleteSameType;
        }

        public void setParam(MeicamVideoFx fx, int index, boolean deleteSameType) {
            this.videoFx = fx;
            this.index = index;
            this.deleteSameType = deleteSameType;
        }

        public void setVideoFx(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setDeleteSameType(boolean deleteSameType) {
            this.deleteSameType = deleteSameType;
        }
    }

}
