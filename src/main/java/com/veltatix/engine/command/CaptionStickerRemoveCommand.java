/*
 * Records removing a sticker caption from a caption-sticker track so that the removal can be
 * redone and undone. doIt removes the clip named in RedoParam, and undo adds back the clip held in
 * UndoParam, so this command is the mirror of the add command. Each call first resolves the track
 * from the tag and does nothing if the lookup fails. RedoParam is not set by the constructor and
 * has to be supplied through setRedoParam before doIt runs.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;

import java.io.Serializable;

import app.clip.command.CaptionStickerCommand;

/**
 * 贴纸字幕移除的命令（通过doIt和undo方法实现重做、撤销功能，同时带有序列化功能）
 */
public class CaptionStickerRemoveCommand implements Command, Serializable {
    /**
     * Stored and returned for callers only; the command's own logic ignores it.
     */
    private int index;
    /**
     * Looked up on each doIt and undo, so the command follows whatever track the tag names at run
     * time.
     */
    private String tag;

    private CaptionStickerRemoveCommand.UndoParam undoParam;
    private CaptionStickerRemoveCommand.RedoParam redoParam;

    public CaptionStickerRemoveCommand(String tag, CaptionStickerRemoveCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * 执行（重做）命令
     */
    @Override
    public void doIt() {
        MeicamStickerCaptionTrack track = CaptionStickerCommand.getCaptionStickerTrackByTag(tag);
        if (track == null){
            return;
        }
        // Redo passes removeNvsObject as the second flag and a fixed false as the last argument.
        CaptionStickerCommand.removeCaptionStickerCommand(track, redoParam.clipInfo, redoParam.removeNvsObject, false);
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
    public void setIndex(int index) {
        this.index = index;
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
        MeicamStickerCaptionTrack track = CaptionStickerCommand.getCaptionStickerTrackByTag(tag);
        if (track == null){
            return;
        }
        // Undo re-adds through the add helper; here needSaveOperate is a single boolean, whereas
        // the add command's undo passes an array.
        CaptionStickerCommand.addCaptionStickerCommand(track, undoParam.clipInfo, undoParam.addNvsObject, undoParam.needSaveOperate);
    }

    /**
     * Unlike the add command's UndoParam, needSaveOperate here is one boolean, so its setter and
     * setParam take a plain boolean rather than varargs.
     */
    public static class UndoParam implements Serializable {
        private ClipInfo<?> clipInfo;
        private boolean addNvsObject;
        private boolean needSaveOperate;

        public UndoParam(ClipInfo<?> clipInfo, boolean addNvsObject, boolean needSaveOperate) {
            this.clipInfo = clipInfo;
            this.addNvsObject = addNvsObject;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean getAddNvsObject() {
            return addNvsObject;
        }

        public ClipInfo<?> getClipInfo() {
            return clipInfo;
        }

        public boolean getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setAddNvsObject(boolean addNvsObject) {
            this.addNvsObject = addNvsObject;
        }

        public void setClipInfo(ClipInfo<?> clipInfo) {
            this.clipInfo = clipInfo;
        }

        public void setNeedSaveOperate(boolean needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(ClipInfo<?> clipInfo, boolean addNvsObject, boolean needSaveOperate) {
            this.clipInfo = clipInfo;
            this.addNvsObject = addNvsObject;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * Arguments for redo. The held ClipInfo is serialized along with the command, so serialization
     * succeeds only if that object is serializable.
     */
    public static class RedoParam implements Serializable {
        private ClipInfo<?> clipInfo;

        private boolean removeNvsObject;

        public RedoParam(ClipInfo<?> clipInfo, boolean removeNvsObject) {
            this.clipInfo = clipInfo;
            this.removeNvsObject = removeNvsObject;
        }

        public ClipInfo<?> getClipInfo() {
            return clipInfo;
        }

        public boolean getRemoveNvsObject() {
            return removeNvsObject;
        }

        public void setClipInfo(ClipInfo<?> clipInfo) {
            this.clipInfo = clipInfo;
        }

        public void setParam(ClipInfo<?> clipInfo, boolean removeNvsObject) {
            this.clipInfo = clipInfo;
            this.removeNvsObject = removeNvsObject;
        }

        public void setRemoveNvsObject(boolean removeNvsObject) {
            this.removeNvsObject = removeNvsObject;
        }
    }
}
