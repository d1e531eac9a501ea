/*
 * Static setters that change one property of a timeline video fx clip and can also record the
 * change for undo and redo through CommandManager. buildFxTag gives each clip a tag, and
 * findFxClipByTag turns such a tag back into a clip from the current timeline. Each setter except
 * setIntensity builds a command tag from the fx tag plus the property key or the clip's in point.
 * It reuses the command already stored under that tag, or creates one holding the value from
 * before the change, and then overwrites its redo value. setIntensity records through
 * CommandUtils.recordOperate instead. Every setter then applies the value to the clip, whether or
 * not anything was recorded.
 */
package com.veltatix.engine.command;

import app.annotation.CommandDescriptor;
import com.veltatix.engine.bean.MeicamMaskRegionInfo;
import com.veltatix.engine.bean.MeicamPosition2D;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;
import editor.EditorManager;
import app.clip.command.CommandUtils;

public class TimelineFxCommands {
    /**
     * Prepended by buildFxTag and removed again by findFxClipByTag, so both sides must use the
     * same text. replaceAll treats it as a regex and removes every occurrence, not only the
     * leading one.
     */
    public static final String FX_TAG_PREFIX = "TimelineFx";

    /**
     * Resolves an fx clip from a tag of the form prefix + "trackIndex|clipIndex|filterKey|fxType".
     */
    public static MeicamTimelineVideoFxClip findFxClipByTag(String tag) {
        // split takes a regex, so the pipe is escaped. For example, "TimelineFx0|2|key|timelineFx"
        // becomes ["0", "2", "key", "timelineFx"]. Fewer than four fields throws
        // ArrayIndexOutOfBoundsException, and a non-numeric index throws NumberFormatException.
        // Both happen before the timeline is checked.
        String[] tmp = tag.replaceAll(FX_TAG_PREFIX, "").split("\\|");
        int trackIndex = Integer.parseInt(tmp[0]);
        int clipIndex = Integer.parseInt(tmp[1]);
        String filterKey = tmp[2];
        String fxType = tmp[3];
        // The clip is looked up in whichever timeline EditorManager currently holds. With no
        // current timeline the method returns null, whatever the tag says.
        MeicamTimeline timelineData = EditorManager.getInstance().getCurrentTimeline();
        MeicamTimelineVideoFxClip meicamTimelineVideoFxClip = null;
        if (timelineData == null) {
            return null;
        }
        MeicamTimelineVideoFxTrack fxTrack;
        // fxType decides where to look. "timelineFx" uses the timeline fx track at trackIndex.
        // Mosaic and blur return at once from the timeline-level clip list by clipIndex, ignoring
        // trackIndex and filterKey. Every other type uses the filter-and-adjust track at
        // trackIndex.
        if ("timelineFx".equals(fxType)) {
            fxTrack = timelineData.getTimelineFxTrack(trackIndex);
        } else if ("timelineMosaic".equals(fxType) || "timelineBlur".equals(fxType)) {
            return timelineData.getTimelineFxFromClipList(clipIndex);
        } else {
            fxTrack = timelineData.getFilterAndAdjustTimelineTrack(trackIndex);
        }
        // A track index with no track yields null instead of a lookup on a missing track.
        if (fxTrack == null) {
            return null;
        }
        // The second branch picks the clip inside the track. For "timelineFilter" it calls
        // getFilterAndAdjustTimelineTrack(trackIndex) again, the same call already made for
        // fxTrack, and reads the entry under the fixed key "timelineFilter" instead of filterKey.
        // Every remaining type reads the entry under filterKey.
        if ("timelineFx".equals(fxType)) {
            meicamTimelineVideoFxClip = fxTrack.getClip(clipIndex);
        } else if ("timelineFilter".equals(fxType)) {
            MeicamTimelineVideoFilterAndAdjustClip meicamTimelineVideoFilterAndAdjustClip =
                    timelineData
                            .getFilterAndAdjustTimelineTrack(trackIndex)
                            .getFilterAndAdjustClip(clipIndex);
            if (meicamTimelineVideoFilterAndAdjustClip != null) {
                meicamTimelineVideoFxClip =
                        meicamTimelineVideoFilterAndAdjustClip.getAdjustTimelineFx(
                                "timelineFilter");
            }
        } else {
            MeicamTimelineVideoFilterAndAdjustClip meicamTimelineVideoFilterAndAdjustClip =
                    fxTrack.getFilterAndAdjustClip(clipIndex);
            if (meicamTimelineVideoFilterAndAdjustClip != null) {
                meicamTimelineVideoFxClip =
                        meicamTimelineVideoFilterAndAdjustClip.getAdjustTimelineFx(
                                filterKey);
            }
        }
        // Null when the clip index or the key matched nothing.
        return meicamTimelineVideoFxClip;
    }

