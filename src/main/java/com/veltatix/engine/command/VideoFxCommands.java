/*
 * Static command helpers that change properties of a MeicamVideoFx and, when needsSaveOperate
 * allows, record enough state for the change to be undone and redone. Two recording styles appear:
 * some methods pass undo and redo argument arrays to CommandUtils.recordOperate under a key from
 * buildVideoFxKey, while the typed setters find or create one command in CommandManager per fx and
 * property, keep its first undo value and overwrite its redo value on each call. In every method,
 * recording happens before the fx is changed, so the captured old value is the pre-change one.
 * Mask scaling rewrites the last region of a mask, either the static value or every keyframe copy,
 * and findVideoFxByTag resolves an fx from a pipe-separated tag through EditorManager.
 */
package com.veltatix.engine.command;

import android.text.TextUtils;

import com.meicam.sdk.NvsVideoFx;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.bean.KeyFrameProcessor;
import com.veltatix.engine.bean.MeicamFxParam;
import com.veltatix.engine.bean.MeicamKeyFrame;
import com.veltatix.engine.bean.MeicamMaskRegionInfo;
import com.veltatix.engine.bean.MeicamPosition2D;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;

import app.clip.command.CommandUtils;
import com.veltatix.base.utils.ShapeDrawableUtils;
import androidx.annotation.Nullable;
import editor.EditorManager;
import app.annotation.CommandDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VideoFxCommands {

    /**
     * Removed from a tag by findVideoFxByTag before splitting; replaceAll drops every occurrence
     * of it, not just a leading one, and matches it literally because it holds only letters.
     */
    public static final String VIDEO_FX_PREFIX = "videoFx";

    /**
     * 添加视频特效时间线tag
     *
     * @param videoFx 视频特效
     * @param timelineTag 时间线标签
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxBindTimelineFxCommand",
        function = "removeTimelineFxTag",
        param = {"String|timelineCreateTag", " boolean...|needSaveOperate"})
    public static void bindTimelineFx(MeicamVideoFx videoFx, String timelineTag, boolean... needSaveOperate) {
        // The undo argument list ends with a boolean array holding false, which fills the
        // needSaveOperate varargs slot listed in the annotation's params.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String key = buildVideoFxKey(videoFx);
            // bindTimelineFxTag builds its save key with this same suffix, so binding and removing
            // a tag on one fx share one save key.
            String saveKey = key + "VideoFxBindTimelineFx";
            CommandUtils.recordOperate("VideoFxBindTimelineFxCommand",
                new Object[]{timelineTag, new boolean[]{false}},
                new Object[]{timelineTag},
                key, saveKey);
        }
        // Applied after recording, whether or not recording ran.
        videoFx.addTimelineFxTag(timelineTag);
    }

    /**
     * 移除视频特效时间线tag
     *
     * @param videoFx 视频特效
     * @param timelineTag 时间线标签
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxRemoveTimelineFxCommand",
            function = "bindTimelineFxTag",
            param = {"String|timelineCreateTag", " boolean...|needSaveOperate"})
    public static void bindTimelineFxTag(MeicamVideoFx videoFx, String timelineTag, boolean... needSaveOperate) {
        // Undo and redo arguments are both just the tag; the command class and annotated function
        // decide the direction.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String key = buildVideoFxKey(videoFx);
            String saveKey = key + "VideoFxBindTimelineFx";
            CommandUtils.recordOperate("VideoFxRemoveTimelineFxCommand",
                    new Object[]{timelineTag, new boolean[]{false}},
                    new Object[]{timelineTag},
                    key, saveKey);
        }
        // Applied after recording, whether or not recording ran.
        videoFx.removeTimelineFxTag(timelineTag);
    }

    /**
     * 设置视频特效的入点
     * @param videoFx 视频特效
     * @param inPoint 入点
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxChangeInPointCommand",
        function = "changeInPoint",
        param = {"long|inPoint", " boolean...|needSaveOperate"})
    public static void setVideoFxInPoint(MeicamVideoFx videoFx, long inPoint, boolean... needSaveOperate) {
        // A null fx makes the whole call a no-op, including recording.
        if (videoFx != null) {
            if (CommandUtils.needsSaveOperate(needSaveOperate)) {
                String key = buildVideoFxKey(videoFx);
                // The undo argument is the in-point read before changInPointInClip runs, so undo
                // restores the previous value; key and save key are the same string here.
                CommandUtils.recordOperate("VideoFxChangeInPointCommand",
                        new Object[]{videoFx.getInPointInClip(), new boolean[]{false}},
                        new Object[]{inPoint},
                        key, key);
            }
            videoFx.changInPointInClip(inPoint);
        }
    }

    /**
     * 设置视频特效的出点
     * @param videoFx 视频特效
     * @param outPoint 出点
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxChangeOutPointCommand",
        function = "changeOutPoint",
        param = {"long|inPoint", " boolean...|needSaveOperate"})
    public static void setVideoFxOutPoint(MeicamVideoFx videoFx, long outPoint, boolean... needSaveOperate) {
        // A null fx makes the whole call a no-op, including recording.
        if (videoFx != null) {
            if (CommandUtils.needsSaveOperate(needSaveOperate)) {
                String key = buildVideoFxKey(videoFx);
                // The undo argument is the out-point read before the change below, so undo
                // restores the previous value.
                CommandUtils.recordOperate("VideoFxChangeOutPointCommand",
                        new Object[]{videoFx.getOutPointInClip(), new boolean[]{false}},
                        new Object[]{outPoint},
                        key, key);
            }
            videoFx.changOutPointInClip(outPoint);
        }
    }

    /**
     * 去除背景
     * @param videoFx 视频特效
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "DeleteBackgroundCommand",
        function = "restoreFx",
        param = {"MeicamVideoFx|videoFx"})
    public static void removeBackground(MeicamVideoFx videoFx, boolean... needSaveOperate) {
        // Unlike the in-point and out-point setters, there is no null check, so a null fx fails at
        // the first use.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String key = buildVideoFxKey(videoFx);
            String saveKey = key + "deleteBackground";
            // Undo holds a clone taken before the two property writes below, so restoring can use
            // the whole prior fx state; redo needs no arguments.
            CommandUtils.recordOperate("DeleteBackgroundCommand",
                new Object[]{videoFx.clone()},
                new Object[]{},
                    key, saveKey);
        }
        // Background mode goes first, then the color it uses; both run even when recording is
        // skipped.
        videoFx.setMenuVal("Background Mode", "Color Solid");
        videoFx.setColor("Background Color", "#00000000");
    }

    // region 视频特效通用属性修改

    /**
     * 用来修改可以 undo/redo 的 video fx 属性
     * @param key 属性key
     * @param value 属性值
     * 2.undo,redo中使用保存临时的UndoParam和RedoParam中的key和value参数进行保存
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxSetBooleanValCommand", function = "setBooleanVal", param = {"String|key", "boolean|value", " boolean...|needSaveOperate"})
    public static void setBooleanValUndoable(MeicamVideoFx videoFx, String key, boolean value, boolean... needSaveOperate) {
        // Typed-setter pattern shared by the methods down to setStringValUndoable: one command per
        // fx and property key, created on first use and reused afterwards.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String saveKey = buildVideoFxKey(videoFx);
            // Example: if the current value is false, a call with true creates a command whose
            // undo is false and redo is true; a second call with false finds the same command,
            // keeps undo false and sets redo to false.
            String undoRedoKey = saveKey + key;
            VideoFxSetBooleanValCommand cmd = CommandManager.getInstance().getCommand(undoRedoKey, VideoFxSetBooleanValCommand.class);
            if (cmd == null) {
                // The old value is read only when the command is first created, so repeated edits
                // keep the value from before the first edit.
                cmd = new VideoFxSetBooleanValCommand(saveKey, new VideoFxSetBooleanValCommand.UndoParam(key, videoFx.getBooleanVal(key), false));
                CommandManager.getInstance().addCommand(undoRedoKey, cmd);
            }
            VideoFxSetBooleanValCommand.RedoParam redoParam = cmd.getRedoParam();
            // The redo parameter is created once and then updated in place with the latest key and
            // value.
            if (redoParam == null) {
                cmd.setRedoParam(new VideoFxSetBooleanValCommand.RedoParam(key, value));
            } else {
                redoParam.setKey(key);
                redoParam.setValue(value);
            }
        }
        // Always applied, whether or not recording ran.
        videoFx.setBooleanVal(key, value);
    }

    /**
     * 用来修改可以 undo/redo 的 video fx 属性
     * @param key 属性key
     * @param value 属性值
     * 2.undo,redo中使用保存临时的UndoParam和RedoParam中的key和value参数进行保存
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxSetColorCommand", function = "setColorVal", param = {"String|key", "String|value",  " boolean...|needSaveOperate"})
    public static void setColorValUndoable(MeicamVideoFx videoFx, String key, String value, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String saveKey = buildVideoFxKey(videoFx);
            // Color, menu and string keys carry a type suffix; boolean, expr, float, int, object
            // and position2D keys use the plain saveKey plus key form.
            String undoRedoKey = saveKey + key + "color";
            VideoFxSetColorCommand cmd = CommandManager.getInstance().getCommand(undoRedoKey, VideoFxSetColorCommand.class);
            if (cmd == null) {
                // The undo value is the color read from the fx at the moment the command is first
                // created.
                cmd = new VideoFxSetColorCommand(saveKey, new VideoFxSetColorCommand.UndoParam(key, videoFx.getColor(key), false));
                CommandManager.getInstance().addCommand(undoRedoKey, cmd);
            }
            VideoFxSetColorCommand.RedoParam redoParam = cmd.getRedoParam();
            if (redoParam == null) {
                cmd.setRedoParam(new VideoFxSetColorCommand.RedoParam(key, value));
            } else {
                redoParam.setKey(key);
                redoParam.setValue(value);
            }
        }
        // Always applied, whether or not recording ran.
        videoFx.setColor(key, value);
    }

    /**
     * 用来修改可以 undo/redo 的 video fx 属性
     * @param key 属性key
     * @param value 属性值
     * 2.undo,redo中使用保存临时的UndoParam和RedoParam中的key和value参数进行保存
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxSetExprValCommand", function = "setExprVar", param = {"String|key", "double|value", " boolean...|needSaveOperate"})
    public static void setExprValUndoable(MeicamVideoFx videoFx, String key, double value, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String saveKey = buildVideoFxKey(videoFx);
            String undoRedoKey = saveKey + key;
            VideoFxSetExprValCommand cmd = CommandManager.getInstance().getCommand(undoRedoKey, VideoFxSetExprValCommand.class);
            if (cmd == null) {
                // The prior expression value is read as a string and converted, since no numeric
                // getter is used here.
                String str = videoFx.getStringVal(key);
                double oldValue = 0;
                // TextUtils.isEmpty covers null and empty, both of which leave 0; "1.5" becomes
                // 1.5, while text that is not a number makes Double.parseDouble throw
                // NumberFormatException before anything is set.
                if (!TextUtils.isEmpty(str)) {
                    oldValue = Double.parseDouble(str);
                }
                cmd = new VideoFxSetExprValCommand(saveKey, new VideoFxSetExprValCommand.UndoParam(key, oldValue, false));
                CommandManager.getInstance().addCommand(undoRedoKey, cmd);
            }
            VideoFxSetExprValCommand.RedoParam redoParam = cmd.getRedoParam();
            if (redoParam == null) {
                cmd.setRedoParam(new VideoFxSetExprValCommand.RedoParam(key, value));
            } else {
                redoParam.setKey(key);
                redoParam.setValue(value);
            }
        }
        // Always applied, whether or not recording ran.
        videoFx.setExprVar(key, value);
    }

    /**
     * 用来修改可以 undo/redo 的 video fx 属性
     * @param key 属性key
     * @param value 属性值
     * 2.undo,redo中使用保存临时的UndoParam和RedoParam中的key和value参数进行保存
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxSetFloatValCommand", function = "setFloatVal", param = {"String|key", "float|value", " boolean...|needSaveOperate"})
    public static void setFloatValUndoable(MeicamVideoFx videoFx, String key, float value, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String saveKey = buildVideoFxKey(videoFx);
            String undoRedoKey = saveKey + key;
            VideoFxSetFloatValCommand cmd = CommandManager.getInstance().getCommand(undoRedoKey, VideoFxSetFloatValCommand.class);
            if (cmd == null) {
                // getFloatVal is given 0.0F as its default, which becomes the undo value when the
                // fx has no value to return for the key.
                cmd = new VideoFxSetFloatValCommand(saveKey, new VideoFxSetFloatValCommand.UndoParam(key, videoFx.getFloatVal(key, 0.0F), false));
                CommandManager.getInstance().addCommand(undoRedoKey, cmd);
            }
            VideoFxSetFloatValCommand.RedoParam redoParam = cmd.getRedoParam();
            if (redoParam == null) {
                cmd.setRedoParam(new VideoFxSetFloatValCommand.RedoParam(key, value));
            } else {
                redoParam.setKey(key);
                redoParam.setValue(value);
            }
        }
        // Always applied, whether or not recording ran.
        videoFx.setFloatVal(key, value);
    }

    /**
     * 用来修改可以 undo/redo 的 video fx 属性
     * @param key 属性key
     * @param value 属性值
     * 2.undo,redo中使用保存临时的UndoParam和RedoParam中的key和value参数进行保存
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxSetIntValCommand", function = "setFloatVal", param = {"String|key", "int|value", " boolean...|needSaveOperate"})
    public static void setIntValUndoable(MeicamVideoFx videoFx, String key, int value, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String saveKey = buildVideoFxKey(videoFx);
            String undoRedoKey = saveKey + key;
            VideoFxSetIntValCommand cmd = CommandManager.getInstance().getCommand(undoRedoKey, VideoFxSetIntValCommand.class);
            if (cmd == null) {
                // The undo value is the int read from the fx at the moment the command is first
                // created.
                cmd = new VideoFxSetIntValCommand(saveKey, new VideoFxSetIntValCommand.UndoParam(key, videoFx.getIntVal(key), false));
                CommandManager.getInstance().addCommand(undoRedoKey, cmd);
            }
            VideoFxSetIntValCommand.RedoParam redoParam = cmd.getRedoParam();
            if (redoParam == null) {
                cmd.setRedoParam(new VideoFxSetIntValCommand.RedoParam(key, value));
            } else {
                redoParam.setKey(key);
                redoParam.setValue(value);
            }
        }
        // Always applied, whether or not recording ran.
        videoFx.setIntVal(key, value);
    }

    /**
     * 用来修改可以 undo/redo 的 video fx 属性
     * @param intensity 属性值
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxSetIntensityCommand", function = "setIntensity", param = {"float|intensity", " boolean...|needSaveOperate"})
    public static void setIntensityUndoable(MeicamVideoFx videoFx, float intensity, boolean... needSaveOperate) {
        // A null fx makes the call a no-op, including recording.
        if (videoFx != null) {
            if (CommandUtils.needsSaveOperate(needSaveOperate)) {
                String key = buildVideoFxKey(videoFx);
                // Uses the argument-array style rather than a cached command, so each recorded
                // call passes the intensity read just before the change.
                CommandUtils.recordOperate("VideoFxSetIntensityCommand",
                        new Object[]{videoFx.getIntensity(), new boolean[]{false}},
                        new Object[]{intensity},
                        key, key);
            }
            videoFx.setIntensity(intensity);
        }
    }

    /**
     * 用来修改可以 undo/redo 的 video fx 属性
     * @param key 属性key
     * @param value 属性值
     * 2.undo,redo中使用保存临时的UndoParam和RedoParam中的key和value参数进行保存
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxSetMenuValCommand", function = "setMenuVal", param = {"String|key", "String|value", " boolean...|needSaveOperate"})
    public static void setMenuValUndoable(MeicamVideoFx videoFx, String key, String value, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String saveKey = buildVideoFxKey(videoFx);
            // The menu suffix keeps this key from matching other typed commands on the same
            // property key.
            String undoRedoKey = saveKey + key + "menu";
            VideoFxSetMenuValCommand cmd = CommandManager.getInstance().getCommand(undoRedoKey, VideoFxSetMenuValCommand.class);
            if (cmd == null) {
                cmd = new VideoFxSetMenuValCommand(saveKey, new VideoFxSetMenuValCommand.UndoParam(key, videoFx.getMenuVal(key), false));
                CommandManager.getInstance().addCommand(undoRedoKey, cmd);
            }
            VideoFxSetMenuValCommand.RedoParam redoParam = cmd.getRedoParam();
            if (redoParam == null) {
                cmd.setRedoParam(new VideoFxSetMenuValCommand.RedoParam(key, value));
            } else {
                redoParam.setKey(key);
                redoParam.setValue(value);
            }
        }
        // Always applied, whether or not recording ran.
        videoFx.setMenuVal(key, value);
    }

    /**
     * 用来修改可以 undo/redo 的 video fx 属性
     * @param key 属性key
     * @param value 属性值
     * 2.undo,redo中使用保存临时的UndoParam和RedoParam中的key和value参数进行保存
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxSetObjectValCommand", function = "setObjectVal", param = {"String|key", "Object|value", " boolean...|needSaveOperate"})
    public static void setObjectValUndoable(MeicamVideoFx videoFx, String key, Object value, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String saveKey = buildVideoFxKey(videoFx);
            String undoRedoKey = saveKey + key;
            VideoFxSetObjectValCommand cmd = CommandManager.getInstance().getCommand(undoRedoKey, VideoFxSetObjectValCommand.class);
            if (cmd == null) {
                // The undo value is whatever object getObjectVal returns at the moment the command
                // is first created.
                cmd = new VideoFxSetObjectValCommand(saveKey, new VideoFxSetObjectValCommand.UndoParam(key, videoFx.getObjectVal(key), false));
                CommandManager.getInstance().addCommand(undoRedoKey, cmd);
            }
            VideoFxSetObjectValCommand.RedoParam redoParam = cmd.getRedoParam();
            if (redoParam == null) {
                cmd.setRedoParam(new VideoFxSetObjectValCommand.RedoParam(key, value));
            } else {
                redoParam.setKey(key);
                redoParam.setValue(value);
            }
        }
        // Always applied, whether or not recording ran.
        videoFx.setObjectVal(key, value);
    }

    /**
     * 用来修改可以 undo/redo 的 video fx 属性
     * @param key 属性key
     * @param value 属性值
     * 2.undo,redo中使用保存临时的UndoParam和RedoParam中的key和value参数进行保存
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxSetPosition2DCommand", function = "setPosition2DVal", param = {"String|key", "MeicamPosition2D|value", " boolean...|needSaveOperate"})
    public static void setPosition2DValUndoable(MeicamVideoFx videoFx, String key, MeicamPosition2D value, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String saveKey = buildVideoFxKey(videoFx);
            String undoRedoKey = saveKey + key;
            VideoFxSetPosition2DCommand cmd = CommandManager.getInstance().getCommand(undoRedoKey, VideoFxSetPosition2DCommand.class);
            if (cmd == null) {
                // The undo value is the position read from the fx at the moment the command is
                // first created.
                cmd = new VideoFxSetPosition2DCommand(saveKey, new VideoFxSetPosition2DCommand.UndoParam(key, videoFx.getPosition2DVal(key), false));
                CommandManager.getInstance().addCommand(undoRedoKey, cmd);
            }
            VideoFxSetPosition2DCommand.RedoParam redoParam = cmd.getRedoParam();
            if (redoParam == null) {
                cmd.setRedoParam(new VideoFxSetPosition2DCommand.RedoParam(key, value));
            } else {
                redoParam.setKey(key);
                redoParam.setValue(value);
            }
        }
        // Always applied, whether or not recording ran.
        videoFx.setPosition2DVal(key, value);
    }

    /**
     * 用来修改可以 undo/redo 的 video fx 属性
     * @param key 属性key
     * @param value 属性值
     * 2.undo,redo中使用保存临时的UndoParam和RedoParam中的key和value参数进行保存
     * @param needSaveOperate 是否需要保存操作
     */
    @CommandDescriptor(className = "VideoFxSetStringValCommand", function = "setStringVal", param = {"String|key", "String|value", "boolean...|needSaveOperate"})
    public static void setStringValUndoable(MeicamVideoFx videoFx, String key, String value, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String saveKey = buildVideoFxKey(videoFx);
            // The string suffix keeps this key from matching other typed commands on the same
            // property key.
            String undoRedoKey = saveKey + key + "string";
            VideoFxSetStringValCommand cmd = CommandManager.getInstance().getCommand(undoRedoKey, VideoFxSetStringValCommand.class);
            if (cmd == null) {
                // The undo value is the string read from the fx at the moment the command is first
                // created.
                cmd = new VideoFxSetStringValCommand(saveKey, new VideoFxSetStringValCommand.UndoParam(key, videoFx.getStringVal(key), false));
                CommandManager.getInstance().addCommand(undoRedoKey, cmd);
            }
            VideoFxSetStringValCommand.RedoParam redoParam = cmd.getRedoParam();
            if (redoParam == null) {
                cmd.setRedoParam(new VideoFxSetStringValCommand.RedoParam(key, value));
            } else {
                redoParam.setKey(key);
                redoParam.setValue(value);
            }
        }
        // Always applied, whether or not recording ran.
        videoFx.setStringVal(key, value);
    }
    // endregion

    /**
     * 调整MaskRegion的scale
     * @param videoFx 需要修改的视频特效
     * @param key  特效内的自定义key值
     * @param rateX X轴方向的比值
     * @param rateY Y轴方向的比值
     * @param needSaveOperate //是否需要保存在操作路径中 对应注解上面的
     */
    @CommandDescriptor(className = "AdjustMaskGeneratorCommand",
        function = "adjustMaskGeneratorData",
        param = {"String|key", "float|rateX", "float|rateY", " boolean...|needSaveOperate"})
    public static void adjustMaskRegionScale( MeicamVideoFx videoFx, String key, float rateX, float rateY, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String fxKey = VideoFxCommands.buildVideoFxKey(videoFx);
            // This save key uses the same suffix as removeBackground.
            String saveKey = fxKey + "deleteBackground";
            // Undo scales by the reciprocal rates: rateX 2 and rateY 0.5 record 0.5 and 2. A zero
            // rate gives Infinity in float division rather than an exception.
            CommandUtils.recordOperate("AdjustMaskGeneratorCommand", new Object[]{key, 1.0f / rateX, 1.0f / rateY, new boolean[]{false}},
                    new Object[]{key, rateX, rateY}, fxKey, saveKey);
        }
        // The keyframe map under "Mask Region Info" decides the path: with no keyframes, the
        // static value stored under the key argument is scaled; otherwise only keyframe params
        // named "Mask Region Info" are scaled, and the key argument is not used.
        KeyFrameProcessor<NvsVideoFx> processor = videoFx.keyFrameProcessor();
        Map<Long, MeicamKeyFrame> keyFrameMap = processor.getKeyFrameMap("Mask Region Info");
        if (keyFrameMap.isEmpty()) {
            Object objectVal = videoFx.getObjectVal(key);
            // Any value that is not a MeicamMaskRegionInfo, null included, ends the call without
            // change; the operation has already been recorded by then.
            if (!(objectVal instanceof MeicamMaskRegionInfo)) {
                return;
            }
            MeicamMaskRegionInfo maskRegionInfo = (MeicamMaskRegionInfo) objectVal;
            MeicamMaskRegionInfo resultMaskRegionInfo = scaleMaskRegionInfo(rateX, rateY, maskRegionInfo);
            // scaleMaskRegionInfo returns null when there is no region to scale, and then the
            // stored value is left untouched.
            if (resultMaskRegionInfo != null) {
                videoFx.setObjectVal(key, resultMaskRegionInfo);
            }
        } else {
            Set<Map.Entry<Long, MeicamKeyFrame>> entries = keyFrameMap.entrySet();
            if (!entries.isEmpty()) {
                Object objectVal;
                // Every keyframe is visited; null keyframes and params with other keys are
                // skipped.
                for (Map.Entry<Long, MeicamKeyFrame> longMeicamKeyFrameEntry : entries) {
                    MeicamKeyFrame meicamKeyFrame = longMeicamKeyFrameEntry.getValue();
                    if (meicamKeyFrame == null) {
                        continue;
                    }
                    List<MeicamFxParam> params = meicamKeyFrame.getParams();
                    for (MeicamFxParam meicamFxParam : params) {
                        if (meicamFxParam == null || !"Mask Region Info".equals(meicamFxParam.getKey())) {
                            continue;
                        }
                        objectVal = meicamFxParam.getValue();
                        if (objectVal instanceof MeicamMaskRegionInfo) {
                            // The return value is not needed here because scaling changes the
                            // region objects in place.
                            scaleMaskRegionInfo(rateX, rateY, (MeicamMaskRegionInfo) objectVal);
                        }
                    }
                }
            }
            // Called once, after every keyframe value has been scaled, rather than once per
            // keyframe.
            processor.bindToTimeline();
        }
    }

    /**
     * Mutates maskRegionInfo in place and returns the same object, or null when its local region
     * list is null or isIndexAvailable rejects the list's last index.
     */
    @Nullable
    public static MeicamMaskRegionInfo scaleMaskRegionInfo(float rateX, float rateY, MeicamMaskRegionInfo maskRegionInfo) {
        List<MeicamMaskRegionInfo.RegionInfo> regionInfoArray = maskRegionInfo.getLocalRegionInfoArray();
        if (regionInfoArray == null || !ShapeDrawableUtils.isIndexAvailable(regionInfoArray.size() - 1, regionInfoArray)) {
            return null;
        }
        // Only the last region in the list is scaled; earlier regions keep their coordinates.
        MeicamMaskRegionInfo.RegionInfo regionInfo = regionInfoArray.get(regionInfoArray.size() - 1);
        // 类型2为椭圆
        if (2 == regionInfo.getType()) {
            // For the ellipse case, both semi-axes, the center and the transform anchor are
            // scaled; example: a 0.4 with rateX 0.5 becomes 0.2, and a center x of 0.2 becomes
            // 0.1.
            MeicamMaskRegionInfo.Ellipse2D ellipse2D = regionInfo.getEllipse2D();
            MeicamMaskRegionInfo.Transform2D transform2D = regionInfo.getTransform2D();

            ellipse2D.setA(ellipse2D.getA() * rateX);
            ellipse2D.setB(ellipse2D.getB() * rateY);

            MeicamPosition2D center = ellipse2D.getCenter();
            // The center and anchor are changed through their fields, so the objects held by the
            // ellipse and transform change directly.
            center.x *= rateX;
            center.y *= rateY;

            MeicamPosition2D anchor = transform2D.getAnchor();
            anchor.x *= rateX;
            anchor.y *= rateY;

            // The same ellipse object is set back after its fields were changed.
            regionInfo.setEllipse2D(ellipse2D);
        } else {
            // For every other type, each point is scaled in place and collected into a new list
            // holding the same point objects, which is then set on the region.
            List<MeicamPosition2D> points = new ArrayList<>();
            List<MeicamPosition2D> regionPoints = regionInfo.getPoints();
            for (MeicamPosition2D regionPoint : regionPoints) {
                regionPoint.x *= rateX;
                regionPoint.y *= rateY;
                points.add(regionPoint);
            }
            regionInfo.setPoints(points);
        }
        return maskRegionInfo;
    }

    /**
     * 复制背景模式和背景颜色
     * @param oldVideoFx 需要被修改的VideoFx
     * @param newVideoFx 用来修改的
     */
    public static void copyBackgroundSettings(MeicamVideoFx oldVideoFx, MeicamVideoFx newVideoFx) {
        // Values are read from newVideoFx and written onto oldVideoFx; nothing is recorded for
        // undo here.
        oldVideoFx.setMenuVal("Background Mode", newVideoFx.getMenuVal("Background Mode"));
        oldVideoFx.setColor("Background Color", newVideoFx.getColor("Background Color"));
    }

    /**
     * 使用string导入 记录所需要的参数（video特效）
     * @param tag String类型
     * @return 视频特效
     */
    public static MeicamVideoFx findVideoFxByTag(String tag) {
        // split takes a regex, so the pipe is escaped to split on a literal pipe.
        String[] split = tag.replaceAll(VIDEO_FX_PREFIX, "").split("\\|");
        // 索引0：视频特效轨道索引
        // 索引1：视频片段索引
        // 索引2：视频特效类型
        // 索引3：视频特效子类型
        // 索引4：视频特效标志id
        // 索引5：视频特效集合中的索引

        int trackIndex = Integer.parseInt(split[0]);
        // Example: "videoFx0|2|t|s|id|1" gives track 0, clip 2, type t, subtype s, id "id" and
        // index 1. Fewer than six fields throw ArrayIndexOutOfBoundsException, non-integer index
        // fields throw NumberFormatException, and a null tag throws NullPointerException.
        int clipIndex = Integer.parseInt(split[1]);
        String type = split[2];
        String subType = split[3];
        String typeId = split[4];
        int index = Integer.parseInt(split[5]);
        // A clip missing from the given track and clip indexes returns null without logging.
        MeicamVideoClip videoClip = EditorManager.getInstance().getVideoClip(trackIndex, clipIndex);
        if (videoClip != null) {
            MeicamVideoFx videoFx = videoClip.getVideoFx(type, subType, typeId, index);
            // When the full type, subtype, id and index match fails, the miss is logged and a
            // lookup by id alone is tried, which may still return null.
            if (videoFx == null) {
                LogUtils.error("find video error!,tag=" + tag);
                videoFx = videoClip.getVideoFxById(typeId);
            }
            return videoFx;
        }
        return null;
    }


    /**
     * Builds an optional extra tag plus "|", then type|subType|desc|index. Example: type "a",
     * subType "b", desc "c" and index 3 give "a|b|c|3", and extra tag "x" gives "x|a|b|c|3". The
     * key holds no track or clip index, so it is not the tag format that findVideoFxByTag parses.
     */
    public static String buildVideoFxKey(MeicamVideoFx videoFx) {
        StringBuilder sb = new StringBuilder();
        // Any exception is logged and stops the appends, so the key holds whatever was built so
        // far; a null fx fails on the first getter and yields an empty string.
        try {
            String extraTag = videoFx.getExtraTag();
            if (!TextUtils.isEmpty(extraTag)) {
                sb.append(extraTag);
                sb.append("|");
            }
            sb.append(videoFx.getType());
            sb.append("|");
            sb.append(videoFx.getSubType());
            sb.append("|");
            sb.append(videoFx.getDesc());
            sb.append("|");
            sb.append(videoFx.getIndex());
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }

        return sb.toString();
    }
}
