/*
 * Makes switching the regional flag of a timeline video effect clip undoable. doIt and undo each
 * look up the clip by tag through TimelineFxCommands.findFxClipByTag and return without effect if
 * it is absent. doIt writes RedoParam's flag with the save flag false, and undo writes UndoParam's
 * flag with the save flags captured when it was built.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;

import java.io.Serializable;

public class TimelineFxSetRegionalCommand implements Command, Serializable {
    private int index;
    private String tag;
    private UndoParam undoParam;
    /**
     * The constructor does not set this, so setRedoParam has to be called before doIt, or doIt
     * throws NullPointerException.
     */
    private RedoParam redoParam;

    public TimelineFxSetRegionalCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFxClip timelineClip = TimelineFxCommands.findFxClipByTag(tag);
        if (timelineClip == null) {
            return;
        }
        // Only the new boolean is applied; the save flag is fixed to false in this direction.
        TimelineFxCommands.setRegional(timelineClip, redoParam.isRegional, false);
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
        TimelineFxCommands.setRegional(timelineClip, undoParam.isRegional, undoParam.needSaveOperate);
    }

    public static class UndoParam implements Serializable {
        /**
         * Being a primitive, the captured value cannot change behind the command's back; only the
         * setters alter it.
         */
        private boolean isRegional;
        private boolean[] needSaveOperate;

        /**
         * Varargs capture: new UndoParam(true) stores an empty flag array, and new UndoParam(true,
         * true) stores {true}.
         */
        public UndoParam(boolean isRegional, boolean... needSaveOperate) {
            this.isRegional = isRegional;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(boolean isRegional, boolean... needSaveOperate) {
            this.isRegional = isRegional;
            this.needSaveOperate = needSaveOperate;
        }

        public void setIsRegional(boolean isRegional) {
            this.isRegional = isRegional;
        }

        /**
         * Accepts the array as given, so null is possible here, while the varargs forms always
         * produce an array.
         */
        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public boolean getIsRegional() {
            return isRegional;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        private boolean isRegional;

        /**
         * The redo state needs no flags because doIt always passes false.
         */
        public RedoParam(boolean isRegional) {
            this.isRegional = isRegional;
        }

        public void setParam(boolean isRegional) {
            this.isRegional = isRegional;
        }

        public void setIsRegional(boolean isRegional) {
            this.isRegional = isRegional;
        }

        public boolean getIsRegional() {
            return isRegional;
        }
    }
}
