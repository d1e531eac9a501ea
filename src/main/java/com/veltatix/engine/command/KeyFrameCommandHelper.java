/*
 * Wraps keyframe edits on a KeyFrameHolder (video fx, timeline fx clip, caption, sticker or
 * compound caption) so each can optionally be recorded for undo and redo before or after it is
 * applied to the holder's KeyFrameProcessor. Each recording method first builds a text tag with
 * getHolderTag, snapshots keyframes with cloneKeyFrameMap where undo needs the old state, then
 * either passes argument arrays to CommandUtils.recordOperate or creates or reuses a command
 * stored in CommandManager under an operate tag. The CommandDescriptor annotations pair methods,
 * so the replay target of one is another method here. getKeyFrameHolder parses a tag back into a
 * live holder from the current timeline.
 */
package com.veltatix.engine.command;

import android.text.TextUtils;
import android.util.Pair;

import com.veltatix.base.bean.FloatPoint;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.bean.KeyFrameProcessor;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;
import com.veltatix.engine.bean.MeicamFxParam;
import com.veltatix.engine.bean.MeicamKeyFrame;
import com.veltatix.engine.bean.MeicamMaskRegionInfo;
import com.veltatix.engine.bean.MeicamPosition2D;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;
import com.veltatix.engine.bean.MeicamStickerClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;

