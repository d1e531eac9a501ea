/*
 * Wraps each keyframe parameter edit (arbitrary data, boolean, color, float, int, offset time, 2D
 * position) so it can be undone: it builds a tag from the keyframe's extra tag, the key and the
 * keyframe time, records old and new values, then applies the new value to the keyframe. Most
 * setters merge repeated edits of the same key at the same time into one registered command: the
 * undo value is captured once and the redo value is overwritten on each call.
 * setKeyFrameFloatValAt adds a time suffix so its edits never merge. keyFrameFromTag reverses
 * buildKeyFrameTag to find the keyframe again.
 */
package com.veltatix.engine.command;

import com.veltatix.base.utils.LogUtils;
import com.veltatix.base.utils.ShapeDrawableUtils;
import com.veltatix.engine.bean.MeicamFxParam;
import com.veltatix.engine.bean.MeicamKeyFrame;
import com.veltatix.engine.bean.MeicamMaskRegionInfo;
import com.veltatix.engine.bean.MeicamPosition2D;

import app.annotation.CommandDescriptor;
import app.clip.command.CommandUtils;
import app.editor.KeyFrameHolder;

import java.util.List;

/**
 * Description 特效关键帧的命令封装类
 */
public class KeyFrameParamCommands {
    /**
     * Prefix for keyframe tags; replaceAll treats it as a regex, and since it has no special
     * characters every literal occurrence is removed.
     */
    public static final String KEY_FRAME_TAG = "KeyFrame";

    /**
     * 关键帧
     *
     * @param tag Tag
     * @return MeicamKeyFrame
     */
    public static MeicamKeyFrame keyFrameFromTag(String tag) {
        // Returns null when the holder is not found or when any step throws; both failure paths
        // lead here.
        MeicamKeyFrame keyFrame = null;
        String holderTag = "";
        String kv = "";
        try {
            // Trace: extra tag "clip1", key "scale", time 2000 gives "KeyFrameclip1[scale|2000";
            // stripping leaves "clip1[scale|2000", the last "[" is at 5, so holderTag is "clip1"
            // and kv is "scale|2000".
            tag = tag.replaceAll(KEY_FRAME_TAG, "");
            // 获取关键帧所属的注册对象的tag
            int affectRegTagEnd = tag.lastIndexOf("[");
            // If "[" is at position 0 or absent (-1), holderTag stays empty; with -1 the substring
            // below starts at 0 and kv becomes the whole stripped tag.
            if (affectRegTagEnd > 0) {
                holderTag = tag.substring(0, affectRegTagEnd);
            }
            kv = tag.substring(affectRegTagEnd + 1);
            // The time is taken from the last part and the key from the one before it. With fewer
            // than two parts, index -1 throws, and the catch below returns null.
            String[] kvs = kv.split("\\|");
            long at = Long.parseLong(kvs[kvs.length - 1]);
            String key = kvs[kvs.length - 2];
            KeyFrameHolder holder = KeyFrameCommandHelper.getKeyFrameHolder(holderTag);
            if (holder != null) {
                keyFrame = holder.keyFrameProcessor().getKeyFrame(key, at);
            }
        } catch (Exception e) {
            // Logs the tag after stripping, which is not the value the caller passed in.
            LogUtils.error(e);
            LogUtils.error(tag);
        }
        return keyFrame;
    }

    /**
     * 构建关键帧的Tag
     *
     * @param keyFrame 关键帧
     * @param key      Key
     * @return String
     */
    public static String buildKeyFrameTag(MeicamKeyFrame keyFrame, String key) {
        //  Tag样式: KeyFrame + 父层实体类的Tag + [key|AtTime
        return KEY_FRAME_TAG + keyFrame.getExtraTag() + "[" + key + "|" + keyFrame.getAtTime();
    }

