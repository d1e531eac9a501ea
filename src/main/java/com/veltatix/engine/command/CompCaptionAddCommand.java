/*
 * Records adding a compound caption clip to a caption/sticker track found by tag through
 * CaptionStickerCommand. doIt adds the clip stored in RedoParam with the save flag false. Undo
 * removes whatever caption sits at the in-point stored in UndoParam, passing along its flags. The
 * constructor fills only the undo side, so the redo side must be supplied through setRedoParam
 * before doIt.
 */
package com.veltatix.engine.command;

import app.clip.command.CaptionStickerCommand;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;

import java.io.Serializable;

public class CompCaptionAddCommand implements Command, Serializable {
    private String tag;
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public CompCaptionAddCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamStickerCaptionTrack track = CaptionStickerCommand.getCaptionStickerTrackByTag(tag);
        // Without a track for the tag, doIt and undo leave the timeline unchanged.
        if (track == null) {
            return;
        }
        CaptionStickerCommand.addCompoundCaptionCommand(track, redoParam.captionClip, false);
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
        // Undo finds the caption by its in-point on the track, not by the stored clip object, so
        // UndoParam.inPoint has to match where the added caption starts.
        CaptionStickerCommand.removeCaptionStickerAtPointCommand(track, undoParam.inPoint, undoParam.needSavaOperate);
    }

    public static class RedoParam implements Serializable {
        /**
         * The caption clip itself is kept here and is serialized with the command when
         * CommandManager saves its holder.
         */
        private MeicamCompoundCaptionClip captionClip;

        public RedoParam(MeicamCompoundCaptionClip captionClip) {
            this.captionClip = captionClip;
        }

        public MeicamCompoundCaptionClip getCaptionClip() {
            return captionClip;
        }

        public void setCaptionClip(MeicamCompoundCaptionClip captionClip) {
            this.captionClip = captionClip;
        }

        public void setParam(MeicamCompoundCaptionClip captionClip) {
            this.captionClip = captionClip;
        }
    }

    public static class UndoParam implements Serializable {
        private long inPoint;
        /**
         * Varargs, so no flags means an empty array; passed through unchanged to the removal call.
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
