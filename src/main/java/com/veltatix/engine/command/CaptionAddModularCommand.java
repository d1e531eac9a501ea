/*
 * Adds a modular caption to a caption and sticker track on redo and removes it on undo. Both
 * methods resolve the track by tag through CaptionStickerCommand.getCaptionStickerTrackByTag and
 * return quietly when it is absent. doIt builds the caption from RedoParam's text and in and out
 * points, passing false last; undo removes whatever sits at UndoParam's inPoint, forwarding its
 * flags. The two in-points are stored separately, so undo reverses doIt only while they agree.
 * Only UndoParam comes from the constructor, so RedoParam must be set before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamStickerCaptionTrack;

import app.clip.command.CaptionStickerCommand;

import java.io.Serializable;

public class CaptionAddModularCommand implements Command, Serializable {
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

    public CaptionAddModularCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * Removal needs only a time point plus flags, with no clip reference, so it still works after
     * redo has created a fresh caption.
     */
    public static class UndoParam implements Serializable {
        private long inPoint;
        /**
         * An empty array when no flags are given; the array is passed as is to
         * removeCaptionStickerAtPointCommand.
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
         * Replaces the point and flags together, so a stale flag array is never left paired with a
         * new point.
         */
        public void setParam(long inPoint, boolean... needSavaOperate) {
            this.inPoint = inPoint;
            this.needSavaOperate = needSavaOperate;
        }
    }

    /**
     * Everything addModularCaptionCommand needs to recreate the caption: its text and its in and
     * out points.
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
        // For example, text added with inPoint 2000 and outPoint 5000 can only be taken away by an
        // undo whose inPoint is also 2000.
        CaptionStickerCommand.addModularCaptionCommand(captionStickerTrack, redoParam.text, redoParam.inPoint, redoParam.outPoint, false);
    }

    @Override
    public void undo() {
        MeicamStickerCaptionTrack captionStickerTrack = CaptionStickerCommand.getCaptionStickerTrackByTag(tag);
        if (null == captionStickerTrack) {
            return;
        }
        // Removes by position, so if another caption now sits at inPoint, that one is the target.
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
