/*
 * Records setting a filter on a video clip as a reversible command. doIt and undo both look the
 * clip up by tag and call CommandHelper.appendFilter, redo with the effect and timeline flag from
 * RedoParam, undo with those saved in UndoParam plus its flags. Undo is thus another append with
 * the earlier effect rather than a removal. The constructor stores only the undo data, so
 * setRedoParam must be called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;

import java.io.Serializable;

public class AppendFilterCommand implements Command, Serializable {
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public AppendFilterCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (null == videoClip) {
            return;
        }
        // false goes in the last slot here; undo forwards its saved flag array instead.
        CommandHelper.appendFilter(videoClip, redoParam.videoFx, redoParam.isTimeline, false);
    }

    @Override
    public void undo() {
        MeicamVideoClip videoClip = CommandHelper.getVideoClipByTag(tag);
        if (null == videoClip) {
            return;
        }
        // Undo ignores redoParam, so it can run before setRedoParam has been called.
        CommandHelper.appendFilter(videoClip, undoParam.videoFx, undoParam.isTimeline, undoParam.needSaveOperate);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public static class RedoParam implements Serializable{
        /**
         * Held as an object, so serializing the command writes this effect too; its class must be
         * serializable whenever the field is non-null.
         */
        private MeicamVideoFx videoFx;
        private boolean isTimeline;

        public RedoParam(MeicamVideoFx videoFx, boolean isTimeline) {
            this.videoFx = videoFx;
            this.isTimeline = isTimeline;
        }

        public MeicamVideoFx getVideoFx() {
            return videoFx;
        }

        public boolean getIsTimeline() {
            return isTimeline;
        }

        public void setVideoFx(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public void setIsTimeline(boolean isTimeline) {
            this.isTimeline = isTimeline;
        }

        public void setParam(MeicamVideoFx videoFx, boolean isTimeline) {
            this.videoFx = videoFx;
            this.isTimeline = isTimeline;
        }
    }

    public static class UndoParam implements Serializable{
        /**
         * The effect undo re-appends; a null value is passed through unchanged, with no check in
         * this class.
         */
        private MeicamVideoFx videoFx;
        private boolean isTimeline;
        private boolean[] needSaveOperate;

        /**
         * Omitting the flags gives an empty array; a passed array is stored as is, so later writes
         * to it change undo's arguments.
         */
        public UndoParam(MeicamVideoFx videoFx, boolean isTimeline, boolean...needSaveOperate) {
            this.videoFx = videoFx;
            this.isTimeline = isTimeline;
            this.needSaveOperate = needSaveOperate;
        }

        public MeicamVideoFx getVideoFx() {
            return videoFx;
        }

        public boolean getIsTimeline() {
            return isTimeline;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setVideoFx(MeicamVideoFx videoFx) {
            this.videoFx = videoFx;
        }

        public void setIsTimeline(boolean isTimeline) {
            this.isTimeline = isTimeline;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(MeicamVideoFx videoFx, boolean isTimeline, boolean...needSaveOperate) {
            this.videoFx = videoFx;
            this.isTimeline = isTimeline;
            this.needSaveOperate = needSaveOperate;
        }
    }

}
