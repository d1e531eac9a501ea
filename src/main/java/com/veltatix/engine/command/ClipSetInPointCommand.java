/*
 * Records a change to a clip's in point only so that the change can be redone and undone. The
 * stored tag is resolved through ClipCommands, and each call returns early when no clip is found.
 * doIt passes RedoParam's in point with false to setInPoint. undo passes UndoParam's in point with
 * its flag array. RedoParam must be set through setRedoParam before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.ClipInfo;

import java.io.Serializable;

import app.clip.command.ClipCommands;

/**
 * 更改入点的命令（通过doIt和undo方法实现重做、撤销功能，同时带有序列化功能）
 */
public class ClipSetInPointCommand implements Command, Serializable {
    /**
     * Stored for callers through the Command accessors; the command does not read it itself.
     */
    private int index;
    /**
     * Resolved to a clip on every call rather than holding the clip.
     */
    private String tag;

    private ClipSetInPointCommand.UndoParam undoParam;
    private ClipSetInPointCommand.RedoParam redoParam;

    public ClipSetInPointCommand(String tag, ClipSetInPointCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * 执行（重做）命令
     */
    @Override
    public void doIt() {
        ClipInfo clip = ClipCommands.getClipByTag(tag);
        if (clip == null){
            return;
        }
        // For example, with RedoParam 2000000 and UndoParam 500000, doIt passes 2000000 and false,
        // and undo passes 500000 with the stored flags.
        ClipCommands.setInPoint(clip, redoParam.inPoint, false);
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
        ClipInfo clip = ClipCommands.getClipByTag(tag);
        if (clip == null){
            return;
        }
        // Only the in point is restored; the out point is not passed here.
        ClipCommands.setInPoint(clip, undoParam.inPoint, undoParam.needSaveOperate);
    }

    /**
     * In point and flags for undo. With no trailing booleans, needSaveOperate is an empty array.
     */
    public static class UndoParam implements Serializable {
        private long inPoint;
        private boolean[] needSaveOperate;

        public UndoParam(long inPoint, boolean... needSaveOperate) {
            this.inPoint = inPoint;
            this.needSaveOperate = needSaveOperate;
        }

        public long getInPoint() {
            return inPoint;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(long inPoint, boolean... needSaveOperate) {
            this.inPoint = inPoint;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * In point for redo only; doIt pairs it with false.
     */
    public static class RedoParam implements Serializable {
        private long inPoint;

        public RedoParam(long inPoint) {
            this.inPoint = inPoint;
        }

        public long getInPoint() {
            return inPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setParam(long inPoint) {
            this.inPoint = inPoint;
        }
    }
}