import androidx.annotation.NonNull;
import app.annotation.CommandDescriptor;
import editor.EditorManager;
import app.editor.KeyFrameHolder;
import app.clip.command.CommandUtils;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeyFrameCommandHelper {

    /**
     * Removed from a tag by getKeyFrameHolder before parsing, so tags carrying this prefix still
     * resolve.
     */
    public static final String HOLDER_TAG = "KeyFrameHolder";

    /**
     * Prefix of tags for timeline fx clips, followed by track index and clip index.
     */
    public static final String TIMELINE_FX_TAG = "timelineFx";

    /**
     * Marks video fx tags; it follows the fx extra tag and a "[" so getKeyFrameHolder can split
     * clip id from fx fields.
     */
    public static final String VIDEO_FX_TAG = "videoFx";

    /**
     * Shared by captions, stickers and compound captions, so a tag of this kind resolves only by
     * track and clip index.
     */
    public static final String CAPTION_STICKER_TAG = "captionSticker";

    /**
     * 删除关键帧命令
     *
     * @param holder           关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param atTime           关键帧时间点
     * @param needSaveOperate 是否需要保存命令
     */
    @CommandDescriptor(className = "RemoveKeyFrameCommand", function = "addKeyFrame",
            param = {"java.util.List<MeicamFxParam<?>>|param",
                    "long|atTime", "long|offset", "boolean...|needSaveOperate"})
    public static boolean removeKeyFrame(KeyFrameHolder<?> holder, String[] key, long atTime, boolean... needSaveOperate) {
        // With keys, the lookup uses only the first key; with a null or empty array it takes the
        // keyframe at atTime regardless of key.
        KeyFrameProcessor<?> processor = holder.keyFrameProcessor();
        MeicamKeyFrame keyFrame;
        if (!(key == null || key.length <= 0)) {
            keyFrame = processor.getKeyFrame(key[0], atTime);
        } else {
            keyFrame = processor.getKeyFrame(atTime);
        }
        // No keyframe means nothing is removed and nothing is recorded.
        if (keyFrame == null) {
            return false;
        }
        // Cloned before removal so its params and offset time are still readable for the record
        // after the live keyframe is gone.
        MeicamKeyFrame clone = keyFrame.clone();
        boolean ret = processor.removeKeyFrame(key, atTime);
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String commandTag = getHolderTag(holder);
            String operateTag = commandTag + atTime;
            // This array lines up with the descriptor's addKeyFrame parameter list: params, time,
            // offset, and a false needSaveOperate flag so the replayed call is told not to save
            // again.
            Object[] redoArgs = new Object[]{clone.getParams(), atTime, clone.getOffsetTime(), new boolean[]{false}};
            // The full key array is kept, not just key[0], so the replay removes the same keys.
            Object[] undoInvokeParams = new Object[]{key, atTime};
            // The operate tag joins holder tag and time, e.g. "timelineFx|1|3" and 500 give
            // "timelineFx|1|3500".
            CommandUtils.recordOperate("RemoveKeyFrameCommand", redoArgs, undoInvokeParams, commandTag, operateTag);
        }
        return ret;
    }

    /**
     * 恢复到默认关键帧
     *
     * @param holder           关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param fromNvsFx        从系统获取
     * @param needSaveOperate 是否需要保存命令
     */
    @CommandDescriptor(className = "ResetKeyFrameCommand", function = "restoreKeyFrame",
            param = "java.util.Map<Long, MeicamKeyFrame>|oldData")
    public static void resetKeyFrame(KeyFrameHolder<?> holder, boolean fromNvsFx, boolean... needSaveOperate) {
        // Resets to the default keyframes, or ones taken from the system fx when fromNvsFx is
        // true.
        KeyFrameProcessor<?> processor = holder.keyFrameProcessor();
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String commandTag = getHolderTag(holder);
            ResetKeyFrameCommand command = CommandManager.getInstance().getCommand(commandTag, ResetKeyFrameCommand.class);
            // A command already stored under this holder tag is reused, so the old-data snapshot
            // is taken only on the first reset and undo returns to the state before that first
            // reset.
            if (command == null) {
                Map<Long, MeicamKeyFrame> oldData = cloneKeyFrameMap(processor);
                command = new ResetKeyFrameCommand(commandTag, new ResetKeyFrameCommand.UndoParam(oldData));
                CommandManager.getInstance().addCommand(commandTag, command);
            }
            // The redo param is replaced on every call, so redo uses the latest fromNvsFx value.
            command.setRedoParam(new ResetKeyFrameCommand.RedoParam(fromNvsFx));
        }
        // Runs after the snapshot so the saved old data is the pre-reset state.
        processor.resetKeyFrame(fromNvsFx);
    }

    /**
     * 恢复所有的关键帧
     *
     * @param holder  关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param oldData 需要恢复成的关键帧的数据
     */
    public static void restoreKeyFrame(KeyFrameHolder<?> holder, Map<Long, MeicamKeyFrame> oldData) {
        // Applies the map with no recording; the reset, reverse, restore and curve descriptors
        // name restoreKeyFrame as their replay function.
        holder.keyFrameProcessor().restoreKeyFrame(oldData);
    }

    /**
     * 恢复所有的关键帧命令
     *
     * @param holder           关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param oldData          需要恢复成的关键帧的数据
     * @param needSaveOperate 是否需要保存命令
     */
    @CommandDescriptor(className = "RestoreKeyFrameCommand", function = "restoreKeyFrame",
            param = "java.util.Map<Long, MeicamKeyFrame>|oldData")
    public static void restoreKeyFrame(KeyFrameHolder<?> holder, Map<Long, MeicamKeyFrame> oldData, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String commandTag = getHolderTag(holder);
            // Snapshot of the current keyframes is taken before oldData is applied, so it holds
            // the state that the restore replaces.
            Map<Long, MeicamKeyFrame> undoData = cloneKeyFrameMap(holder.keyFrameProcessor());
            // Holder tag serves as both command tag and operate tag here.
            CommandUtils.recordOperate("RestoreKeyFrameCommand", new Object[]{undoData}, new Object[]{oldData}, commandTag, commandTag);
        }
        restoreKeyFrame(holder, oldData);
    }

    /**
     * 反转关键帧
     *
     * @param holder           关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param needSaveOperate 是否需要保存命令
     */
    @CommandDescriptor(className = "ReverseKeyFrameCommand", function = "restoreKeyFrame",
            param = "java.util.Map<Long, MeicamKeyFrame>|oldData")
    public static void reverseKeyFrame(KeyFrameHolder<?> holder, boolean... needSaveOperate) {
        KeyFrameProcessor<?> processor = holder.keyFrameProcessor();
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String commandTag = getHolderTag(holder);
            // Snapshot before reversing; it matches the descriptor's oldData parameter, while the
            // second array is empty.
            Map<Long, MeicamKeyFrame> oldData = cloneKeyFrameMap(processor);
            CommandUtils.recordOperate("ReverseKeyFrameCommand", new Object[]{oldData}, new Object[0], commandTag, commandTag);
        }
        // Reversal happens after recording, so the saved map is the unreversed order.
        processor.reverseKeyFrame();
    }

    /**
     * 根据关键帧设置的曲线点进行赋值
     *
     * @param holder           关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param needSaveOperate 是否需要保存命令
     */
    @CommandDescriptor(className = "UpdateKeyFrameControlPointsCommand",
            function = "updateKeyFrameControlPoints", param = "boolean...|needSaveOperate")
    public static void updateKeyFrameControlPoints(KeyFrameHolder<?> holder, boolean... needSaveOperate) {
        KeyFrameProcessor<?> processor = holder.keyFrameProcessor();
        // Unlike the other recording methods, the update runs before recording; the record stores
        // only a false flag for the descriptor's needSaveOperate parameter.
        processor.updateKeyFrameControlPoints();
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String commandTag = getHolderTag(holder);
            CommandUtils.recordOperate("UpdateKeyFrameControlPointsCommand", new Object[]{new boolean[]{false}}, new Object[0], commandTag, commandTag);
        }
    }

    /**
     * 获取holder的唯一id
     *
     * @param keyFrameHolder KeyFrameHolder对象
     * @return holder的标签
     */
    public static String getHolderTag(KeyFrameHolder<?> keyFrameHolder) {
        // Returns an empty string for a holder that is none of the five handled types.
        StringBuilder builder = new StringBuilder();
        if (keyFrameHolder instanceof MeicamVideoFx) {
            MeicamVideoFx fx = (MeicamVideoFx) keyFrameHolder;
            String extraTag = fx.getExtraTag();
            // A video fx must carry a non-empty extra tag; otherwise this throws
            // InvalidParameterException rather than build a tag that getKeyFrameHolder could not
            // resolve to a clip.
            if (!TextUtils.isEmpty(extraTag)) {
                builder.append(extraTag);
            } else {
                throw new InvalidParameterException("The extra tag is null! You need set the extraTag of MeicamVideoFx.");
            }
            // Example: extra tag "c1", type "a", sub type "b", desc "d" give "c1[videoFx|a|b|d";
            // no closing bracket is added.
            builder.append("[");
            builder.append(VIDEO_FX_TAG);
            builder.append("|");
            builder.append(fx.getType());
            builder.append("|");
            builder.append(fx.getSubType());
            builder.append("|");
            builder.append(fx.getDesc());
        } else if (keyFrameHolder instanceof MeicamTimelineVideoFxClip) {
            MeicamTimelineVideoFxClip fx = (MeicamTimelineVideoFxClip) keyFrameHolder;
            // Example: track 1, clip index 3 give "timelineFx|1|3", with no "[" so parsing treats
            // the whole string as fields.
            builder.append(TIMELINE_FX_TAG);
            builder.append("|");
            builder.append(fx.getTrackIndex());
            builder.append("|");
            builder.append(fx.getIndex());
        } else if (keyFrameHolder instanceof MeicamCaptionClip) {
            MeicamCaptionClip clip = (MeicamCaptionClip) keyFrameHolder;
            // Caption, sticker and compound caption tags share one layout and prefix.
            builder.append(CAPTION_STICKER_TAG);
            builder.append("|");
            builder.append(clip.getTrackIndex());
            builder.append("|");
            builder.append(clip.getIndex());
        } else if (keyFrameHolder instanceof MeicamStickerClip) {
            MeicamStickerClip clip = (MeicamStickerClip) keyFrameHolder;
            builder.append(CAPTION_STICKER_TAG);
            builder.append("|");
            builder.append(clip.getTrackIndex());
            builder.append("|");
            builder.append(clip.getIndex());
        } else if (keyFrameHolder instanceof MeicamCompoundCaptionClip) {
            MeicamCompoundCaptionClip clip = (MeicamCompoundCaptionClip) keyFrameHolder;
            builder.append(CAPTION_STICKER_TAG);
            builder.append("|");
            builder.append(clip.getTrackIndex());
            builder.append("|");
            builder.append(clip.getIndex());
        }
        return builder.toString();
    }

    /**
     * 添加关键帧命令
     *
     * @param holder            关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param newParams        关键帧参数列表
     * @param atTime            添加到那个时间点上
     * @param offsetTime        偏移时间
     * @param needSaveOperate 是否需要保存命令
     */
    @CommandDescriptor(className = "AddKeyFrameCommand", function = "removeKeyFrame",
            param = {"String[]|key", "long|atTime", "boolean...|needSaveOperate"})
    public static MeicamKeyFrame addKeyFrame(KeyFrameHolder<?> holder,
                                   List<MeicamFxParam<?>> newParams,
                                   long atTime,
                                   long offsetTime,
                                   boolean... needSaveOperate) {
        KeyFrameProcessor<?> processor = holder.keyFrameProcessor();
        // The tag is built even when not saving, because it is also stamped onto the new keyframe
        // below.
        String commandTag = getHolderTag(holder);
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            // Operate tag is holder tag plus time, so repeated adds at the same time on the same
            // holder share one command.
            String operateTag = commandTag + atTime;
            // Keys are collected from the new params so the descriptor's removeKeyFrame replay can
            // remove exactly those keys.
            String[] keys = new String[newParams.size()];
            for (int i = 0; i < newParams.size(); i++) {
                keys[i] = newParams.get(i).getKey();
            }
            AddKeyFrameCommand command = CommandManager.getInstance().getCommand(operateTag, AddKeyFrameCommand.class);
            // The undo param is set only when the command is first created; the redo param below
            // is overwritten each call so redo applies the latest params.
            if (command == null) {
                command = new AddKeyFrameCommand(commandTag, new AddKeyFrameCommand.UndoParam(keys, atTime, false));
                CommandManager.getInstance().addCommand(operateTag, command);
            }
            command.setRedoParam(new AddKeyFrameCommand.RedoParam(newParams, atTime, offsetTime));
        }
        // Recording happens before this call; a null keyframe leaves params unapplied and null is
        // returned.
        MeicamKeyFrame keyFrame = processor.addKeyFrame(atTime);
        if (keyFrame != null) {
            keyFrame.setOffsetTime(offsetTime);
            // Only captions and stickers get the current keyframe time set; compound captions and
            // fx do not.
            if (holder instanceof MeicamCaptionClip || holder instanceof MeicamStickerClip) {
                keyFrame.setCurrentKeyFrameTime(atTime);
            }
            for (MeicamFxParam<?> newParam : newParams) {
                String type = newParam.getType();
                String key = newParam.getKey();
                Object val = newParam.getValue();
                // Dispatch is on the param's type string; types not listed here are skipped
                // without error.
                if ("boolean".equals(type)) {
                    keyFrame.setBooleanVal(key, (Boolean) val);
                } else if ("float".equals(type)) {
                    // A Double is narrowed with floatValue; any other value is cast to Float and
                    // unboxed, which throws ClassCastException for a non-Float such as an Integer.
                    if (val instanceof Double) {
                        keyFrame.setFloatVal(key, ((Double) val).floatValue());
                    } else {
                        keyFrame.setFloatVal(key, (float) val);
                    }
                } else if ("Object".equals(type)) {
                    // An "Object" value is applied only when it is a mask region info; other
                    // objects are ignored.
                    if (val instanceof MeicamMaskRegionInfo) {
                        keyFrame.setArbDataVal(key, (MeicamMaskRegionInfo) val);
                    }
                } else if ("int".equals(type)) {
                    keyFrame.setIntVal(key, (Integer) val);
                } else if ("color".equals(type)) {
                    keyFrame.setColor(key, (String) val);
                } else if ("Position2D".equals(type)) {
                    keyFrame.setPosition2DVal(key, (MeicamPosition2D) val);
                }
            }
            // 关键帧中添加一个标签，用于判断当前关键帧属于哪个clip或者哪个fx
            keyFrame.setExtraTag(commandTag);
        }
        return keyFrame;
    }

    /**
     * 添加关键帧曲线命令
     *
     * @param holder            关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param key               关键帧名称
     * @param atTime            在哪个时间点上，需要在key对应的两个关键帧之间
     * @param startControlPoint 起始关键帧的控制点
     * @param endControlPoint   结束关键帧的控制点
     * @param index             索引，
     * @param needSaveOperate 是否需要保存命令
     */
    @CommandDescriptor(className = "AddKeyFrameCurveCommand", function = "restoreKeyFrame",
            param = "java.util.Map<Long, MeicamKeyFrame>|oldData")
    public static boolean addKeyFrameCurve(KeyFrameHolder<?> holder,
                            String key,
                            long atTime,
                            FloatPoint startControlPoint,
                            FloatPoint endControlPoint,
                            int index,
                            boolean... needSaveOperate) {
        // A null holder returns false before anything is read or recorded.
        if (holder == null) {
            return false;
        }
        KeyFrameProcessor<?> processor = holder.keyFrameProcessor();
        // Finds the pair of keyframes for this key around atTime; a curve needs both ends.
        Pair<MeicamKeyFrame, MeicamKeyFrame> nearKeyframePair = EditorManager.getInstance().getNearKeyFramePair(holder, key, atTime);
        // No surrounding pair means no curve can be added and nothing is recorded.
        if (nearKeyframePair == null) {
            return false;
        }
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String commandTag = getHolderTag(holder);
            // Unlike most operate tags here, this one is key plus time without the holder tag.
            String operateTag = key + atTime;
            // Snapshot before the curve change, matching the descriptor's restoreKeyFrame replay
            // with oldData.
            Map<Long, MeicamKeyFrame> undoData = cloneKeyFrameMap(processor);
            CommandUtils.recordOperate("AddKeyFrameCurveCommand",
                    new Object[]{undoData}, new Object[]{key, atTime, startControlPoint, endControlPoint, index},
                    commandTag, operateTag);
        }
        return processor.addKeyFrameCurve(nearKeyframePair, startControlPoint, endControlPoint, index);
    }

    /**
     * 取消关键帧曲线命令
     *
     * @param holder           关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param at               在哪个时间点上，需要在key对应的两个关键帧之间
     * @param key              关键帧名称
     * @param needSaveOperate 是否需要保存命令
     */
    @CommandDescriptor(className = "CutKeyFrameCurveCommand", function = "mergeKeyFrameCurve",
            param = {"long|atTime", "String|key"})
    public static boolean cutKeyFrameCurve(KeyFrameHolder<?> holder, long at, String key, boolean... needSaveOperate) {
        if (holder == null) {
            return false;
        }
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String commandTag = getHolderTag(holder);
            // Operate tag combines holder tag, key and time, so repeated cuts at the same point
            // reuse one command whose undo param keeps the first time and key.
            String operateTag = commandTag + key + at;
            CutKeyFrameCurveCommand command = CommandManager.getInstance().getCommand(operateTag, CutKeyFrameCurveCommand.class);
            if (command == null) {
                command = new CutKeyFrameCurveCommand(commandTag, new CutKeyFrameCurveCommand.UndoParam(at, key));
                CommandManager.getInstance().addCommand(operateTag, command);
            }
            command.setRedoParam(new CutKeyFrameCurveCommand.RedoParam(at, key));
        }
        // The cut runs whether or not it was recorded; the descriptor names mergeKeyFrameCurve as
        // its replay function.
        return holder.keyFrameProcessor().cutKeyFrameCurve(at, key);
    }

    /**
     * 合并关键帧曲线
     *
     * @param holder 关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param at    在哪个时间点上，需要在key对应的两个关键帧之间
     * @param key   关键帧名称
     */
    public static boolean mergeKeyFrameCurve(KeyFrameHolder<?> holder, long at, String key) {
        // Applies the merge with no recording.
        return holder.keyFrameProcessor().mergeKeyFrame(at, key);
    }

    /**
     * 修改关键帧命令
     *
     * @param holder           关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param operateKeyFrames 被修改的原始关键帧数据
     * @param needSaveOperate 是否需要保存命令
     */
    @CommandDescriptor(className = "PostChangeKeyFrame", function = "preChangeKeyFrame",
            param = "boolean...|needSaveOperate")
    public static void postChangeKeyFrame(KeyFrameHolder<?> holder, Map<Long, MeicamKeyFrame> operateKeyFrames, boolean... needSaveOperate) {
        KeyFrameProcessor<?> processor = holder.keyFrameProcessor();
        // When saving, this only snapshots the current keyframes and records them; the holder is
        // not changed and operateKeyFrames is not used.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String commandTag = getHolderTag(holder);
            // The current time in milliseconds makes the operate tag differ between calls, so each
            // change gets its own record.
            String operateTag = commandTag + System.currentTimeMillis();
            Map<Long, MeicamKeyFrame> undoData = cloneKeyFrameMap(processor);
            CommandUtils.recordOperate("PostChangeKeyFrame",
                    new Object[]{new boolean[]{false}}, new Object[]{undoData}, commandTag, operateTag);
        } else {
            // Without saving, the given map is restored onto the processor, the replay path named
            // by the PreChangeKeyFrame descriptor.
            processor.restoreKeyFrame(operateKeyFrames);
        }
    }

    /**
     * 修改关键帧命令之前
     *
     * @param holder           关键帧持有者，例如时间线特效，画面特效，字幕，贴纸
     * @param needSaveOperate 是否需要保存命令
     */
    @CommandDescriptor(className = "PreChangeKeyFrame", function = "postChangeKeyFrame",
            param = {"java.util.Map<Long, MeicamKeyFrame>|oldData", "boolean...|needSaveOperate"})
    public static void preChangeKeyFrame(KeyFrameHolder<?> holder, boolean... needSaveOperate) {
        KeyFrameProcessor<?> processor = holder.keyFrameProcessor();
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String commandTag = getHolderTag(holder);
            // Timestamped operate tag, as in postChangeKeyFrame, so each change is recorded
            // separately.
            String operateTag = commandTag + System.currentTimeMillis();
            // The snapshot goes in the first array next to a false flag, matching the descriptor's
            // postChangeKeyFrame parameters oldData and needSaveOperate.
            Map<Long, MeicamKeyFrame> undoData = cloneKeyFrameMap(processor);
            CommandUtils.recordOperate("PreChangeKeyFrame",
                    new Object[]{undoData, new boolean[]{false}}, new Object[]{new boolean[]{false}}, commandTag, operateTag);
        } else {
            // Without saving, all keyframes are removed from the processor; with saving, nothing
            // is changed here.
            processor.removeAllKeyFrame();
        }
    }

    /**
     * 复制所有关键帧数据
     *
     * @param processor 关键帧处理者
     * @return 关键帧时间点到关键帧副本的映射
     */
    @NonNull
    public static Map<Long, MeicamKeyFrame> cloneKeyFrameMap(KeyFrameProcessor<?> processor) {
        // Always returns a new map, empty when the processor has no keyframes, never null.
        Map<Long, MeicamKeyFrame> map = new HashMap<>();
        // Passes null as the key to get the processor's keyframe map by time.
        Map<Long, MeicamKeyFrame> keyFrameMap = processor.getKeyFrameMap(null);
        Set<Map.Entry<Long, MeicamKeyFrame>> entrySet = keyFrameMap.entrySet();
        if (!entrySet.isEmpty()) {
            for (Map.Entry<Long, MeicamKeyFrame> entry : entrySet) {
                MeicamKeyFrame keyFrame = entry.getValue();
                // Null entries are dropped, and each kept keyframe is cloned so later edits to
                // live keyframes do not alter the snapshot.
                if (keyFrame != null) {
                    map.put(entry.getKey(), keyFrame.clone());
                }
            }
        }
        return map;
    }

    /**
     * 根据标签查找关键帧持有者
     *
     * @param content 由getHolderTag生成的标签
     * @return 关键帧持有者，找不到时返回null
     */
    public static KeyFrameHolder<?> getKeyFrameHolder(String content) {
        try {
            // replaceAll takes a regex, and the holder tag has no special characters, so every
            // literal occurrence is removed.
            content = content.replaceAll(HOLDER_TAG, "");
            // Timeline and caption tags have no "[", giving -1, and substring(0) keeps the whole
            // string; for "c1[videoFx|a|b|d" the index is 2 and the fields are "videoFx|a|b|d".
            int index = content.lastIndexOf("[");
            String holderString = content.substring(index + 1);
            // The split uses an escaped pipe, since a bare "|" is the regex alternation operator.
            String[] elements = holderString.split("\\|");
            String tag = elements[0];
            if (TIMELINE_FX_TAG.equals(tag)) {
                int trackIndex = Integer.parseInt(elements[1]);
                int clipIndex = Integer.parseInt(elements[2]);
                EditorManager instance = EditorManager.getInstance();
                // A missing track returns null through the fall-through below.
                MeicamTimelineVideoFxTrack fxTrack = instance.getCurrentTimeline().getTimelineFxTrack(trackIndex);
                if (fxTrack != null) {
                    return fxTrack.getClip(clipIndex);
                }
            } else if (CAPTION_STICKER_TAG.equals(tag)) {
                int trackIndex = Integer.parseInt(elements[1]);
                int clipIndex = Integer.parseInt(elements[2]);
                EditorManager instance = EditorManager.getInstance();
                MeicamStickerCaptionTrack stickerTrack = instance.getCurrentTimeline().findStickCaptionTrack(trackIndex);
                if (stickerTrack != null) {
                    // The returned clip is cast to KeyFrameHolder, so a clip of another type
                    // throws and is caught below, giving null.
                    return (KeyFrameHolder<?>) stickerTrack.getCaptionStickerClip(clipIndex);
                }
            } else if (VIDEO_FX_TAG.equals(tag)) {
                String type = elements[1];
                String subType = elements[2];
                String desc = elements[3];
                String clipId = "";
                // With a "[" after the first character, the text before it is the clip id from the
                // fx extra tag, e.g. "c1"; otherwise the id stays empty.
                if (index > 0) {
                    clipId = content.substring(0, index);
                }
                MeicamVideoClip clip = CommandHelper.findVideoClip(clipId);
                if (clip != null) {
                    // Lookup is first by type and sub type, then by id using the desc field when
                    // that fails.
                    MeicamVideoFx fx = clip.getVideoFxByType(type, subType);
                    if (fx == null) {
                        fx = clip.getVideoFxById(desc);
                    }
                    return fx;
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
            LogUtils.e(content);
        }
        return null;
    }
}
