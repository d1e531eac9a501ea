/*
 * An undoable command that adds an adjust effect to a filter-and-adjust clip found by tag. doIt
 * and undo each look the clip up again through FilterAdjustCommands on every call, so the fields
 * hold only the tag, an index and the two parameter objects. Redo adds the effect described by
 * RedoParam, and undo removes the one named by UndoParam's key.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFilterAndAdjustClip;

import app.clip.command.FilterAdjustCommands;

import java.io.Serializable;

public class AddAdjustTimelineFxCommand implements Command, Serializable {

    private String tag;
    private int index;
    private UndoParam undoParam;
    private RedoParam redoParam;

    /**
     * Only the tag and the undo data are set here. setRedoParam must be called before doIt,
     * because doIt reads redoParam's fields and a null redoParam throws NullPointerException.
     */
    public AddAdjustTimelineFxCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFilterAndAdjustClip meicamTimelineVideoFilterAndAdjustClip = FilterAdjustCommands.getFilterAdjustClipByTag(tag);
        // If the tag no longer resolves to a clip, doIt does nothing and reports no error.
        if (meicamTimelineVideoFilterAndAdjustClip == null) {
            return;
        }
        FilterAdjustCommands.addAdjustFx(meicamTimelineVideoFilterAndAdjustClip, redoParam.type, redoParam.fxType, redoParam.videoFxName, false);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFilterAndAdjustClip meicamTimelineVideoFilterAndAdjustClip = FilterAdjustCommands.getFilterAdjustClipByTag(tag);
        // Uses the same lookup as doIt. A missing clip leaves undo doing nothing.
        if (meicamTimelineVideoFilterAndAdjustClip == null) {
            return;
        }
        FilterAdjustCommands.removeAdjustFx(meicamTimelineVideoFilterAndAdjustClip, undoParam.key);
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

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    /**
     * Serializable because the command holds it in a field and is itself serialized as a whole.
     */
    public static class UndoParam implements Serializable {
        private String key;

        public UndoParam(String key) {
            this.key = key;
        }

        /**
         * Has the same effect as setKey.
         */
        public void setParam(String key) {
            this.key = key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * The three strings are passed to addAdjustFx in this order: type, fxType, videoFxName.
     */
    public static class RedoParam implements Serializable {
        private String type;
        private String fxType;
        private String videoFxName;

        public RedoParam(String type, String fxType, String videoFxName) {
            this.type = type;
            this.fxType = fxType;
            this.videoFxName = videoFxName;
        }

        public void setParam(String type, String fxType, String videoFxName) {
            this.type = type;
            this.fxType = fxType;
            this.videoFxName = videoFxName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setFxType(String fxType) {
            this.fxType = fxType;
        }

        public void setVideoFxName(String videoFxName) {
            this.videoFxName = videoFxName;
        }

        public String getFxType() {
            return fxType;
        }

        public String getType() {
            return type;
        }

        public String getVideoFxName() {
            return videoFxName;
        }
    }


}
