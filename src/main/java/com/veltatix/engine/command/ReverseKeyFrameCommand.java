/*
 * Reverses the key frames of the holder found by tag, and restores a saved snapshot on undo. doIt
 * calls KeyFrameCommandHelper.reverseKeyFrame with only the holder and false, so redo needs no
 * stored data. undo calls restoreKeyFrame with UndoParam's map. When no holder matches the tag,
 * neither step changes anything.
 */
package com.veltatix.engine.command;

import app.editor.KeyFrameHolder;
import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;
import java.util.Map;

/**
 *  反转关键帧
 */
public class ReverseKeyFrameCommand implements Command, Serializable {

    /**
     * doIt never reads redoParam, so unlike the sibling commands it may stay null.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;
    private int index;
    private String tag;

    public ReverseKeyFrameCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        KeyFrameHolder clip = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (clip == null) return;
        KeyFrameCommandHelper.reverseKeyFrame(clip,false);
    }

    @Override
    public void undo() {
        KeyFrameHolder clip = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (clip == null) return;
        // Undo restores the snapshot instead of reversing a second time. It therefore depends on
        // UndoParam holding the key frames from before the first reverse.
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
         * Held by reference as passed in. Changes made to the map before undo runs are what
         * restoreKeyFrame receives.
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

    /**
     * Carries no data. Its setParam takes no arguments and changes nothing.
     */
    public static class RedoParam implements Serializable {
        public void setParam() {
        }
    }
}
