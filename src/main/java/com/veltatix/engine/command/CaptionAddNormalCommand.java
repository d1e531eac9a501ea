/*
 * Adds a plain caption to a caption and sticker track on redo and removes it on undo. The track is
 * resolved from the tag through CaptionStickerCommand.getCaptionStickerTrackByTag on every call,
 * and both methods return without effect when it is missing. doIt passes RedoParam's text and in
 * and out points to addNormalCaptionCommand with a final false; undo calls
 * removeCaptionStickerAtPointCommand with UndoParam's inPoint and flags. Redo and undo keep
 * separate in-points, so they pair up only when the caller fills them alike. setRedoParam must run
 * before doIt, since the constructor leaves RedoParam null.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamStickerCaptionTrack;

import app.clip.command.CaptionStickerCommand;

import java.io.Serializable;

public class CaptionAddNormalCommand implements Command, Serializable {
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

    public CaptionAddNormalCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * Undo needs only where the caption starts and the flags to forward, not the caption itself.
     */
    public static class UndoParam implements Serializable {
        private long inPoint;
        /**
         * With no flags passed this is an empty array; the caller's array is stored by reference.
         */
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
         * Resets both fields at once, keeping point and flags from different calls apart.
         */
        public void setParam(long inPoint, boolean... needSavaOperate) {
            this.inPoint = inPoint;
            this.needSavaOperate = needSavaOperate;
        }
    }

    /**
     * Inputs for addNormalCaptionCommand: caption text and its in and out points.
     */
    public static class RedoParam implements Serializable{
        private String text;
        private long inPoint;
        private long outPoint;

        public RedoParam(String text, long inPoint, long outPoint) {
            this.text = text;
            this.inPoint = inPoint;
            this.outPoint = outPoint;
        }

        public long getInPoint() {
            return inPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public long getOutPoint() {
            return outPoint;
        }

        public void setOutPoint(long outPoint) {
            this.outPoint = outPoint;
        }

        public void setParam(String text, long inPoint, long outPoint) {
            this.text = text;
            this.inPoint = inPoint;
            this.outPoint = outPoint;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }


    @Override
    public void doIt() {
        MeicamStickerCaptionTrack captionStickerTrack = CaptionStickerCommand.getCaptionStickerTrackByTag(tag);
        if (null == captionStickerTrack) {
            return;
        }
        // For instance text over 1000 to 4000 is added here; undo then needs inPoint 1000 to
        // remove it.
        CaptionStickerCommand.addNormalCaptionCommand(captionStickerTrack, redoParam.text, redoParam.inPoint, redoParam.outPoint, false);
    }

    @Override
    public void undo() {
        MeicamStickerCaptionTrack captionStickerTrack = CaptionStickerCommand.getCaptionStickerTrackByTag(tag);
        if (null == captionStickerTrack) {
            return;
        }
        // Removes whichever caption lies at undoParam.inPoint, so another caption placed there
        // since would be removed instead.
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
