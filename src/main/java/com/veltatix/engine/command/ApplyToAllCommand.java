/*
 * Records applying one transition across a whole video track so that it can be replayed and
 * reversed. The track is fetched by tag on each doIt and undo, and a missing track makes the call
 * return without change. doIt applies RedoParam's single transition to the track, and undo hands
 * back the list kept in UndoParam so that the earlier transitions are put back.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTransition;
import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.Serializable;
import java.util.List;

public class ApplyToAllCommand implements Command, Serializable {
    //根据key获取targetTrack
    private String tag;

    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    /**
     * Only the undo list is set here; setRedoParam must run before doIt, which reads
     * redoParam.transition directly.
     */
    public ApplyToAllCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * Unlike undo, which takes no flags, doIt passes a fixed false as its last argument.
     */
    @Override
    public void doIt() {
        MeicamVideoTrack meicamVideoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (meicamVideoTrack == null) {
            return;
        }
        VideoTrackCommands.applyTransitionToAll(meicamVideoTrack, redoParam.transition,false);
    }

    @Override
    public void undo() {
        MeicamVideoTrack meicamVideoTrack = VideoTrackCommands.getVideoTrackByTag(tag);
        if (meicamVideoTrack == null) {
            return;
        }
        VideoTrackCommands.restoreTransitions(meicamVideoTrack, undoParam.transitions);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    /**
     * Holds one transition object; serializing the command serializes it, so MeicamTransition has
     * to be serializable.
     */
    public static class RedoParam implements Serializable {
        private MeicamTransition transition;
        public RedoParam(MeicamTransition transition) {
            this.transition = transition;
        }

        public MeicamTransition getTransition() {
            return transition;
        }

        public void setTransition(MeicamTransition transition) {
            this.transition = transition;
        }

        public void setParam(MeicamTransition transition){
            this.transition = transition;
        }
    }

    /**
     * Keeps the list it is given, not a copy, so later changes the caller makes to that list
     * change what undo restores; the list should hold the track's transitions as they stood before
     * doIt.
     */
    public static class UndoParam implements Serializable {
        private List<MeicamTransition> transitions;

        public UndoParam(List<MeicamTransition> transitions) {
            this.transitions = transitions;
        }

        public List<MeicamTransition> getTransitions() {
            return transitions;
        }

        public void setTransitions(List<MeicamTransition> transitions) {
            this.transitions = transitions;
        }

        public void setParam(List<MeicamTransition> transitions){
            this.transitions = transitions;
        }
    }
}
