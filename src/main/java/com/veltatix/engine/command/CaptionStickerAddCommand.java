/*
 * Records adding a sticker caption to a caption-sticker track so that the add can be redone and
 * undone. The command keeps only the track's tag. doIt and undo each look the track up by that tag
 * through CaptionStickerCommand. If no track is found they return without effect; otherwise doIt
 * calls the add helper and undo calls the remove helper. UndoParam comes in through the
 * constructor, but RedoParam must be set through setRedoParam before doIt, because doIt reads its
 * fields directly.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;

import java.io.Serializable;

import app.clip.command.CaptionStickerCommand;

/**
 * 贴纸字幕添加的命令（通过doIt和undo方法实现重做、撤销功能，同时带有序列化功能）
 */
public class CaptionStickerAddCommand implements Command, Serializable {
    /**
     * Position value that callers keep through getIndex and setIndex; doIt and undo never read it.
     */
    private int index;
    /**
     * Key used to look the track up on every call, so each run acts on whatever track the tag maps
     * to at that moment rather than on a held reference.
     */
    private String tag;

    /**
     * Given at construction and read only by undo.
     */
    private CaptionStickerAddCommand.UndoParam undoParam;
    /**
     * Starts as null and is read only by doIt, so it must be assigned first.
     */
    private CaptionStickerAddCommand.RedoParam redoParam;

    public CaptionStickerAddCommand(String tag, CaptionStickerAddCommand.UndoParam undoParam) {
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
        // Redo always passes false as the last argument, while undo forwards the flags stored in
        // UndoParam.
        CaptionStickerCommand.addCaptionStickerCommand(track, redoParam.clip, redoParam.addNvsObject, false);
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
        // Reverts the add by handing the stored clip and flags to the remove helper.
        CaptionStickerCommand.removeCaptionStickerCommand(track, undoParam.clipInfo, undoParam.addNvsObject, undoParam.needSaveOperate);
    }

    /**
     * Arguments for undo. needSaveOperate keeps the varargs array as given; calling the
     * constructor or setParam with no trailing arguments stores an empty array, not null.
     */
    public static class UndoParam implements Serializable {
        private ClipInfo<?> clipInfo;
        private boolean addNvsObject;
        private boolean[] needSaveOperate;

        public UndoParam(ClipInfo<?> clipInfo, boolean addNvsObject, boolean... needSaveOperate) {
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

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setAddNvsObject(boolean addNvsObject) {
            this.addNvsObject = addNvsObject;
        }

        public void setClipInfo(ClipInfo<?> clipInfo) {
            this.clipInfo = clipInfo;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(ClipInfo<?> clipInfo, boolean addNvsObject, boolean... needSaveOperate) {
            this.clipInfo = clipInfo;
            this.addNvsObject = addNvsObject;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * Arguments for redo. Serializing the command also serializes this clip, so serialization
     * succeeds only if the ClipInfo object is itself serializable.
     */
    public static class RedoParam implements Serializable {
        private ClipInfo<?> clip;

        private boolean addNvsObject;

        public RedoParam(ClipInfo<?> clip, boolean addNvsObject) {
            this.clip = clip;
            this.addNvsObject = addNvsObject;
        }

        public boolean getAddNvsObject() {
            return addNvsObject;
        }

        public ClipInfo<?> getClip() {
            return clip;
        }

        public void setAddNvsObject(boolean addNvsObject) {
            this.addNvsObject = addNvsObject;
        }

        public void setClip(ClipInfo<?> clip) {
            this.clip = clip;
        }

        public void setParam(ClipInfo<?> clip, boolean addNvsObject) {
            this.clip = clip;
            this.addNvsObject = addNvsObject;
        }
    }
}
