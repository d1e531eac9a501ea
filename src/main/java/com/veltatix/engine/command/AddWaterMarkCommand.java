/*
 * Wraps adding a watermark image to a timeline as a reversible command. doIt finds the timeline by
 * tag and adds the watermark from the path, size and position in RedoParam; undo finds it again
 * and removes the watermark using UndoParam's reset flag and save flags. A tag that no longer
 * resolves to a timeline makes either call a silent no-op. Only the tag and undo data come from
 * the constructor, so the redo data must be supplied through setRedoParam before doIt runs.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimeline;

import java.io.Serializable;

public class AddWaterMarkCommand implements Command, Serializable {
    private int index;
    private String tag;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public AddWaterMarkCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (null == timeline) {
            return;
        }
        // false is passed in place of any saved flags on the redo path; only the undo path
        // forwards the caller's needSaveData.
        CommandHelper.addWaterMark(timeline, redoParam.path, redoParam.width, redoParam.height, redoParam.x, redoParam.y, false);
    }

    @Override
    public void undo() {
        MeicamTimeline timeline = CommandHelper.getTimelineByTag(tag);
        if (null == timeline) {
            return;
        }
        // Removal receives only the timeline and the two undo values; nothing from redoParam is
        // passed, so undo does not depend on setRedoParam having been called.
        CommandHelper.removeWaterMark(timeline, undoParam.resetWaterMark, undoParam.needSaveData);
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

    /**
     * Width, height, x and y are plain ints handed through unchanged; no range or sign check is
     * made anywhere in this class.
     */
    public static class RedoParam implements Serializable{
        private String path;
        private int width;
        private int height;
        private int x;
        private int y;


        public RedoParam(
                String path,
                int width,
                int height,
                int x,
                int y
        ) {
            this.path = path;
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
        }

        public int getHeight() {
            return height;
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

        public String getPath() {
            return path;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setParam(
                String path,
                int width,
                int height,
                int x,
                int y
        ) {
            this.path = path;
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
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

    public static class UndoParam implements Serializable{
        private boolean resetWaterMark;
        private boolean[] needSaveData;

        /**
         * Calling with no trailing flags yields an empty needSaveData array, not null; passing an
         * existing array keeps that same array, so mutating it later alters this undo.
         */
        public UndoParam(boolean resetWaterMark, boolean...needSaveData) {
            this.resetWaterMark = resetWaterMark;
            this.needSaveData = needSaveData;
        }

        public boolean[] getNeedSaveData() {
            return needSaveData;
        }

        public boolean getResetWaterMark() {
            return resetWaterMark;
        }

        public void setNeedSaveData(boolean[] needSaveData) {
            this.needSaveData = needSaveData;
        }

        public void setParam(boolean resetWaterMark, boolean...needSaveData) {
            this.resetWaterMark = resetWaterMark;
            this.needSaveData = needSaveData;
        }

        public void setResetWaterMark(boolean resetWaterMark) {
            this.resetWaterMark = resetWaterMark;
        }
    }
}
