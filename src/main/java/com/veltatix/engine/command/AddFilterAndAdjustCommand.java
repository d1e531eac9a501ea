/*
 * Records adding a filter-and-adjust clip object to a timeline video effect track found by tag.
 * FxTrackHelper finds the track on every call, and each call returns without doing anything if no
 * track matches. doIt adds the clip held in RedoParam. undo removes the clip held in UndoParam and
 * forwards its save flags. Undo names its target by clip object, not by index, so UndoParam.clip
 * should be the clip that doIt added.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;

import app.clip.command.FxTrackHelper;

import java.io.Serializable;

/**
 * 添加滤镜
 */
public class AddFilterAndAdjustCommand implements Command, Serializable {

    /**
     * Lookup key that FxTrackHelper resolves to an effect track each time.
     */
    private String tag;
    private UndoParam undoParam;
    /**
     * Kept for the Command interface; doIt and undo ignore it.
     */
    private int index;
    /**
     * The constructor leaves this null; setRedoParam must come before doIt, which reads it without
     * a check.
     */
    private RedoParam redoParam;

    public AddFilterAndAdjustCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamTimelineVideoFxTrack timelineVideoFxTrack = FxTrackHelper.findFxTrack(tag);
        if (timelineVideoFxTrack == null) {
            return;
        }
        // The same clip reference from RedoParam is added on each doIt, with a fixed trailing
        // false.
        FxTrackHelper.addFilterAndAdjustClip(timelineVideoFxTrack, redoParam.clip,false);
    }

    @Override
    public void undo() {
        MeicamTimelineVideoFxTrack timelineVideoFxTrack = FxTrackHelper.findFxTrack(tag);
        if (timelineVideoFxTrack == null) {
            return;
        }
        // Works from the clip object held in UndoParam rather than a position, so that object must
        // be set to the one doIt added.
        FxTrackHelper.removeFilterAndAdjustClip(timelineVideoFxTrack, undoParam.clip, undoParam.needSaveOperate);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public static class UndoParam implements Serializable {
        private MeicamTimelineVideoFilterAndAdjustClip clip;
        /**
         * Varargs storage; with no flags given this is an empty array, forwarded unchanged by
         * undo.
         */
        private boolean[] needSaveOperate;

        public UndoParam(MeicamTimelineVideoFilterAndAdjustClip clip, boolean... needSaveOperate) {
            this.clip = clip;
            this.needSaveOperate = needSaveOperate;
        }

        public MeicamTimelineVideoFilterAndAdjustClip getClip() {
            return clip;
        }

        public void setClip(MeicamTimelineVideoFilterAndAdjustClip clip) {
            this.clip = clip;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Replaces the clip and its flags together.
         */
        public void setParam(MeicamTimelineVideoFilterAndAdjustClip clip, boolean... needSaveOperate) {
            this.clip = clip;
            this.needSaveOperate = needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {

        /**
         * Reference handed to addFilterAndAdjustClip on every doIt.
         */
        private MeicamTimelineVideoFilterAndAdjustClip clip;

        public RedoParam(MeicamTimelineVideoFilterAndAdjustClip clip) {
            this.clip = clip;
        }

        public MeicamTimelineVideoFilterAndAdjustClip getClip() {
            return clip;
        }

        public void setClip(MeicamTimelineVideoFilterAndAdjustClip clip) {
            this.clip = clip;
        }

        public void setParam(MeicamTimelineVideoFilterAndAdjustClip clip) {
            this.clip = clip;
        }
    }
}
