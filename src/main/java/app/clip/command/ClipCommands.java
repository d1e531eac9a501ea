/*
 * Applies trim and layering edits to any timeline clip, and records each edit for undo/redo unless
 * the caller passes false. Each command reads the clip's current value and passes old and new
 * values to CommandUtils.recordOperate under a key from buildClipTag. It then calls the clip's
 * setter. getClipByTag reverses buildClipTag by dispatching on the text after the last "[" to a
 * per-type lookup, so a stored key can be turned back into a clip.
 */
package app.clip.command;

import static app.clip.command.CommandUtils.needsSaveOperate;
import static app.clip.command.CommandUtils.recordOperate;

import app.annotation.CommandDescriptor;
import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;
import com.veltatix.engine.bean.MeicamStickerClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.command.CommandHelper;
import com.veltatix.engine.command.TimelineFxCommands;

import java.security.InvalidParameterException;

/**
 * 与片段相关的command
 */
public class ClipCommands {

    /**
     * Sets both trim points in one recorded step. key and realKey are the same clip tag. So while
     * CommandManager holds a command of this class under that tag, recordOperate keeps its first
     * undo values and only overwrites the redo values. After two trims in a row, the stored undo
     * pair is still the one from before the first trim.
     */
    @CommandDescriptor(className = "ClipChangeInAndOutPointCommand", function = "changeInAndOutPoint",
            param = {
                    "long|inPoint",
                    "long|outPoint",
                    "boolean...|needSaveOperate"
            })
    public static void changeInAndOutPoint(ClipInfo<?> clip, long inPoint, long outPoint, boolean... needSaveOperate) {
        // 保存修改裁剪编辑锚点操作
        long oldInPoint = clip.getInPoint();
        // Both old points are read before either setter runs, because the recorded undo values
        // must be the pair from before the edit.
        long oldOutPoint = clip.getOutPoint();
        if (needsSaveOperate(needSaveOperate)) {
            String key = buildClipTag(clip);
            // The trailing {false} fills the needSaveOperate slot of the undo values.
            // needsSaveOperate returns false for it, so a call made with these values records
            // nothing further.
            recordOperate("ClipChangeInAndOutPointCommand", new Object[]{oldInPoint, oldOutPoint, new boolean[]{false}}, new Object[]{inPoint, outPoint}, key, key);
        }
        // The setter order follows the direction of the move, so for valid inputs the clip never
        // holds an in point past its out point between the two calls. From [100,200] to [300,400],
        // setting out first gives [100,400] then [300,400], while setting in first would pass
        // through [300,200]. From [300,400] to [100,200], in first gives [100,400].
        if (oldInPoint < inPoint) {
            clip.setOutPoint(outPoint);
            clip.setInPoint(inPoint);
        } else {
            clip.setInPoint(inPoint);
            clip.setOutPoint(outPoint);
        }
    }

    /**
     * Records the current in point as the undo value before it is overwritten. The clip tag
     * doubles as realKey, so repeated calls on one clip share one command.
     */
    @CommandDescriptor(className = "ClipSetInPointCommand", function = "setInPoint",
            param = {
                    "long|inPoint",
                    "boolean...|needSaveOperate"
            })
    public static void setInPoint(ClipInfo<?> clip, long inPoint, boolean... needSaveOperate) {
        if (needsSaveOperate(needSaveOperate)) {
            String key = buildClipTag(clip);
            recordOperate("ClipSetInPointCommand", new Object[]{clip.getInPoint(), new boolean[]{false}}, new Object[]{inPoint}, key, key);
        }
        clip.setInPoint(inPoint);
    }

    /**
     * Follows the same recording pattern as setInPoint, keyed on the clip tag, with the current
     * out point as the undo value.
     */
    @CommandDescriptor(className = "ClipSetOutPointCommand", function = "setOutPoint",
            param = {
                    "long|outPoint",
                    "boolean...|needSaveOperate"
            })
    public static void setOutPoint(ClipInfo<?> clip, long outPoint, boolean... needSaveOperate) {
        if (needsSaveOperate(needSaveOperate)) {
            String key = buildClipTag(clip);
            recordOperate("ClipSetOutPointCommand", new Object[]{clip.getOutPoint(), new boolean[]{false}}, new Object[]{outPoint}, key, key);
        }
        clip.setOutPoint(outPoint);
    }

