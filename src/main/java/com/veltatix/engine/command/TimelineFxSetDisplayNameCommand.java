/*
 * Holds a before-and-after display name for a timeline effect and applies either one through
 * TimelineFxCommands.setDisplayName after resolving the effect with
 * TimelineFxCommands.findFxClipByTag. Unlike the keyed parameter commands, the holders carry no
 * key, only the name, plus a flag array on the undo side. The effect is referenced by tag alone,
 * so serialization covers only strings, the index and flags.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;

import java.io.Serializable;

/**
 * Undoable change of the display name on a timeline effect. The effect is found again by tag on every call; doIt
 * writes the redo values (recording nothing), undo writes back the values held before the edit
 * with the flags kept in UndoParam. redoParam stays null until setRedoParam is called.
 */
public class TimelineFxSetDisplayNameCommand implements Command, Serializable {
    /**
     * If no effect has this tag, both directions quietly do nothing.
     */
    private String tag;
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    /**
     * Built with the old name; the new one arrives later through setRedoParam.
     */
    public TimelineFxSetDisplayNameCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public UndoParam getUndoParam() { return undoParam; }
    public void setUndoParam(UndoParam undoParam) { this.undoParam = undoParam; }
    public RedoParam getRedoParam() { return redoParam; }
    public void setRedoParam(RedoParam redoParam) { this.redoParam = redoParam; }

    @Override
    public int getIndex() { return index; }

    @Override
    public void setIndex(int index) { this.index = index; }

    @Override
    public void doIt() {
        MeicamTimelineVideoFxClip fx = TimelineFxCommands.findFxClipByTag(tag);
        if (fx == null || redoParam == null) {
            return;
        }
        // The name is forwarded unchanged, null included; the literal false replaces the flag
        // array used by undo.
        TimelineFxCommands.setDisplayName(fx, redoParam.name, false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxClip fx = TimelineFxCommands.findFxClipByTag(tag);
        if (fx == null) {
            return;
        }
        TimelineFxCommands.setDisplayName(fx, undoParam.name, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private String name;
        /**
         * Taken from the varargs parameter as-is; with no flags supplied it is an empty array
         * rather than null.
         */
        private boolean[] needSaveOperate;

        public UndoParam(String name, boolean... needSaveOperate) {
            this.name = name;
            this.needSaveOperate = needSaveOperate;
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean[] getNeedSaveOperate() { return needSaveOperate; }
        public void setNeedSaveOperate(boolean[] needSaveOperate) { this.needSaveOperate = needSaveOperate; }

        /**
         * Sets name and flags together; the array reference is kept, not copied.
         */
        public void setParam(String name, boolean... needSaveOperate) {
            this.name = name;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * Only the new name; doIt supplies its own false flag.
     */
    public static class RedoParam implements Serializable {
        private String name;

        public RedoParam(String name) {
            this.name = name;
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public void setParam(String name) {
            this.name = name;
        }
    }
}
