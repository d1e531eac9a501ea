/*
 * Records one change to a named 2D-position parameter of a timeline video effect clip so that it
 * can be reapplied and reverted. The command never keeps the clip. Both doIt and undo look it up
 * again by tag through TimelineFxCommands.findFxClipByTag, and they do nothing when no clip
 * carries that tag. UndoParam holds the key, the earlier position and the save flags, and
 * RedoParam holds the key and the new position. The constructor takes only the undo side, so
 * setRedoParam must run before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamPosition2D;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;

import java.io.Serializable;

public class TimelineFxSetPosition2DCommand implements Command, Serializable {
    /**
     * This slot is filled through setIndex by whoever orders the commands; this class only stores
     * it and returns it.
     */
    private int index;
    private String tag;
    private UndoParam undoParam;
    /**
     * The constructor does not set this field, and doIt dereferences it, so calling doIt while it
     * is still null throws NullPointerException.
     */
    private RedoParam redoParam;

    public TimelineFxSetPosition2DCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFxClip timelineClip = TimelineFxCommands.findFxClipByTag(tag);
        if (timelineClip == null) {
            return;
        }
        // Always passes false as the save flag, while undo forwards the flags captured in
        // UndoParam.
        TimelineFxCommands.setPosition2DVal(timelineClip, redoParam.key, redoParam.value, false);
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
        MeicamTimelineVideoFxClip timelineClip = TimelineFxCommands.findFxClipByTag(tag);
        if (timelineClip == null) {
            return;
        }
        // The enclosing class may read the private fields of its nested UndoParam directly, which
        // is why no getters are used here.
        TimelineFxCommands.setPosition2DVal(timelineClip, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        private String key;
        private MeicamPosition2D value;
        private boolean[] needSaveOperate;

        /**
         * Varargs capture: new UndoParam("k", p) stores a zero-length array, and new
         * UndoParam("k", p, true) stores {true}. The array is kept as passed, without a copy.
         */
        public UndoParam(String key, MeicamPosition2D value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String key, MeicamPosition2D value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(MeicamPosition2D value) {
            this.value = value;
        }

        /**
         * Unlike the varargs setters, this one takes the array itself, so it can store null.
         */
        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public String getKey() {
            return key;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public MeicamPosition2D getValue() {
            return value;
        }
    }

    public static class RedoParam implements Serializable {
        private String key;
        private MeicamPosition2D value;

        /**
         * The redo side has no save flags because doIt always supplies false itself.
         */
        public RedoParam(String key, MeicamPosition2D value) {
            this.key = key;
            this.value = value;
        }

        public void setParam(String key, MeicamPosition2D value) {
            this.key = key;
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(MeicamPosition2D value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public MeicamPosition2D getValue() {
            return value;
        }
    }
}
