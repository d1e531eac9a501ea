/*
 * Records a trim of a video clip so that it can be applied and reverted. Each call finds the clip
 * by tag through CommandHelper.getVideoClipByTag and passes an in point, an out point and an
 * affectSibling flag to trimClip. doIt uses RedoParam with a fixed false, and undo uses UndoParam
 * with its saved flags. For example, with undo (0, 5000, false) and redo (1000, 5000, false), doIt
 * passes 1000 and 5000 to trimClip and undo passes 0 and 5000. The constructor leaves redoParam
 * unset, so it must be supplied before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

public class TrimInCommand implements Command, Serializable {
    /**
     * The clip is found from this string on every call instead of being held as a reference.
     */
    private String tag;
    /**
     * Stored for the Command interface only.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;
    public TrimInCommand(String tag, UndoParam undoParam){
        this.tag=tag;
        this.undoParam=undoParam;
    }
    @Override
    public void doIt() {
        MeicamVideoClip obj=CommandHelper.getVideoClipByTag(tag);
        // If no clip matches the tag, doIt returns and no trim is applied.
        if(obj==null){
            return;
        }
        // Both trim points go to trimClip in one call, even though the command is named after the
        // in point.
        CommandHelper.trimClip(obj,redoParam.trimIn,redoParam.trimOut,redoParam.affectSibling,false);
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
        MeicamVideoClip obj=CommandHelper.getVideoClipByTag(tag);
        // Undo has the same guard and does nothing when the tag matches no clip.
        if(obj==null){
            return;
        }
        // Undo sends its own affectSibling value, which may differ from the one doIt used.
        CommandHelper.trimClip(obj,undoParam.trimIn,undoParam.trimOut,undoParam.affectSibling,undoParam.needSaveOperate);
    }
    /**
     * The trim values and sibling flag to restore, plus the flags for undo; all of them are
     * primitives, so they serialize together with the command.
     */
    public static class UndoParam implements Serializable {
        private long trimIn;

        private long trimOut;
        private boolean  affectSibling;

        /**
         * Filled from varargs: it is an empty array when the constructor gets only three
         * arguments.
         */
        private boolean[] needSaveOperate;

        public UndoParam(long trimIn, long trimOut, boolean affectSibling, boolean... needSaveOperate) {
            this.trimIn = trimIn;
            this.trimOut = trimOut;
            this.affectSibling = affectSibling;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean getAffectSibling() {
            return affectSibling;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public long getTrimIn() {
            return trimIn;
        }

        public long getTrimOut() {
            return trimOut;
        }

        public void setAffectSibling(boolean affectSibling) {
            this.affectSibling = affectSibling;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Replaces every field at once, and keeps the flag array as passed.
         */
        public void setParam(long trimIn, long trimOut, boolean affectSibling, boolean... needSaveOperate) {
            this.trimIn = trimIn;
            this.trimOut = trimOut;
            this.affectSibling = affectSibling;
            this.needSaveOperate = needSaveOperate;
        }

        public void setTrimIn(long trimIn) {
            this.trimIn = trimIn;
        }

        public void setTrimOut(long trimOut) {
            this.trimOut = trimOut;
        }
    }
    /**
     * Supplies the trim values and sibling flag for doIt; it has no flags field because doIt
     * always passes false.
     */
    public static class RedoParam  implements Serializable {
        private long trimIn;
        private long trimOut;
        private boolean affectSibling;
        public RedoParam(long trimIn, long trimOut, boolean affectSibling) {
            this.trimIn = trimIn;
            this.trimOut = trimOut;
            this.affectSibling = affectSibling;
        }

        public boolean getAffectSibling() {
            return affectSibling;
        }

        public long getTrimIn() {
            return trimIn;
        }

        public long getTrimOut() {
            return trimOut;
        }

        public void setAffectSibling(boolean affectSibling) {
            this.affectSibling = affectSibling;
        }

        public void setParam(long trimIn, long trimOut, boolean affectSibling) {
            this.trimIn = trimIn;
            this.trimOut = trimOut;
            this.affectSibling = affectSibling;
        }

        public void setTrimIn(long trimIn) {
            this.trimIn = trimIn;
        }

        public void setTrimOut(long trimOut) {
            this.trimOut = trimOut;
        }
    }
}
