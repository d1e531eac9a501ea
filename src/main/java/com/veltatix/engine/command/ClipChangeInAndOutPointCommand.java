/*
 * Records a change to both the in point and the out point of a clip so that the change can be
 * redone and undone. ClipCommands resolves the clip from the stored tag. If the result is null,
 * doIt and undo return without effect. Both call changeInAndOutPoint: doIt with RedoParam's pair
 * and false, and undo with UndoParam's pair and its flag array. setRedoParam must be called before
 * doIt, since the constructor takes only the undo parameters.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.ClipInfo;

import java.io.Serializable;

import app.clip.command.ClipCommands;

/**
 * 更改入点和出点的命令（通过doIt和undo方法实现重做、撤销功能，同时带有序列化功能）
 */
public class ClipChangeInAndOutPointCommand implements Command, Serializable {
    /**
     * Kept for callers through the Command accessors; unused by doIt and undo.
     */
    private int index;
    /**
     * Clip key, looked up on each call.
     */
    private String tag;

    private ClipChangeInAndOutPointCommand.UndoParam undoParam;
    private ClipChangeInAndOutPointCommand.RedoParam redoParam;

    public ClipChangeInAndOutPointCommand(String tag, ClipChangeInAndOutPointCommand.UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * 执行（重做）命令
     */
    @Override
    public void doIt() {
        // Held as the raw ClipInfo type, so no generic type argument is checked on the clip handed
        // to the helper.
        ClipInfo clip = ClipCommands.getClipByTag(tag);
        if (clip == null){
            return;
        }
        // Both points are set in one call. For example, with RedoParam (0, 5000000) and UndoParam
        // (1000000, 3000000), doIt passes 0 and 5000000 and undo restores 1000000 and 3000000.
        ClipCommands.changeInAndOutPoint(clip, redoParam.inPoint, redoParam.outPoint, false);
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
        // Undo forwards UndoParam's flag array where doIt passes false.
        ClipCommands.changeInAndOutPoint(clip, undoParam.inPoint, undoParam.outPoint, undoParam.needSaveOperate);
    }

    /**
     * Both points plus flags for undo. A call with no trailing booleans stores an empty array.
     */
    public static class UndoParam implements Serializable {
        private long inPoint;
        private long outPoint;
        private boolean[] needSaveOperate;

        public UndoParam(long inPoint, long outPoint, boolean... needSaveOperate) {
            this.inPoint = inPoint;
            this.outPoint = outPoint;
            this.needSaveOperate = needSaveOperate;
        }

        public long getInPoint() {
            return inPoint;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public long getOutPoint() {
            return outPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setOutPoint(long outPoint) {
            this.outPoint = outPoint;
        }

        public void setParam(long inPoint, long outPoint, boolean... needSaveOperate) {
            this.inPoint = inPoint;
            this.outPoint = outPoint;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * Both points for redo; it has no flags, so doIt adds false itself.
     */
    public static class RedoParam implements Serializable {
        private long inPoint;
        private long outPoint;

        public RedoParam(long inPoint, long outPoint) {
            this.inPoint = inPoint;
            this.outPoint = outPoint;
        }

        public long getInPoint() {
            return inPoint;
        }

        public long getOutPoint() {
            return outPoint;
        }

        public void setInPoint(long inPoint) {
            this.inPoint = inPoint;
        }

        public void setOutPoint(long outPoint) {
            this.outPoint = outPoint;
        }

        public void setParam(long inPoint, long outPoint) {
            this.inPoint = inPoint;
            this.outPoint = outPoint;
        }
    }
}
