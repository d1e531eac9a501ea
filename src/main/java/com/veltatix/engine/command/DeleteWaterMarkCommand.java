/*
 * Removes the timeline watermark as an undoable command. The timeline is looked up by tag through
 * CommandHelper on each call, and nothing happens if it is missing. doIt passes RedoParam's
 * boolean and false to resetWaterMark. Undo rebuilds the watermark through setWaterMark from the
 * image path, size, position and save flags kept in UndoParam. RedoParam must be attached before
 * doIt, since only UndoParam comes through the constructor.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

/**
 * 删除水印命令
 */
public class DeleteWaterMarkCommand implements Command, Serializable {
    /**
     * Timeline lookup key; the command keeps no timeline reference.
     */
    private String tag;
    /**
     * Queue position used only through setIndex/getIndex.
     */
    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    public DeleteWaterMarkCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if(timeline == null){
            return;
        }
        // false is passed as the final argument, so redo sends no stored save flags.
        CommandHelper.resetWaterMark(timeline, redoParam.resetWaterMark, false);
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
        if(timeline == null){
            return;
        }
        // The six UndoParam values are passed positionally in this order: path, width, height, x,
        // y, then flags; swapping width/height or x/y here would misplace the restored watermark.
        CommandHelper.setWaterMark(timeline, undoParam.path, undoParam.width, undoParam.height, undoParam.x, undoParam.y, undoParam.needSaveData);
    }


    public static class UndoParam implements Serializable {
        /**
         * Image path of the watermark that undo restores.
         */
        private String path;
        /**
         * Watermark width, height and x/y position as ints, forwarded unchanged to setWaterMark.
         */
        private int width;
        private int height;
        private int x;
        private int y;
        /**
         * Save flags forwarded as the last argument of setWaterMark; an empty array when none were
         * passed to the constructor or setParam.
         */
        private boolean [] needSaveData;

        public UndoParam(String path, int width, int height, int x, int y, boolean... needSaveData) {
            this.path = path;
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
            this.needSaveData = needSaveData;
        }

        public int getHeight() {
            return height;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public String getPath() {
            return path;
        }

        public int getWidth() {
            return width;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        /**
         * Replaces every field at once, including the flags, which become empty if none are given.
         */
        public void setParam(String path, int width, int height, int x, int y, boolean... needSaveData) {
            this.path = path;
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
            this.needSaveData = needSaveData;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }
    }


    public static class RedoParam implements Serializable {
        /**
         * Value doIt hands to resetWaterMark; what true and false select is decided inside that
         * method.
         */
        private boolean resetWaterMark;

        public RedoParam(boolean resetWaterMark) {
            this.resetWaterMark = resetWaterMark;
        }

        public boolean getResetWaterMark() {
            return resetWaterMark;
        }

        public void setParam(boolean resetWaterMark) {
            this.resetWaterMark = resetWaterMark;
        }

        public void setResetWaterMark(boolean resetWaterMark) {
            this.resetWaterMark = resetWaterMark;
        }
    }


}