    @CommandDescriptor(className = "KeyFrameSetArbCommand", function = "setArbDataVal", param = {"String|key", "MeicamMaskRegionInfo|value", "boolean...|needSaveOperate"})
    public static void setKeyFrameArbVal(MeicamKeyFrame keyFrame, String key, MeicamMaskRegionInfo value, boolean... needSaveOperate) {
        // The key appears twice in commandTag: once inside tag and once appended. Calls for the
        // same keyframe, key and time therefore share one registered command.
        String tag = buildKeyFrameTag(keyFrame, key);
        String commandTag = tag + key;
        long atTime = keyFrame.getAtTime();
        // With no flags, or with flags that ask for no recording, only the keyframe write at the
        // end happens.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            KeyFrameSetArbCommand command = CommandManager.getInstance().getCommand(commandTag, KeyFrameSetArbCommand.class);
            if (command == null) {
                // The undo value is read at the keyframe's own time before the write below. It is
                // captured only when the command is first created, so later calls keep the
                // original value.
                command = new KeyFrameSetArbCommand(tag, new KeyFrameSetArbCommand.UndoParam(key, keyFrame.getArbValue(key, atTime), false));
                CommandManager.getInstance().addCommand(commandTag, command);
            }
            // The redo value is overwritten on each call. Setting A and then B from an original O
            // leaves one command with undo O and redo B.
            KeyFrameSetArbCommand.RedoParam param = command.getRedoParam();
            if (param != null) {
                param.setKey(key);
                param.setValue(value);
            } else {
                command.setRedoParam(new KeyFrameSetArbCommand.RedoParam(key, value));
            }
        }
        // Applied whether or not an operation was recorded.
        keyFrame.setArbDataVal(key, value);
    }

    @CommandDescriptor(className = "KeyFrameSetBooleanCommand", function = "setBooleanVal", param = {"String|key", "boolean|value", "boolean...|needSaveOperate"})
    public static void setKeyFrameBooleanVal(MeicamKeyFrame keyFrame, String key, boolean value, boolean... needSaveOperate) {
        String tag = buildKeyFrameTag(keyFrame, key);
        String commandTag = tag + key;
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            KeyFrameSetBooleanCommand command = CommandManager.getInstance().getCommand(commandTag, KeyFrameSetBooleanCommand.class);
            if (command == null) {
                // Same merging scheme as setKeyFrameArbVal. The old boolean is read at the
                // keyframe's time before the write.
                command = new KeyFrameSetBooleanCommand(tag, new KeyFrameSetBooleanCommand.UndoParam(key, keyFrame.getBooleanValue(key, keyFrame.getAtTime()), false));
                CommandManager.getInstance().addCommand(commandTag, command);
            }
            KeyFrameSetBooleanCommand.RedoParam param = command.getRedoParam();
            if (param != null) {
                param.setKey(key);
                param.setValue(value);
            } else {
                command.setRedoParam(new KeyFrameSetBooleanCommand.RedoParam(key, value));
            }
        }
        keyFrame.setBooleanVal(key, value);
    }

    @CommandDescriptor(className = "KeyFrameColorCommand", function = "setColorVal", param = {"String|key", "String|value", "boolean...|needSaveOperate"})
    public static void setKeyFrameColorVal(MeicamKeyFrame keyFrame, String key, String value, boolean... needSaveOperate) {
        String tag = buildKeyFrameTag(keyFrame, key);
        String commandTag = tag + key;
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            KeyFrameColorCommand command = CommandManager.getInstance().getCommand(commandTag, KeyFrameColorCommand.class);
            if (command == null) {
                // The old color string is captured once, on first creation of the command.
                command = new KeyFrameColorCommand(tag, new KeyFrameColorCommand.UndoParam(key, keyFrame.getColorValue(key, keyFrame.getAtTime()), false));
                CommandManager.getInstance().addCommand(commandTag, command);
            }
            KeyFrameColorCommand.RedoParam param = command.getRedoParam();
            if (param != null) {
                param.setKey(key);
                param.setValue(value);
            } else {
                command.setRedoParam(new KeyFrameColorCommand.RedoParam(key, value));
            }
        }
        keyFrame.setColor(key, value);
    }

    @CommandDescriptor(className = "KeyFrameSetFloatCommand", function = "setFloatVal", param = {"String|key", "float|value", "boolean...|needSaveOperate"})
    public static void setKeyFrameFloatVal(MeicamKeyFrame keyFrame, String key, float value, boolean... needSaveOperate) {
        // Reads the current value as the old value and narrows it to float. It never passes null,
        // so the fallback branch in setKeyFrameFloatValRecorded is not taken from here.
        float oldValue = (float) keyFrame.getFloatValue(key, keyFrame.getAtTime());
        setKeyFrameFloatValRecorded(keyFrame, key, oldValue, value, needSaveOperate);
    }

    @CommandDescriptor(className = "KeyFrameSetFloatAtCommand", function = "setFloatValAt", param = {"String|key", "float|value", "long|atTime", "boolean...|needSaveOperate"})
    public static void setKeyFrameFloatValAt(MeicamKeyFrame keyFrame, String key, float value, long atTime, boolean... needSaveOperate) {
        // The old value below is read at the given atTime, not at the keyframe's own time.
        String tag = buildKeyFrameTag(keyFrame, key);

        // 追加时间后缀，使每次操作的命令Tag都不相同
        String commandTag = tag + key + System.nanoTime();
        // Because commandTag carries the nanoTime suffix, each call records its own operation
        // instead of merging with earlier ones.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            // The undo arguments follow the descriptor order (key, old value, atTime,
            // needSaveOperate), with false as the flag. The redo arguments are key, new value and
            // atTime.
            CommandUtils.recordOperate("KeyFrameSetFloatAtCommand",
                    new Object[]{
                            key,
                            (float) keyFrame.getFloatValue(key, atTime),
                            atTime,
                            new boolean[]{false}},
                    new Object[]{
                            key,
                            value,
                            atTime},
                    tag, commandTag);
        }
        keyFrame.setFloatValAtTime(key, value, atTime);
    }

    /**
     * Lets a caller supply the pre-edit value, for example one captured before a series of live
     * changes. A null oldValue falls back to reading the current value at the keyframe's time.
     */
    public static void setKeyFrameFloatValRecorded(MeicamKeyFrame keyFrame, String key, Float oldValue, float value, boolean... needSaveOperate) {
        String tag = buildKeyFrameTag(keyFrame, key);
        String commandTag = tag + key;
        long atTime = keyFrame.getAtTime();
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            // Uses the same tag + key as the merging setters, so this method does not add a time
            // suffix.
            CommandUtils.recordOperate("KeyFrameSetFloatCommand",
                    oldValue == null ? new Object[]{
                            key,
                            (float) keyFrame.getFloatValue(key, keyFrame.getAtTime()),
                            new boolean[]{false}} :
                            new Object[]{
                                    key,
                                    oldValue,
                                    new boolean[]{false}},
                    new Object[]{
                            key,
                            value,
                            atTime},
                    tag, commandTag);
        }
        // Writes at the keyframe's own time, which is the same atTime placed in the redo
        // arguments.
        keyFrame.setFloatVal(key, value);
    }

    @CommandDescriptor(className = "KeyFrameIntCommand", function = "setIntVal", param = {"String|key", "int|value", "boolean...|needSaveOperate"})
    public static void setKeyFrameIntVal(MeicamKeyFrame keyFrame, String key, int value, boolean... needSaveOperate) {
        String tag = buildKeyFrameTag(keyFrame, key);
        String commandTag = tag + key;
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            KeyFrameIntCommand command = CommandManager.getInstance().getCommand(commandTag, KeyFrameIntCommand.class);
            if (command == null) {
                command = new KeyFrameIntCommand(tag, new KeyFrameIntCommand.UndoParam(key, keyFrame.getIntValue(key, keyFrame.getAtTime()), false));
                CommandManager.getInstance().addCommand(commandTag, command);
            }
            KeyFrameIntCommand.RedoParam param = command.getRedoParam();
            if (param != null) {
                param.setKey(key);
                param.setValue(value);
            } else {
                command.setRedoParam(new KeyFrameIntCommand.RedoParam(key, value));
            }
        }
        keyFrame.setIntVal(key, value);
    }

    @CommandDescriptor(className = "KeyFrameSetOffsetCommand", function = "setOffsetTime", param = {"long|offsetTime", "boolean...|needSaveOperate"})
    public static void setKeyFrameOffsetTime(MeicamKeyFrame keyFrame, long offsetTime, boolean... needSaveOperate) {
        List<MeicamFxParam> params = keyFrame.getParams();
        // An empty parameter list gives no key to build a tag from, so nothing is recorded or
        // changed.
        if (ShapeDrawableUtils.isEmpty(params)) {
            return;
        }

        // The first parameter's key is used only to form the tag. The offset applies to the
        // keyframe as a whole.
        String key = params.get(0).getKey();
        String tag = buildKeyFrameTag(keyFrame, key);

        String commandTag = tag + key;
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            KeyFrameSetOffsetCommand command = CommandManager.getInstance().getCommand(commandTag, KeyFrameSetOffsetCommand.class);
            if (command == null) {
                // Captures the offset before the change, only on first creation of the command.
                command = new KeyFrameSetOffsetCommand(tag, new KeyFrameSetOffsetCommand.UndoParam(keyFrame.getOffsetTime(), false));
                CommandManager.getInstance().addCommand(commandTag, command);
            }
            KeyFrameSetOffsetCommand.RedoParam param = command.getRedoParam();
            if (param != null) {
                param.setOffsetTime(offsetTime);
            } else {
                command.setRedoParam(new KeyFrameSetOffsetCommand.RedoParam(offsetTime));
            }
        }
        keyFrame.setOffsetTime(offsetTime);
    }

    @CommandDescriptor(className = "KeyFramePosition2DCommand", function = "setPosition2DVal", param = {"String|key", "MeicamPosition2D|value", "boolean...|needSaveOperate"})
    public static void setKeyFramePosition2DVal(MeicamKeyFrame keyFrame, String key, MeicamPosition2D value, boolean... needSaveOperate) {
        String tag = buildKeyFrameTag(keyFrame, key);
        String commandTag = tag + key;
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            KeyFramePosition2DCommand command = CommandManager.getInstance().getCommand(commandTag, KeyFramePosition2DCommand.class);
            if (command == null) {
                // The old position is read at the keyframe's time. Repeated edits keep this first
                // value for undo.
                command = new KeyFramePosition2DCommand(tag, new KeyFramePosition2DCommand.UndoParam(key, keyFrame.getPosition2DVal(key, keyFrame.getAtTime()), false));
                CommandManager.getInstance().addCommand(commandTag, command);
            }
            KeyFramePosition2DCommand.RedoParam param = command.getRedoParam();
            if (param != null) {
                param.setKey(key);
                param.setValue(value);
            } else {
                command.setRedoParam(new KeyFramePosition2DCommand.RedoParam(key, value));
            }
        }
        keyFrame.setPosition2DVal(key, value);
    }
}
