/*
 * Resets beauty or shape settings on the video clip found by tag, and restores the previous effect
 * on undo. doIt calls CommandHelper.setBeautyShape with the isShape flag from RedoParam. undo
 * hands the video effect saved in UndoParam to restoreBeautyVideoFx. Both return early when the
 * tag resolves to no clip.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;

import java.io.Serializable;

/**
 *
 * 重置美颜和美型
 */
public class ResetBeautyShapeCommand implements Command, Serializable {

    /**
     * The constructor leaves this null. setRedoParam must be called before doIt reads isShape from
     * it.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;
    /**
     * Stored for the Command interface only. Neither doIt nor undo uses it.
     */
    private int index;
    private String tag;

    public ResetBeautyShapeCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * isShape is passed straight to CommandHelper.setBeautyShape, with false as the last argument.
     */
    @Override
    public void doIt() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        if(clip == null ) return;
        CommandHelper.setBeautyShape(clip,redoParam.isShape,false);
    }

    @Override
    public void undo() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        if(clip == null ) return;
        // Undo passes only the saved effect object, not the isShape flag. Which kind of reset
        // happened plays no part in the restore.
        CommandHelper.restoreBeautyVideoFx(clip,undoParam.videoFx);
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public static class UndoParam implements Serializable {
        /**
         * Stored by reference exactly as given to the constructor or setter. No copy is made here.
         */
        private MeicamVideoFx videoFx;

        public UndoParam(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public MeicamVideoFx getVideoFx() {
            return videoFx;
        }

        public void setVideoFx(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public void setParam(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }
    }

    public static class RedoParam implements Serializable {
        /**
         * doIt reads this directly and forwards it unchanged to setBeautyShape. setParam and
         * setIsShape both overwrite it.
         */
        private boolean isShape;

        public RedoParam(boolean isShape) {
            this.isShape = isShape;
        }

        public boolean getIsShape() {
            return isShape;
        }

        public void setIsShape(boolean shape) {
            isShape = shape;
        }

        public void setParam(boolean isShape) {
            this.isShape = isShape;
        }
    }
}
