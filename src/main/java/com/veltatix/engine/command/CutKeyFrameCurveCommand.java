/*
 * Splits a keyframe curve on a holder found by tag, as an undoable command. doIt cuts the curve
 * named by key at atTime through KeyFrameCommandHelper.cutKeyFrameCurve, passing false as the last
 * argument. Undo calls mergeKeyFrameCurve with the time and key kept in UndoParam. For undo to
 * cancel the cut, both param objects must carry the same time and key.
 */
package com.veltatix.engine.command;

import app.editor.KeyFrameHolder;

import java.io.Serializable;

/**
 * 分割关键帧曲线命令
 */
public class CutKeyFrameCurveCommand implements Command, Serializable {
    /**
     * Key for KeyFrameCommandHelper.getKeyFrameHolder; a null result makes either direction a
     * no-op.
     */
    private String tag;
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;

    public CutKeyFrameCurveCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        KeyFrameHolder keyFrameHolder = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (keyFrameHolder == null) {
            return;
        }
        KeyFrameCommandHelper.cutKeyFrameCurve(keyFrameHolder, redoParam.atTime, redoParam.key, false);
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
        KeyFrameHolder keyFrameHolder = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (keyFrameHolder == null) {
            return;
        }
        // The merge call takes only holder, time and key; unlike the caption commands, there are
        // no save flags on this side.
        KeyFrameCommandHelper.mergeKeyFrameCurve(keyFrameHolder, undoParam.atTime, undoParam.key);
    }

    public static class UndoParam implements Serializable {

        /**
         * Time at which the curve was split, a long matching redoParam.atTime.
         */
        private long atTime;
        /**
         * Names which curve on the holder to merge back.
         */
        private String key;

        public UndoParam(long atTime, String key) {
            this.atTime = atTime;
            this.key = key;
        }

        public long getAtTime() {
            return atTime;
        }

        public String getKey() {
            return key;
        }

        public void setAtTime(long atTime) {
            this.atTime = atTime;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setParam(long atTime, String key) {

            this.atTime = atTime;
            this.key = key;
        }
    }
    /**
     * Split time and curve key that doIt uses; the caller must set it before doIt.
     */
    public static class RedoParam implements Serializable {

        private long atTime;
        private String key;

        public RedoParam(long atTime, String key) {

            this.atTime = atTime;
            this.key = key;
        }

        public long getAtTime() {
            return atTime;
        }

        public String getKey() {
            return key;
        }

        public void setAtTime(long atTime) {
            this.atTime = atTime;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setParam(long atTime, String key) {

            this.atTime = atTime;
            this.key = key;
        }
    }

}