    /**
     * The result is the tag format findFxClipByTag parses, and it is the base of every command tag
     * in the setters below. fx must not be null, because getExtraTag is called on it.
     */
    public static String buildFxTag(MeicamTimelineVideoFxClip fx) {
        return FX_TAG_PREFIX + fx.getExtraTag();
    }

    @CommandDescriptor(
            className = "TimelineFxSetBooleanValCommand",
            function = "setBooleanVal",
            param = {"String|key", "boolean|value", " boolean...|needSaveOperate"}
    )
    public static void setBooleanVal(MeicamTimelineVideoFxClip fx, String key, boolean value, boolean... needSaveOperate) {
        // The command tag is the fx tag plus the key. Each key of each fx therefore gets its own
        // command, while groupTag, without the key, is handed to the command itself.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + key;
            // Reusing a command already stored under the same tag means the undo value is captured
            // only on the first call. A run of edits to one key then undoes back to the value from
            // before the first edit.
            TimelineFxSetBooleanValCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetBooleanValCommand.class);
            if (command == null) {
                // The undo value is read before fx.setBooleanVal runs below. Swapping that order
                // would store the new value as the undo value.
                command = new TimelineFxSetBooleanValCommand(groupTag, new TimelineFxSetBooleanValCommand.UndoParam(key, fx.getBooleanVal(key), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            // The first call creates the redo param; later calls overwrite its key and value, so
            // redo applies only the latest value.
            TimelineFxSetBooleanValCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetBooleanValCommand.RedoParam(key, value));
            } else {
                p.setKey(key);
                p.setValue(value);
            }
        }
        // Applied unconditionally, so a call that does not save an operation still changes the
        // clip.
        fx.setBooleanVal(key, value);
    }

    @CommandDescriptor(
            id = 1,
            className = "TimelineFxSetColorValCommand",
            function = "setColorVal",
            param = {"String|key", "String|value", " boolean...|needSaveOperate"}
    )
    public static void setColorVal(MeicamTimelineVideoFxClip fx, String key, String value, boolean... needSaveOperate) {
        // Same record-then-apply pattern as setBooleanVal, keyed by the color key. The undo value
        // comes from getColor(key) before setColor runs.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + key;
            TimelineFxSetColorValCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetColorValCommand.class);
            if (command == null) {
                command = new TimelineFxSetColorValCommand(groupTag, new TimelineFxSetColorValCommand.UndoParam(key, fx.getColor(key), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetColorValCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetColorValCommand.RedoParam(key, value));
            } else {
                p.setKey(key);
                p.setValue(value);
            }
        }
        fx.setColor(key, value);
    }

    @CommandDescriptor(
            className = "TimelineFxSetDisplayNameCommand",
            function = "setDisplayName",
            param = {"String|name", " boolean...|needSaveOperate"}
    )
    public static void setDisplayName(MeicamTimelineVideoFxClip fx, String name, boolean... needSaveOperate) {
        // Unlike the keyed setters, the undo and redo params carry only the name.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            // The display name has no key, so there is a single command per fx. The undo param is
            // built from the current name.
            String tag = groupTag;
            TimelineFxSetDisplayNameCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetDisplayNameCommand.class);
            if (command == null) {
                command = new TimelineFxSetDisplayNameCommand(groupTag, new TimelineFxSetDisplayNameCommand.UndoParam(fx.getDisplayName(), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetDisplayNameCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetDisplayNameCommand.RedoParam(name));
            } else {
                // A later rename within the same command updates only the redo name; the undo name
                // stays the one captured on the first call.
                p.setName(name);
            }
        }
        fx.setDisplayName(name);
    }

    @CommandDescriptor(
            className = "TimelineFxSetFloatValCommand",
            function = "setFloatVal",
            param = {"String|key", "float|value", " boolean...|needSaveOperate"}
    )
    public static void setFloatVal(MeicamTimelineVideoFxClip fx, String key, float value, boolean... needSaveOperate) {
        // Keyed by the float key. The undo value is read with getFloatVal(key, 0.0F) before the
        // new value is set, so the first call fixes what undo restores.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + key;
            TimelineFxSetFloatValCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetFloatValCommand.class);
            if (command == null) {
                command = new TimelineFxSetFloatValCommand(groupTag, new TimelineFxSetFloatValCommand.UndoParam(key, fx.getFloatVal(key, 0.0F), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetFloatValCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetFloatValCommand.RedoParam(key, value));
            } else {
                p.setKey(key);
                p.setValue(value);
            }
        }
        fx.setFloatVal(key, value);
    }

    @CommandDescriptor(
            className = "TimelineFxSetIntValCommand",
            function = "setIntVal",
            param = {"String|key", "int|value", " boolean...|needSaveOperate"}
    )
    public static void setIntVal(MeicamTimelineVideoFxClip fx, String key, int value, boolean... needSaveOperate) {
        // Keyed by the int key. The undo value comes from getIntVal(key), read before setIntVal at
        // the end of the method.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + key;
            TimelineFxSetIntValCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetIntValCommand.class);
            if (command == null) {
                command = new TimelineFxSetIntValCommand(groupTag, new TimelineFxSetIntValCommand.UndoParam(key, fx.getIntVal(key), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetIntValCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetIntValCommand.RedoParam(key, value));
            } else {
                p.setKey(key);
                p.setValue(value);
            }
        }
        fx.setIntVal(key, value);
    }

    @CommandDescriptor(
            className = "TimelineFxSetIntensityCommand",
            function = "setIntensity",
            param = {"float|intensity", " boolean...|needSaveOperate"}
    )
    public static void setIntensity(MeicamTimelineVideoFxClip fx, float intensity, boolean... needSaveOperate) {
        // This is the only setter here with a null guard; with a null fx it records nothing and
        // changes nothing.
        if (fx == null) {
            return;
        }
        // The tag roles are the reverse of the other setters: the bare fx tag is passed as the
        // tag, and the fx tag plus the in point as the group tag. With fx tag
        // "TimelineFx0|2|k|timelineFx" and in point 1000000, the group tag is
        // "TimelineFx0|2|k|timelineFx1000000".
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildFxTag(fx);
            String groupTag = tag + fx.getInPoint();
            // The undo arguments mirror setIntensity's own parameters, the current intensity
            // followed by a needSaveOperate array of {false}. The redo arguments hold only the new
            // intensity. How the command is found or merged is left to CommandUtils.recordOperate.
            CommandUtils.recordOperate(
                    "TimelineFxSetIntensityCommand",
                    new Object[]{fx.getIntensity(), new boolean[]{false}},
                    new Object[]{intensity},
                    tag,
                    groupTag
            );
        }
        // Applied after the old intensity has been read for the undo arguments.
        fx.setIntensity(intensity);
    }

    @CommandDescriptor(
            className = "TimelineFxSetMenuValCommand",
            function = "setMenuVal",
            param = {"String|key", "String|value", " boolean...|needSaveOperate"}
    )
    public static void setMenuVal(MeicamTimelineVideoFxClip fx, String key, String value, boolean... needSaveOperate) {
        // Keyed by the menu key. The undo value is the menu value read before setMenuVal at the
        // end of the method.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + key;
            TimelineFxSetMenuValCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetMenuValCommand.class);
            if (command == null) {
                command = new TimelineFxSetMenuValCommand(groupTag, new TimelineFxSetMenuValCommand.UndoParam(key, fx.getMenuVal(key), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetMenuValCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetMenuValCommand.RedoParam(key, value));
            } else {
                p.setKey(key);
                p.setValue(value);
            }
        }
        fx.setMenuVal(key, value);
    }

    @CommandDescriptor(
            className = "TimelineFxSetObjectValCommand",
            function = "setObjectVal",
            param = {"String|key", "Object|value", "boolean...|needSaveOperate"}
    )
    public static void setObjectVal(MeicamTimelineVideoFxClip fx, String key, Object value, boolean... needSaveOperate) {
        // Keyed by the object key. The undo param holds whatever getObjectVal(key) returns at the
        // first call, and the redo param holds the value object as passed.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + key;
            TimelineFxSetObjectValCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetObjectValCommand.class);
            if (command == null) {
                command = new TimelineFxSetObjectValCommand(groupTag, new TimelineFxSetObjectValCommand.UndoParam(key, fx.getObjectVal(key), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetObjectValCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetObjectValCommand.RedoParam(key, value));
            } else {
                p.setKey(key);
                p.setValue(value);
            }
        }
        fx.setObjectVal(key, value);
    }

    @CommandDescriptor(
            className = "TimelineFxSetPosition2DCommand",
            function = "setPosition2DVal",
            param = {"String|key", "MeicamPosition2D|value", " boolean...|needSaveOperate"}
    )
    public static void setPosition2DVal(
            MeicamTimelineVideoFxClip fx,
            String key,
            MeicamPosition2D value,
            boolean... needSaveOperate
    ) {
        // Keyed by the position key. The undo param holds the result of getPosition2DVal(key) from
        // the first call, and the redo param holds the latest MeicamPosition2D passed.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + key;
            TimelineFxSetPosition2DCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetPosition2DCommand.class);
            if (command == null) {
                command = new TimelineFxSetPosition2DCommand(groupTag, new TimelineFxSetPosition2DCommand.UndoParam(key, fx.getPosition2DVal(key), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetPosition2DCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetPosition2DCommand.RedoParam(key, value));
            } else {
                p.setKey(key);
                p.setValue(value);
            }
        }
        fx.setPosition2DVal(key, value);
    }

    @CommandDescriptor(
            className = "TimelineFxSetRegionDataCommand",
            function = "setRegionData",
            param = {"float[]|regionData", " boolean...|needSaveOperate"}
    )
    public static void setRegionData(MeicamTimelineVideoFxClip fx, float[] regionData, boolean... needSaveOperate) {
        // Region data has no key, so the command tag is the fx tag plus the clip's in point. With
        // in point 0, the tag is the fx tag followed by "0". If the in point changes between
        // calls, a new command with a fresh undo value is created.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + fx.getInPoint();
            TimelineFxSetRegionDataCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetRegionDataCommand.class);
            if (command == null) {
                command = new TimelineFxSetRegionDataCommand(groupTag, new TimelineFxSetRegionDataCommand.UndoParam(fx.getRegionData(), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetRegionDataCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetRegionDataCommand.RedoParam(regionData));
            } else {
                p.setRegionData(regionData);
            }
        }
        // Applied after the current region data has been read into the undo param.
        fx.setRegionData(regionData);
    }

    @CommandDescriptor(
            className = "TimelineFxSetRegionInfoCommand",
            function = "setRegionInfo",
            param = {"MeicamMaskRegionInfo|regionInfo", " boolean...|needSaveOperate"}
    )
    public static void setRegionInfo(MeicamTimelineVideoFxClip fx, MeicamMaskRegionInfo regionInfo, boolean... needSaveOperate) {
        // Keyed like setRegionData, by fx tag plus in point, and looked up by the region-info
        // command class. The undo param holds the region info read before the change.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + fx.getInPoint();
            TimelineFxSetRegionInfoCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetRegionInfoCommand.class);
            if (command == null) {
                command = new TimelineFxSetRegionInfoCommand(groupTag, new TimelineFxSetRegionInfoCommand.UndoParam(fx.getRegionInfo(), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetRegionInfoCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetRegionInfoCommand.RedoParam(regionInfo));
            } else {
                p.setRegionInfo(regionInfo);
            }
        }
        fx.setRegionInfo(regionInfo);
    }

    @CommandDescriptor(
            className = "TimelineFxSetRegionalCommand",
            function = "setRegional",
            param = {"boolean|isRegional", " boolean...|needSaveOperate"}
    )
    public static void setRegional(MeicamTimelineVideoFxClip fx, boolean isRegional, boolean... needSaveOperate) {
        // The same in-point keying gives one regional-flag command per fx and in point. The undo
        // param holds isRegional() from the first call.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + fx.getInPoint();
            TimelineFxSetRegionalCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetRegionalCommand.class);
            if (command == null) {
                command = new TimelineFxSetRegionalCommand(groupTag, new TimelineFxSetRegionalCommand.UndoParam(fx.isRegional(), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetRegionalCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetRegionalCommand.RedoParam(isRegional));
            } else {
                p.setIsRegional(isRegional);
            }
        }
        fx.setRegional(isRegional);
    }

    @CommandDescriptor(
            className = "TimelineFxSetFeatherWidthCommand",
            function = "setRegionalFeatherWidth",
            param = {"float|regionalFeatherWidth", " boolean...|needSaveOperate"}
    )
    public static void setRegionalFeatherWidth(
            MeicamTimelineVideoFxClip fx,
            float regionalFeatherWidth,
            boolean... needSaveOperate
    ) {
        // Keyed by fx tag plus in point. The undo param holds the feather width read before the
        // first change, and later calls replace only the redo width.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + fx.getInPoint();
            TimelineFxSetFeatherWidthCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetFeatherWidthCommand.class);
            if (command == null) {
                command = new TimelineFxSetFeatherWidthCommand(groupTag, new TimelineFxSetFeatherWidthCommand.UndoParam(fx.getRegionalFeatherWidth(), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetFeatherWidthCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetFeatherWidthCommand.RedoParam(regionalFeatherWidth));
            } else {
                p.setRegionalFeatherWidth(regionalFeatherWidth);
            }
        }
        fx.setRegionalFeatherWidth(regionalFeatherWidth);
    }

    @CommandDescriptor(
            className = "TimelineFxSetStringValCommand",
            function = "setStringVal",
            param = {"String|key", "String|value", "boolean...|needSaveOperate"}
    )
    public static void setStringVal(MeicamTimelineVideoFxClip fx, String key, String value, boolean... needSaveOperate) {
        // Keyed by the string key, like the other keyed setters. The first call captures
        // getStringVal(key) for undo, and each call replaces the redo key and value before the
        // value is applied.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String groupTag = buildFxTag(fx);
            String tag = groupTag + key;
            TimelineFxSetStringValCommand command = CommandManager.getInstance().getCommand(tag, TimelineFxSetStringValCommand.class);
            if (command == null) {
                command = new TimelineFxSetStringValCommand(groupTag, new TimelineFxSetStringValCommand.UndoParam(key, fx.getStringVal(key), false));
                CommandManager.getInstance().addCommand(tag, command);
            }
            TimelineFxSetStringValCommand.RedoParam p = command.getRedoParam();
            if (p == null) {
                command.setRedoParam(new TimelineFxSetStringValCommand.RedoParam(key, value));
            } else {
                p.setKey(key);
                p.setValue(value);
            }
        }
        fx.setStringVal(key, value);
    }
}
