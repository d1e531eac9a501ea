/*
 * Removes the background from one video effect, found by tag, as an undoable command. doIt calls
 * VideoFxCommands.removeBackground with false. Undo restores by passing the live effect and the
 * MeicamVideoFx held in UndoParam to copyBackgroundSettings. A null lookup makes either direction
 * a no-op.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoFx;

import java.io.Serializable;

/**
 * 删除指定特效中的背景命令
 */
public class DeleteBackgroundCommand implements Command, Serializable {
    private String tag;
    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    public DeleteBackgroundCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoFx meicamVideoFx = VideoFxCommands.findVideoFxByTag(tag);
        if (meicamVideoFx == null) {
            return;
        }
        VideoFxCommands.removeBackground(meicamVideoFx, false);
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
        MeicamVideoFx meicamVideoFx = VideoFxCommands.findVideoFxByTag(tag);
        if (meicamVideoFx == null) {
            return;
        }
        VideoFxCommands.copyBackgroundSettings(meicamVideoFx, undoParam.videoFx);
    }

    /**
     * Has no fields; doIt works from the effect located by tag alone and reads nothing from
     * redoParam.
     */
    public static class RedoParam implements Serializable {

        public void setParam() {

        }
    }

    public static class UndoParam implements Serializable {

        /**
         * Effect whose background settings undo copies from, stored as the reference passed in; it
         * must be captured before doIt removes the background.
         */
        private MeicamVideoFx videoFx;

        public UndoParam(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public MeicamVideoFx getVideoFx() {
            return videoFx;
        }
        public void setParam(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }
        public void setVideoFx(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }
    }

}
