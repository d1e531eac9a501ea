/*
 * Re-adds a prepared caption clip object to a caption and sticker track on redo and removes the
 * caption at a time point on undo. The track is looked up by tag on each call through
 * CaptionStickerCommand.getCaptionStickerTrackByTag, and a missing track makes either method do
 * nothing. doIt hands RedoParam's clip to addModularCaptionClipCommand with a final false, while
 * undo removes by UndoParam.inPoint with the stored flags. undo relies on that in-point matching
 * where the clip ends up.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;

import app.clip.command.CaptionStickerCommand;

import java.io.Serializable;

public class CaptionAddModularCommand1 implements Command, Serializable{
    private String tag;
    /**
     * 撤销所需数据
     */
    private UndoParam undoParam;
    /**
     * 重做所需数据
     */
    private RedoParam redoParam;

    //记录orderIndex
    private int index;

    public CaptionAddModularCommand1(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * Same shape as the other caption add commands: a single removal point plus pass-through
     * flags.
     */
    public static class UndoParam implements Serializable{
        private long inPoint;
        private boolean[] needSavaOperate;

        public UndoParam(long inPoint, boolean... needSavaOperate) {
            this.inPoint = inPoint;
            this.needSavaOperate = needSavaOperate;
        }

        public long getInPoint() {
            return inPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public boolean[] getNeedSavaOperate() {
            return needSavaOperate;
        }

        public void setNeedSavaOperate(boolean[] needSavaOperate) {
            this.needSavaOperate = needSavaOperate;
        }

        /**
         * Sets point and flags in one step so the two stay consistent.
         */
        public void setParam(long inPoint, boolean... needSavaOperate) {
            this.inPoint = inPoint;
            this.needSavaOperate = needSavaOperate;
        }
    }

    /**
     * Holds the whole clip instead of text and times; serializing the command also serializes this
     * clip, which therefore has to be Serializable at runtime.
     */
    public static class RedoParam implements Serializable{
        private MeicamCaptionClip captionClip;

        public RedoParam(MeicamCaptionClip captionClip) {
            this.captionClip = captionClip;
        }

        public MeicamCaptionClip getCaptionClip() {
            return captionClip;
        }

        public void setCaptionClip(MeicamCaptionClip captionClip) {
            this.captionClip = captionClip;
        }

        public void setParam(MeicamCaptionClip captionClip) {
            this.captionClip = captionClip;
        }
    }


    @Override
    public void doIt() {
        MeicamStickerCaptionTrack captionStickerTrack = CaptionStickerCommand.getCaptionStickerTrackByTag(tag);
        if (null == captionStickerTrack) {
            return;
        }
        // Adds the held clip object itself, so changes made to that object between runs are what
        // redo applies.
        CaptionStickerCommand.addModularCaptionClipCommand(captionStickerTrack, redoParam.captionClip, false);
    }

    @Override
    public void undo() {
        MeicamStickerCaptionTrack captionStickerTrack = CaptionStickerCommand.getCaptionStickerTrackByTag(tag);
        if (null == captionStickerTrack) {
            return;
        }
        // Position-based removal; the clip object in RedoParam is not consulted here.
        CaptionStickerCommand.removeCaptionStickerAtPointCommand(captionStickerTrack, undoParam.inPoint, undoParam.needSavaOperate);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;

    }
}
