/*
 * Resets the key frames of the holder found by tag, and puts the earlier set back on undo.
 * KeyFrameCommandHelper.getKeyFrameHolder resolves the tag. doIt then calls resetKeyFrame with
 * RedoParam's fromNvsFx flag and a literal false. undo calls the two-argument restoreKeyFrame with
 * the map saved in UndoParam. Either step does nothing if no holder matches.
 */
package com.veltatix.engine.command;

import app.editor.KeyFrameHolder;
import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;
import java.util.Map;

/**
 *  重置关键帧
 */
public class ResetKeyFrameCommand implements Command, Serializable {

    /**
     * The constructor does not set this. setRedoParam must run before doIt dereferences it.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;
    private int index;
    private String tag;

    public ResetKeyFrameCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        KeyFrameHolder clip = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (clip == null) return;
        KeyFrameCommandHelper.resetKeyFrame(clip,redoParam.fromNvsFx,false);
    }

    @Override
    public void undo() {
        KeyFrameHolder clip = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (clip == null) return;
        // Undo replays a whole snapshot map rather than reversing the reset step by step.
        // UndoParam must therefore hold the key frames as they were before doIt first ran.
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
         * The command keeps the map reference passed in. Any later change to that map is what undo
         * hands to restoreKeyFrame.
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
         * Read directly by doIt and passed unchanged to resetKeyFrame.
         */
        private boolean fromNvsFx;

        public RedoParam(boolean fromNvsFx) {
            this.fromNvsFx = fromNvsFx;
        }

        public boolean getFromNvsFx() {
            return fromNvsFx;
        }

        public void setFromNvsFx(boolean fromNvsFx) {
            this.fromNvsFx = fromNvsFx;
        }

        public void setParam(boolean fromNvsFx) {
            this.fromNvsFx = fromNvsFx;
        }
    }
}
