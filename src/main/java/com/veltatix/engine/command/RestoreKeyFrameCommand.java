/*
 * Applies a saved key-frame map to the holder found by tag, and applies a different saved map on
 * undo. Both directions call KeyFrameCommandHelper.restoreKeyFrame. doIt uses the three-argument
 * form with RedoParam's map and false, and undo uses the two-argument form with UndoParam's map.
 * So redo and undo differ only in which snapshot they carry: RedoParam holds the state to move to,
 * and UndoParam the state before it. A tag that matches no holder makes both calls no-ops.
 */
package com.veltatix.engine.command;

import app.editor.KeyFrameHolder;
import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;
import java.util.Map;

/**
 *  还原关键帧
 */
public class RestoreKeyFrameCommand implements Command, Serializable {

    /**
     * The constructor leaves this null. setRedoParam must be called before doIt reads its map.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;
    /**
     * Command-level index for the Command interface. The key-frame logic never reads it.
     */
    private int index;
    private String tag;

    public RestoreKeyFrameCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * Redo goes through restoreKeyFrame with false as the last argument. Undo goes
     * through restoreKeyFrameData.
     */
    @Override
    public void doIt() {
        KeyFrameHolder clip = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (clip == null) return;
        KeyFrameCommandHelper.restoreKeyFrame(clip, redoParam.oldData, false);
    }

    @Override
    public void undo() {
        KeyFrameHolder clip = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (clip == null) return;
        // Undo calls the two-argument overload of restoreKeyFrame, without the trailing false that
        // doIt passes.
        KeyFrameCommandHelper.restoreKeyFrame(clip,undoParam.oldData);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public static class UndoParam implements Serializable {
        /**
         * The map undo applies. It is held by reference, as passed to the constructor, setter or
         * setParam.
         */
        private Map<Long, MeicamKeyFrame> oldData;

        public UndoParam(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }

        public Map<Long, MeicamKeyFrame> getOldData() {
            return oldData;
        }

        public void setOldData(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }

        public void setParam(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }
    }

    public static class RedoParam implements Serializable {

        /**
         * In RedoParam this map is the state doIt applies, the one to move to, whatever its name.
         * It is held by reference.
         */
        private Map<Long, MeicamKeyFrame> oldData;

        public RedoParam(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }

        public Map<Long, MeicamKeyFrame> getOldData() {
            return oldData;
        }

        public void setOldData(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }

        public void setParam(Map<Long, MeicamKeyFrame> oldData) {
            this.oldData = oldData;
        }

    }
}
