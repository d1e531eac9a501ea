/*
 * Wraps edits to a MeicamVideoTrack (adding, inserting, moving, removing and splitting clips,
 * track effects and transitions) so that each edit changes the track and, when
 * CommandUtils.needsSaveOperate accepts needSaveData, records an undo/redo pair through
 * CommandUtils.recordOperate. The undo array matches the function and param list in the method's
 * @CommandDescriptor, and the redo array repeats the call's own arguments. Both are keyed by the
 * tag from getTrackTag, which getVideoTrackByTag turns back into a track on the current timeline.
 * Most undo arrays end with new boolean[]{false}, which becomes needSaveData when the undo call is
 * replayed.
 */
package com.veltatix.engine.command;

import android.text.TextUtils;

import app.annotation.CommandDescriptor;
import editor.EditorManager;
import app.clip.command.CommandUtils;

import com.veltatix.base.utils.ShapeDrawableUtils;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamTrackVideoFx;
import com.veltatix.engine.bean.MeicamTransition;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoTrack;

import java.util.ArrayList;
import java.util.List;

public class VideoTrackCommands {
    /**
     * Tag prefix shared by getTrackTag and getVideoTrackByTag, so track index 2 becomes
     * "videoTrack2" and is parsed back to 2.
     */
    public static final String VIDEO_TRACK_PREFIX = "videoTrack";