    /**
     * Follows the same pattern for the z value. Consecutive calls on one clip reuse one command,
     * so only the latest zValue replaces the redo value.
     */
    @CommandDescriptor(className = "ClipSetZCommand", function = "setZValue",
            param = {
                    "float|zValue",
                    "boolean...|needSaveOperate"
            })
    public static void setZValue(ClipInfo<?> clip, float zValue, boolean... needSaveOperate) {
        if (needsSaveOperate(needSaveOperate)) {
            String key = ClipCommands.buildClipTag(clip);
            CommandUtils.recordOperate("ClipSetZCommand", new Object[]{clip.getZValue(), new boolean[]{false}}, new Object[]{zValue}, key, key);
        }
        clip.setZValue(zValue);

    }

    /**
     * Turns a tag from buildClipTag back into a clip, or returns null when the type suffix is
     * unknown. It splits at the last "[": "compCaption0|2[compound_caption" gives clipKey
     * "compCaption0|2" and type "compound_caption". A null key throws NullPointerException.
     */
    public static ClipInfo<?> getClipByTag(String key) {
        int tagIndex = key.lastIndexOf("[");
        String clipKey = "";
        // With no "[" (index -1), or one at position 0, clipKey stays empty. The type is then the
        // whole key, or the text after the leading "[".
        if (tagIndex > 0) {
            clipKey = key.substring(0, tagIndex);
        }
        String type = key.substring(tagIndex + 1);
        switch (type) {
            case "audio":
                return AudioCommand.getAudioClipByTag(clipKey);
            case "sticker":
                return CommandHelper.getStickerClipByTag(clipKey);
            case "caption":
                return CaptionAnimationHelper.getCaptionClipByTag(clipKey);
            case "compound_caption":
                return CompoundCaptionCommands.getCompoundCaptionClipByTag(clipKey);
            // "video" and "image" go to the same video-clip lookup, just as "timelineFilter" and
            // "timelineAdjust" both go to the filter/adjust lookup.
            case "video":
                return CommandHelper.getVideoClipByTag(clipKey);
            case "image":
                return CommandHelper.getVideoClipByTag(clipKey);
            case "timelineFilter":
                return FilterAdjustCommands.getFilterAdjustClipByTag(clipKey);
            case "timelineAdjust":
                return FilterAdjustCommands.getFilterAdjustClipByTag(clipKey);
            case "timelineVideoFx":
                return TimelineFxCommands.findFxClipByTag(clipKey);
            default:
                break;
        }
        return null;
    }

    /**
     * Builds the undo key for a clip from the owning helper's per-type tag, then "[" and
     * clip.getType(). For example, a compound caption on track 0 at index 2 gives "compCaption0|2"
     * plus "[" and its type. The instanceof chain is checked in order and the first match wins.
     */
    public static String buildClipTag(ClipInfo<?> clipInfo) {
        String tag;
        if (clipInfo instanceof MeicamAudioClip) {
            tag = AudioCommand.buildAudioClipTag((MeicamAudioClip) clipInfo);
        } else if (clipInfo instanceof MeicamStickerClip) {
            tag = CommandHelper.buildStickerClipTag((MeicamStickerClip) clipInfo);
        } else if (clipInfo instanceof MeicamCaptionClip) { // 字幕
            tag = CaptionAnimationHelper.buildCaptionTag((MeicamCaptionClip) clipInfo);
        } else if (clipInfo instanceof MeicamCompoundCaptionClip) {
            tag = CompoundCaptionCommands.buildCaptionTag((MeicamCompoundCaptionClip) clipInfo);
        } else if (clipInfo instanceof MeicamVideoClip) {
            tag = CommandHelper.buildVideoClipTag((MeicamVideoClip) clipInfo);
        } else if (clipInfo instanceof MeicamTimelineVideoFilterAndAdjustClip) {
            tag = FilterAdjustCommands.buildFilterAdjustTag((MeicamTimelineVideoFilterAndAdjustClip) clipInfo);
        } else if (clipInfo instanceof MeicamTimelineVideoFxClip) {
            tag = TimelineFxCommands.buildFxTag((MeicamTimelineVideoFxClip) clipInfo);
        } else {
            // Any other ClipInfo subtype ends here, and so does null, which fails every
            // instanceof. When recording is requested, such a clip stops a command before its
            // setter runs.
            throw new InvalidParameterException("Please support the class of ClipInfo");
        }
        // This "[" is the separator getClipByTag finds with lastIndexOf.
        tag += "[" + clipInfo.getType();
        return tag;
    }
}
