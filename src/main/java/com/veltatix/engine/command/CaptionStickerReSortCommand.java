/*
 * Records re-sorting the stickers and captions of one caption-sticker track so that the re-sort
 * can be redone and undone. doIt and undo both resolve the track from the stored tag and return
 * quietly if it is missing. Both then call the same re-sort helper and differ only in the last
 * argument: false for redo, and the stored flag array for undo. RedoParam carries no data, and
 * doIt never reads it.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamStickerCaptionTrack;

import java.io.Serializable;

import app.clip.command.CaptionStickerCommand;

/**
 * 贴纸字幕重新排序的命令（通过doIt和undo方法实现重做、撤销功能，同时带有序列化功能）
 */
public class CaptionStickerReSortCommand implements Command, Serializable {
    /**
     * Kept for callers through the Command accessors; neither doIt nor undo reads it.
     */
    private int index;
    /**
     * Resolved to a track on every call instead of holding the track itself.
     */
    private String tag;

    private CaptionStickerReSortCommand.UndoParam undoParam;
    private CaptionStickerReSortCommand.RedoParam redoParam;

    public CaptionStickerReSortCommand(String tag, CaptionStickerReSortCommand.UndoParam undoParam) {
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
        // No saved order is applied; redo runs the helper again on the track as it stands now.
        CaptionStickerCommand.reSortCaptionStickersCommand(track, false);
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
        // Undo calls the same helper as doIt and supplies only the stored flags, not a previous
        // order.
        CaptionStickerCommand.reSortCaptionStickersCommand(track, undoParam.needSaveOperate);
    }

    /**
     * Holds only the undo flags; calling the constructor or setParam with no arguments stores an
     * empty array.
     */
    public static class UndoParam implements Serializable {
        private boolean[] needSaveOperate;

        public UndoParam(boolean... needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(boolean... needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * Has no fields; its constructor and setParam do nothing.
     */
    public static class RedoParam implements Serializable {

        public RedoParam() {
        }

        public void setParam() {
        }
    }
}