    /**
     * The undo calls removeVideoClip(index, keepSpace, needSaveData), so the first undo array
     * below must keep that order.
     */
    @CommandDescriptor(className = "AddClipCommand1", function = "removeVideoClip", param = {"int|index", "boolean|keepSpace", "boolean...|needSaveData"})
    public static MeicamVideoClip addVideoClip(MeicamVideoTrack videoTrack, MeicamVideoClip videoClip, long inPoint, long trimIn, long trimOut, boolean... needSaveData) {
        // The track returns the clip it placed, or null on failure, in which case nothing is
        // recorded.
        MeicamVideoClip removeClip = videoTrack.addVideoClip(videoClip, inPoint, trimIn, trimOut);
        if (removeClip == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveData)) {
            String typeTag = getTrackTag(videoTrack);
            // Undo removes at the index the clip actually landed on, using the track's current
            // keepSpace setting, not a fixed value.
            CommandUtils.recordOperate("AddClipCommand1", new Object[]{removeClip.getIndex(), videoTrack.getKeepSpace(), new boolean[]{false}}, new Object[]{videoClip, inPoint, trimIn, trimOut}, typeTag, typeTag);
        }
        return removeClip;
    }

    @CommandDescriptor(className = "AddClipCommand", function = "removeVideoClip", param = {"int|index", "boolean|keepSpace", "boolean...|needSaveData"})
    public static MeicamVideoClip addVideoClipAtIndex(MeicamVideoTrack videoTrack, String videoPath, int index, long trimIn, long trimOut, boolean... needSaveData) {
        // Recording happens before the clip is added, so the undo entry exists even if the add
        // returns null.
        if (CommandUtils.needsSaveOperate(needSaveData)) {
            String typeTag = getTrackTag(videoTrack);
            // The clip tag appends the target index to the track tag, for example "videoTrack0"
            // plus index 3 gives "videoTrack03".
            String clipTag = typeTag + index;
            // Undo removes at the requested index with keepSpace false.
            CommandUtils.recordOperate("AddClipCommand", new Object[]{index, false, new boolean[]{false}}, new Object[]{videoPath, index, trimIn, trimOut}, typeTag, clipTag);
        }
        return videoTrack.addVideoClip(videoPath, index, trimIn, trimOut);
    }

    @CommandDescriptor(className = "AddClipCommand2", function = "removeVideoClip", param = {"int|index", "boolean|keepSpace", "boolean...|needSaveData"})
    public static MeicamVideoClip addVideoClipFromPath(MeicamVideoTrack videoTrack, String videoPath, long inPoint, long trimIn, long trimOut, boolean... needSaveData) {
        // Unlike addVideoClipAtIndex, this adds first and records only when a clip was placed.
        MeicamVideoClip meicamVideoClip = videoTrack.addVideoClip(videoPath, inPoint, trimIn, trimOut);
        if (meicamVideoClip == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveData)) {
            String typeTag = getTrackTag(videoTrack);
            // Undo passes keepSpace true here, while AddClipCommand passes false.
            CommandUtils.recordOperate("AddClipCommand2", new Object[]{meicamVideoClip.getIndex(), true, new boolean[]{false}},
                    new Object[]{videoPath, inPoint, trimIn, trimOut}, typeTag, typeTag);
        }
        return meicamVideoClip;
    }

    /**
     * Makes no record; this is the function RemoveTrackVideoFxCommand replays as its undo, with
     * the cloned effect.
     */
    public static MeicamTrackVideoFx appendTrackVideoFx(MeicamVideoTrack videoTrack, MeicamTrackVideoFx oldTrackVideoFx) {
        return videoTrack.appendTrackVideoFx(oldTrackVideoFx);
    }

    @CommandDescriptor(className = "AppendTrackVideoFxCommand", function = "removeTrackVideoFx", param = {"long|inPoint", "boolean...|needSaveData"})
    public static MeicamTrackVideoFx appendTrackVideoFxWithUndo(MeicamVideoTrack videoTrack, String packageId, String effectId, long inPoint, long duration, int type, String materialId, boolean... needSaveData) {
        MeicamTrackVideoFx trackVideoFx = videoTrack.appendTrackVideoFx(packageId, effectId, inPoint, duration, type, materialId);
        if (trackVideoFx != null) {
            // The extra tag is the track index, a pipe, and the effect's create tag, built by
            // buildFxExtraTag.
            trackVideoFx.setExtraTag(buildFxExtraTag(videoTrack, trackVideoFx));
            if (CommandUtils.needsSaveOperate(needSaveData)) {
                String typeTag = getTrackTag(videoTrack);
                // Undo removes by the in point stored on the created effect, which may differ from
                // the requested inPoint.
                CommandUtils.recordOperate("AppendTrackVideoFxCommand", new Object[]{trackVideoFx.getInPoint(), new boolean[]{false}},
                        new Object[]{packageId, effectId, inPoint, duration, type, materialId}, typeTag, typeTag);
            }
        }
        return trackVideoFx;
    }

    @CommandDescriptor(className = "ApplyToAllCommand", function = "restoreTransition", param = {"java.util.List<MeicamTransition>|transitions"})
    public static boolean applyTransitionToAll(MeicamVideoTrack videoTrack, MeicamTransition transition, boolean... needSaveData) {
        // Snapshots the current transitions before they are replaced, so the undo
        // (restoreTransitions) can rebuild them.
        int transitionCount = videoTrack.getTransitionCount();
        List<MeicamTransition> transitions = new ArrayList<>();
        if (transitionCount > 0) {
            for (int index = 0; index < transitionCount; index++) {
                MeicamTransition trackTransition = videoTrack.getTransitionByCollectionIndex(index);
                if (trackTransition != null) {
                    // Clones are stored instead of the live objects, so later changes on the track
                    // do not alter the snapshot.
                    transitions.add(trackTransition.clone());
                }
            }
        }

        // If the track rejects the transition, false is returned and nothing is recorded, even
        // though the snapshot was built.
        if (!videoTrack.applyTransitionToAll(transition)) {
            return false;
        }
        if (CommandUtils.needsSaveOperate(needSaveData)) {
            String typeTag = getTrackTag(videoTrack);
            CommandUtils.recordOperate("ApplyToAllCommand", new Object[]{transitions}, new Object[]{transition}, typeTag, typeTag);
        }

        return true;
    }

    @CommandDescriptor(className = "BuildTransitionCommand", function = "removeTransition", param = {"int|index", "boolean...|needSaveData"})
    public static MeicamTransition buildTransition(MeicamVideoTrack videoTrack, int fromIndex, MeicamTransition transition, boolean... needSaveData) {
        MeicamTransition buildTransition = videoTrack.buildTransition(transition, fromIndex);
        if (buildTransition == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveData)) {
            String typeTag = getTrackTag(videoTrack);
            // The redo stores a clone of the caller's transition, so later edits to that object do
            // not change what redo rebuilds.
            CommandUtils.recordOperate("BuildTransitionCommand", new Object[]{fromIndex, new boolean[]{false}},
                    new Object[]{fromIndex, transition.clone()}, typeTag, typeTag);
        }
        return buildTransition;
    }

    @CommandDescriptor(className = "BuildTransitionCommand", function = "checkBuildTransition", param = {"int|index", "String|type", "String|transitionId", "boolean...|needSaveData"})
    public static MeicamTransition buildTransitionWithType(MeicamVideoTrack videoTrack, final int fromIndex, String sourceType, String sourceID, boolean... needSaveData) {
        // The transition already at fromIndex supplies the type and description the undo
        // (checkBuildTransition) restores; with none there, "builtin" and an empty description are
        // used.
        MeicamTransition oldTransition = videoTrack.getTransition(fromIndex);
        String type = "builtin";
        String desc = "";
        if (oldTransition != null) {
            type = oldTransition.getType();
            desc = oldTransition.getDesc();
        }

        // Recorded before building, so the entry exists whatever the build returns.
        if (CommandUtils.needsSaveOperate(needSaveData)) {
            String typeTag = getTrackTag(videoTrack);
            CommandUtils.recordOperate("BuildTransitionCommand", new Object[]{fromIndex, type, desc, new boolean[]{false}},
                    new Object[]{fromIndex, sourceType, sourceID}, typeTag, typeTag);
        }

        return videoTrack.buildTransition(fromIndex, sourceType, sourceID);
    }

    public static MeicamTransition replaceTransition(MeicamVideoTrack videoTrack, int fromIndex, String sourceType, String sourceID, boolean... needSaveData) {
        // A null or empty sourceID means the caller wants no transition, so the one at fromIndex
        // is removed instead.
        if (TextUtils.isEmpty(sourceID)) {
            return removeTransition(videoTrack, fromIndex, needSaveData);
        } else {
            return buildTransitionWithType(videoTrack, fromIndex, sourceType, sourceID, needSaveData);
        }
    }

    /**
     * For example, track index 1 and create tag "abc" give "1|abc".
     */
    public static String buildFxExtraTag(MeicamVideoTrack videoTrack, MeicamTrackVideoFx trackVideoFx) {
        return videoTrack.getIndex() + "|" + trackVideoFx.getCreateTag();
    }

    // Falls back to appending a new track when no track exists at the tagged index.
    public static MeicamVideoTrack getVideoTrackByTag(String tag) {
        // The prefix is removed wherever it appears, so "videoTrack3" yields "3"; a tag whose
        // remainder is not a number makes parseInt throw NumberFormatException.
        String indexStr = tag.replaceAll(VIDEO_TRACK_PREFIX, "");
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        MeicamVideoTrack videoTrack = timeline.getVideoTrack(Integer.parseInt(indexStr));
        if (videoTrack == null) {
            // The appended track may not have the index the tag named.
            videoTrack = timeline.appendVideoTrack();
        }
        return videoTrack;
    }

    public static String getTrackTag(MeicamVideoTrack videoTrack) {
        return VIDEO_TRACK_PREFIX + videoTrack.getIndex();
    }

    /**
     * Makes no record; this is the function RemoveClipCommand replays as its undo.
     */
    public static MeicamVideoClip insertVideoClip(MeicamVideoTrack videoTrack, MeicamVideoClip videoClip, int index) {
        MeicamVideoClip insertVideoClip = videoTrack.insertVideoClip(videoClip, index);
        return insertVideoClip;
    }

    @CommandDescriptor(className = "InsertClipCommand", function = "removeVideoClip", param = {"int|index", "boolean|keepSpace", "boolean...|needSaveData"})
    public static MeicamVideoClip insertVideoClipWithUndo(MeicamVideoTrack videoTrack, MeicamVideoClip videoClip, int index, long trimIn, long trimOut, boolean... needSaveData) {
        // Inserts with trimming and records only if the track returns a clip.
        MeicamVideoClip meicamVideoClip = videoTrack.insertVideoClip(videoClip, index, trimIn, trimOut);
        if (meicamVideoClip == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveData)) {
            String trackTag = getTrackTag(videoTrack);
            // If a command is already held under this track tag, it is reused and only its redo
            // parameters are replaced, so the undo parameters set by the first insert stay in
            // place.
            InsertClipCommand lastCommand = CommandManager.getInstance().getCommand(trackTag, InsertClipCommand.class);
            if (lastCommand == null) {
                // The undo parameters hold the insert index, whether the track index is above 0,
                // and false.
                InsertClipCommand.UndoParam undoParam = new InsertClipCommand.UndoParam(index, videoTrack.getIndex() > 0, false);
                lastCommand = new InsertClipCommand(trackTag, undoParam);
                CommandManager.getInstance().addCommand(trackTag, lastCommand);
            }
            lastCommand.setRedoParam(new InsertClipCommand.RedoParam(videoClip, index, trimIn, trimOut));
        }

        return meicamVideoClip;
    }

    /**
     * Makes no record; SplitCommand names "merge" as its undo.
     */
    public static void mergeVideoClip(MeicamVideoTrack videoTrack, int index) {
        videoTrack.mergeVideoClip(index);
    }

    @CommandDescriptor(className = "MoveVideoClip", function = "moveClip", param = {"int|from", "int|to", "boolean...|needSaveData"})
    public static boolean moveVideoClip(MeicamVideoTrack videoTrack, int fromIndex, int toIndex, boolean... needSaveData) {
        boolean moveSuc = false;
        if (videoTrack != null) {
            // The result of moveClip is not checked before recording, so a failed move is still
            // recorded.
            moveSuc = videoTrack.moveClip(fromIndex, toIndex);
            if (CommandUtils.needsSaveOperate(needSaveData)) {
                String typeTag = getTrackTag(videoTrack);
                // Undo swaps the indices: a move from 1 to 4 is undone by moving from 4 to 1.
                CommandUtils.recordOperate("MoveVideoClip", new Object[]{toIndex, fromIndex, new boolean[]{false}}, new Object[]{fromIndex, toIndex}, typeTag, typeTag);
            }
        }
        return moveSuc;
    }

    @CommandDescriptor(className = "RemoveTrackVideoFxCommand", function = "appendTrackVideoFx", param = {"MeicamTrackVideoFx|oldTrackVideoFx"})
    public static void removeTrackVideoFx(MeicamVideoTrack videoTrack, long inPoint, boolean... needSaveData) {
        // Only an effect actually removed is recorded; undo re-appends its clone through
        // appendTrackVideoFx.
        MeicamTrackVideoFx trackVideoFx = videoTrack.removeTrackVideoFx(inPoint);
        if (CommandUtils.needsSaveOperate(needSaveData)) {
            if (trackVideoFx != null) {
                String typeTag = getTrackTag(videoTrack);
                CommandUtils.recordOperate("RemoveTrackVideoFxCommand", new Object[]{trackVideoFx.clone()}, new Object[]{inPoint}, typeTag, typeTag);
            }
        }
    }

    @CommandDescriptor(className = "RemoveTransitionCommand", function = "buildTransition", param = {"int|index", "MeicamTransition|transition", "boolean...|needSaveData"})
    public static MeicamTransition removeTransition(MeicamVideoTrack videoTrack, int index, boolean... needSaveData) {
        // A null result means nothing was at that index, and nothing is recorded.
        MeicamTransition removeTransition = videoTrack.removeTransition(index);
        if (removeTransition == null) {
            return null;
        }
        if (CommandUtils.needsSaveOperate(needSaveData)) {
            String typeTag = getTrackTag(videoTrack);
            // Undo rebuilds a clone of the removed transition at the same index.
            CommandUtils.recordOperate("RemoveTransitionCommand", new Object[]{index, removeTransition.clone(), new boolean[]{false}}, new Object[]{index}, typeTag, typeTag);
        }
        return removeTransition;
    }

    @CommandDescriptor(className = "RemoveClipCommand", function = "insertVideoClip", param = {"MeicamVideoClip|videoClip", "int|index"})
    public static MeicamVideoClip removeVideoClip(MeicamVideoTrack videoTrack, int index, boolean keepSpace, boolean... needSaveData) {
        // The clip is fetched before removal so a clone can be stored for undo, which reinserts it
        // at its own index.
        MeicamVideoClip removeClip = videoTrack.getVideoClip(index);
        if (removeClip == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveData)) {
            String typeTag = getTrackTag(videoTrack);
            String clipTag = typeTag + index;
            // The clip tag is the track tag plus the removed index, as in addVideoClipAtIndex.
            CommandUtils.recordOperate("RemoveClipCommand", new Object[]{removeClip.clone(), removeClip.getIndex()}, new Object[]{index, keepSpace}, typeTag, clipTag);
        }
        return videoTrack.removeVideoClip(index, keepSpace);
    }

    @CommandDescriptor(className = "RemoveClipWidthSpaceCommand", function = "addVideoClip", param = {"MeicamVideoClip|videoClip", "long|inPoint", "long|trimIn", "long|trimOut", "boolean...|needSaveData"})
    public static MeicamVideoClip removeVideoClipWithSpace(MeicamVideoTrack videoTrack, int index, boolean... needSaveData) {
        // Same lookup as removeVideoClip, but the clip's in point and trims are stored so the undo
        // can add it back at its old timeline position.
        MeicamVideoClip removeClip = videoTrack.getVideoClip(index);
        if (removeClip == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveData)) {
            String typeTag = getTrackTag(videoTrack);
            CommandUtils.recordOperate("RemoveClipWidthSpaceCommand",
                    new Object[]{removeClip.clone(), removeClip.getInPoint(), removeClip.getTrimIn(), removeClip.getTrimOut(), new boolean[]{false}},
                    new Object[]{index}, typeTag, typeTag);
        }
        // Removal always keeps the space, leaving a gap where the clip was.
        return videoTrack.removeVideoClip(index, true);
    }

    public static void restoreTransitions(MeicamVideoTrack videoTrack, List<MeicamTransition> transitions) {
        // All transitions are cleared first, so a null or empty list leaves the track with none.
        videoTrack.removeAllTransition();
        if (ShapeDrawableUtils.isEmpty(transitions)) {
            return;
        }
        for (MeicamTransition transition : transitions) {
            // Each transition is rebuilt at the index stored on the transition itself, not at its
            // position in the list.
            videoTrack.buildTransition(transition, transition.getIndex());
        }
    }

    @CommandDescriptor(className = "SplitCommand", function = "merge", param = {"int|index"})
    public static MeicamVideoClip splitVideoClip(MeicamVideoTrack videoTrack, int index, long splitTime, boolean... needSaveData) {
        // This records after splitting, and only when the split succeeds. The undo merges at the same index.
        MeicamVideoClip splitClip = videoTrack.splitVideoClip(index, splitTime);
        if (splitClip != null && CommandUtils.needsSaveOperate(needSaveData)) {
            String typeTag = getTrackTag(videoTrack);
            // Undo calls merge with only the split index.
            CommandUtils.recordOperate("SplitCommand", new Object[]{index}, new Object[]{index, splitTime}, typeTag, typeTag);
        }
        return splitClip;
    }
}
