/*
 * Makes renaming a timeline filter-and-adjust clip undoable by keeping the previous name for undo
 * and the new name for redo. Both directions find the clip by tag through
 * FilterAdjustCommands.getFilterAdjustClipByTag and do nothing if it is not found. doIt calls
 * FilterAdjustCommands.setDisplayName with false as the save flag, and undo calls it with the
 * flags captured in UndoParam.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFilterAndAdjustClip;

import app.clip.command.FilterAdjustCommands;

import java.io.Serializable;

public class TimelineVideoFilterAndAdjustClipSetDisplayNameCommand implements Command, Serializable {
    private int index;
    private String tag;
    private UndoParam undoParam;
    /**
     * The constructor leaves this null, so setRedoParam must be called before doIt, which reads
     * redoParam.name without a check.
     */
    private RedoParam redoParam;

    public TimelineVideoFilterAndAdjustClipSetDisplayNameCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFilterAndAdjustClip timelineClip = FilterAdjustCommands.getFilterAdjustClipByTag(tag);
        if (timelineClip == null) {
            return;
        }
        // Always applies the new name with the save flag false.
        FilterAdjustCommands.setDisplayName(timelineClip, redoParam.name, false);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public String getTag() {
        return tag;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFilterAndAdjustClip timelineClip = FilterAdjustCommands.getFilterAdjustClipByTag(tag);
        if (timelineClip == null) {
            return;
        }
        // Restores the earlier name and forwards whichever save flags were captured, which may be
        // an empty array.
        FilterAdjustCommands.setDisplayName(timelineClip, undoParam.name, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private String name;
        private boolean[] needSaveOperate;

        /**
         * Varargs capture: new UndoParam("a") stores an empty flag array, and new UndoParam("a",
         * true) stores {true}.
         */
        public UndoParam(String name, boolean... needSaveOperate) {
            this.name = name;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String name, boolean... needSaveOperate) {
            this.name = name;
            this.needSaveOperate = needSaveOperate;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Takes the array directly, so null can be stored, unlike with the varargs forms.
         */
        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public String getName() {
            return name;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private String name;

        /**
         * Only the name is needed, because doIt hard-codes the save flag.
         */
        public RedoParam(String name) {
            this.name = name;
        }

        public void setParam(String name) {
            this.name = name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
