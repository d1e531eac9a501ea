/*
 * Records adding a compound caption built from a style between two timeline points, on a
 * caption/sticker track found by tag. Unlike the variant that stores a ready clip, redo recreates
 * the caption from inPoint, outPoint and style through addCompoundCaptionByStyleCommand, with the
 * save flag false. Undo removes the caption at UndoParam's in-point and passes along its flags.
 * The constructor does not set RedoParam, so setRedoParam has to be called before doIt.
 */
package com.veltatix.engine.command;

import app.clip.command.CaptionStickerCommand;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;

import java.io.Serializable;

public class CompCaptionAddCommand1 implements Command, Serializable {
    private String tag;
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public CompCaptionAddCommand1(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamStickerCaptionTrack track = CaptionStickerCommand.getCaptionStickerTrackByTag(tag);
        // A missing track turns both doIt and undo into no-ops.
        if (track == null) {
            return;
        }
        // Each redo creates a new caption from the stored values rather than reinserting an
        // earlier object.
        CaptionStickerCommand.addCompoundCaptionByStyleCommand(track, redoParam.inPoint, redoParam.outPoint, redoParam.style, false);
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
        if (track == null) {
            return;
        }
        // Removal is keyed by in-point, so for undo to remove the caption that redo added,
        // UndoParam.inPoint and RedoParam.inPoint have to be the same.
        CaptionStickerCommand.removeCaptionStickerAtPointCommand(track, undoParam.inPoint, undoParam.needSavaOperate);
    }

    public static class RedoParam implements Serializable {
        private long inPoint;
        private long outPoint;

        /**
         * Style string passed unchanged to addCompoundCaptionByStyleCommand.
         */
        private String style;

        public RedoParam(long inPoint, long outPoint, String style) {
            this.inPoint = inPoint;
            this.outPoint = outPoint;
            this.style = style;
        }

        public long getInPoint() {
            return inPoint;
        }

        public long getOutPoint() {
            return outPoint;
        }

        public String getStyle() {
            return style;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setOutPoint(long outPoint) {
            this.outPoint = outPoint;
        }

        /**
         * Replaces both points and the style in one call when a RedoParam is reused.
         */
        public void setParam(long inPoint, long outPoint, String style) {
            this.inPoint = inPoint;
            this.outPoint = outPoint;
            this.style = style;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }

    public static class UndoParam implements Serializable {
        private long inPoint;
        /**
         * Varargs flags; an UndoParam made with no flags holds an empty array.
         */
        private boolean[] needSavaOperate;

        public UndoParam(long inPoint, boolean... needSavaOperate) {
            this.inPoint = inPoint;
            this.needSavaOperate = needSavaOperate;
        }

        public long getInPoint() {
            return inPoint;
        }

        public boolean[] getNeedSavaOperate() {
            return needSavaOperate;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setNeedSavaOperate(boolean[] needSavaOperate) {
            this.needSavaOperate = needSavaOperate;
        }

        public void setParam(long inPoint, boolean... needSavaOperate) {
            this.inPoint = inPoint;
            this.needSavaOperate = needSavaOperate;
        }
    }
}
