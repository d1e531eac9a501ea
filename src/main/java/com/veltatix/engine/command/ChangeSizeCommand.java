/*
 * Records a change of the timeline's image width and height so that the change can be redone and
 * undone. CommandHelper resolves the timeline from the stored tag, and each call returns early if
 * no timeline is found. doIt applies RedoParam's width and height with false. undo applies
 * UndoParam's size together with its stored needSaveData flags. RedoParam has to be assigned
 * through setRedoParam before doIt, because the constructor sets only the undo side.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

/**
 * 编辑区变化的命令（通过doIt和undo方法实现重做、撤销功能，同时带有序列化功能）
 */
public class ChangeSizeCommand implements Command, Serializable {
    /**
     * Exposed through the Command accessors only; doIt and undo do not use it.
     */
    private int index;
    /**
     * Timeline key, resolved on every call rather than holding the timeline.
     */
    private String tag;

    private ChangeSizeCommand.UndoParam undoParam;
    private ChangeSizeCommand.RedoParam redoParam;

    public ChangeSizeCommand(String tag, ChangeSizeCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * 执行（重做）命令
     */
    @Override
    public void doIt() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null){
            return;
        }
        // For example, with RedoParam 1920×1080 and UndoParam 1080×1920, doIt passes 1920, 1080
        // and false, while undo passes 1080, 1920 and the stored flags.
        CommandHelper.changeTimelineSize(timeline, redoParam.imageWidth, redoParam.imageHeight, false);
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
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (timeline == null){
            return;
        }
        // The flag array here is named needSaveData; it plays the same role as needSaveOperate in
        // the other commands and is forwarded unchanged.
        CommandHelper.changeTimelineSize(timeline, undoParam.imageWidth, undoParam.imageHeight, undoParam.needSaveData);
    }

    /**
     * Size and flags for undo. Omitting the trailing booleans stores an empty needSaveData array.
     */
    public static class UndoParam implements Serializable {
        private int imageWidth;
        private int imageHeight;
        private boolean[] needSaveData;

        public UndoParam(int imageWidth, int imageHeight, boolean... needSaveData) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.needSaveData = needSaveData;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public void setParam(int imageWidth, int imageHeight, boolean... needSaveData) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.needSaveData = needSaveData;
        }
    }

    /**
     * Size for redo only; it holds no flags, so doIt supplies false itself.
     */
    public static class RedoParam implements Serializable {
        private int imageWidth;

        private int imageHeight;

        public RedoParam(int imageWidth, int imageHeight) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setParam(int imageWidth, int imageHeight) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
        }
    }
}
