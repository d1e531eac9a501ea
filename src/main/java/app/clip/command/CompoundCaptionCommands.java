/*
 * Records and applies edits to a compound caption and maps such captions to and from
 * "compCaption<track>|<index>" tags. The edits are rotate, scale, translate, setting scale,
 * rotation or translation values, and per-index text and color. Each command builds the tag and
 * picks a realKey that decides how calls merge in CommandManager. It passes undo values (old
 * values, or the inverse of a relative change) plus redo values to recordOperate. Rotate, scale
 * and translate use a fresh random realKey, so each call is its own command. Parameter, text and
 * color edits append the parameter type or text index, so repeated edits of one field reuse one
 * command.
 */
package app.clip.command;

import static app.clip.command.CommandUtils.needsSaveOperate;
import static app.clip.command.CommandUtils.recordOperate;

import android.graphics.PointF;

import app.annotation.CommandDescriptor;
import color.ColorUtil;
import com.veltatix.base.bean.FloatPoint;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;
import editor.EditorManager;

import java.util.UUID;

/**
 * 复合字幕的command
 */
public class CompoundCaptionCommands {
    /**
     * This prefix starts every compound caption tag, and the lookup strips every occurrence of it
     * before parsing.
     */
    public static final String COMP_CAPTION_TAG = "compCaption";
    /**
     * 修改缩放系数
     */
    public static final int PARAM_SCALE = 1;
    /**
     * 修改旋转系数
     */
    public static final int PARAM_ROTATION = 2;
    /**
     * 修改X轴方向偏移量
     */
    public static final int PARAM_TRANSLATE_X = 3;
    /**
     * 修改Y轴方向偏移量
     */
    public static final int PARAM_TRANSLATE_Y = 4;

    /**
     * Parses "compCaption1|3" into track 1 and clip index 3 and returns that clip from the current
     * timeline's sticker/caption track. It returns null if the track is missing or the clip there
     * is not a compound caption. Malformed text throws NumberFormatException or
     * ArrayIndexOutOfBoundsException, which are not caught here.
     */
    public static MeicamCompoundCaptionClip getCompoundCaptionClipByTag(String key) {
        key = key.replaceAll(COMP_CAPTION_TAG, "");
        String[] keys = key.split("\\|");
        int track = Integer.parseInt(keys[0]);
        int index = Integer.parseInt(keys[1]);
        MeicamStickerCaptionTrack captionTrack = EditorManager.getInstance().getCurrentTimeline().findStickCaptionTrack(track);
        if (captionTrack != null) {
            ClipInfo<?> clip = captionTrack.getCaptionStickerClip(index);
            if (clip instanceof MeicamCompoundCaptionClip) {
                return (MeicamCompoundCaptionClip) clip;
            }
        }
        return null;
    }

    /**
     * The tag is the track index, then "|" and the clip index, so it follows the clip's position.
     */
    public static String buildCaptionTag(MeicamCompoundCaptionClip clip) {
        return COMP_CAPTION_TAG + clip.getTrackIndex() + "|" +
                clip.getIndex();
    }

    /**
     * The undo values are the negated angle about the clip's asset anchor, or about the given
     * anchor when the clip has none; rotating by 30 records -30. The rotation is applied after
     * recording, using the caller's anchor.
     */
    @CommandDescriptor(className = "CompCaptionRotateCommand", function = "rotateCaption",
            param = {
                    "float|angle",
                    "com.veltatix.base.bean.FloatPoint|anchor",
                    "boolean...|needSaveOperate"
            })
    public static void rotateCaption(MeicamCompoundCaptionClip captionClip, float angle, FloatPoint anchor, boolean... needSaveOperate) {
        // 保存旋转字幕操作
        if (needsSaveOperate(needSaveOperate)) {
            String key = buildCaptionTag(captionClip);
            // A random suffix makes realKey unique, so CommandManager never finds an earlier
            // command and each rotation is recorded separately.
            String realKey = key + UUID.randomUUID();
            PointF assetAnchor = captionClip.getAssetAnchor();
            float relativeX = anchor.x;
            float relativeY = anchor.y;
            if (assetAnchor != null) {
                relativeX = assetAnchor.x;
                relativeY = assetAnchor.y;
            }
            recordOperate("CompCaptionRotateCommand", new Object[]{-angle, new FloatPoint(relativeX, relativeY), new boolean[]{false}}, new Object[]{angle, anchor}, key, realKey);
        }
        captionClip.rotateCaption(angle, new PointF(anchor.x, anchor.y));

    }

    /**
     * The undo factor is the reciprocal: scaling by 2 records 0.5, and 2 × 0.5 = 1 restores the
     * size. With no asset anchor the undo anchor is (0,0), whereas rotateCaption falls back to the
     * caller's anchor. A zero factor yields an infinite float rather than an exception.
     */
    @CommandDescriptor(className = "CompCaptionScaleCommand", function = "scaleCaption",
            param = {
                    "float|scaleFactor",
                    "com.veltatix.base.bean.FloatPoint|anchor",
                    "boolean...|needSaveOperate"
            })
    public static void scaleCaption(MeicamCompoundCaptionClip captionClip, float scaleFactor, FloatPoint anchor, boolean... needSaveOperate) {
        // 保存缩放字幕操作
        if (needsSaveOperate(needSaveOperate)) {
            String key = buildCaptionTag(captionClip);
            String realKey = key + UUID.randomUUID();
            PointF assetAnchor = captionClip.getAssetAnchor();
            float relativeX, relativeY;
            if (assetAnchor != null) {
                relativeX = assetAnchor.x;
                relativeY = assetAnchor.y;
            } else {
                relativeX = relativeY = 0;
            }
            recordOperate("CompCaptionScaleCommand", new Object[]{(1 / scaleFactor), new FloatPoint(relativeX, relativeY), new boolean[]{false}}, new Object[]{scaleFactor, anchor}, key, realKey);
        }
        captionClip.scaleCaption(scaleFactor, new PointF(anchor.x, anchor.y));
    }

    /**
     * Unlike the other commands, this one applies first and records afterwards, with the old value
     * captured inside each case before the setter. PARAM_SCALE writes the same factor to X and Y
     * but saves only the old X scale. A param that is not a Float throws a ClassCastException
     * after oldValue is read; it is logged, the clip is left unchanged, and the edit is still
     * recorded. An unknown paramType changes nothing and records a null old value.
     */
    @CommandDescriptor(className = "CompCaptionSetParamCommand", function = "setParam",
            param = {
                    "int|paramType",
                    "Object|param",
                    "boolean...|needSaveOperate"
            })
    public static void setCaptionParam(MeicamCompoundCaptionClip captionClip, int paramType, Object param, boolean... needSaveOperate) {
        Float oldValue = null;
        switch (paramType) {
            case PARAM_SCALE:
                try {
                    oldValue = captionClip.getScaleX();
                    captionClip.setScaleX((Float) param);
                    captionClip.setScaleY((Float) param);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                break;
            case PARAM_ROTATION:
                try {
                    oldValue = captionClip.getRotation();
                    captionClip.setRotation((Float) param);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                break;
            case PARAM_TRANSLATE_X:
                try {
                    oldValue = captionClip.getTranslationX();
                    captionClip.setTranslationX((Float) param);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                break;
            case PARAM_TRANSLATE_Y:
                try {
                    oldValue = captionClip.getTranslationY();
                    captionClip.setTranslationY((Float) param);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                break;
            default:
                break;
        }
        if (needsSaveOperate(needSaveOperate)) {
            String key = buildCaptionTag(captionClip);
            // Appending paramType ("compCaption0|2" + 1 = "compCaption0|21") keeps one command per
            // clip and parameter. Repeated edits then share the undo value from before the first
            // edit.
            String realKey = key + paramType;
            CommandUtils.recordOperate("CompCaptionSetParamCommand", new Object[]{paramType, oldValue, new boolean[]{false}}, new Object[]{paramType, param}, key, realKey);
        }

    }

    /**
     * realKey adds the text index, so edits to one text block of a clip merge into one command.
     * The old text is read before setText.
     */
    @CommandDescriptor(className = "CompCaptionSetTextCommand", function = "setParam",
            param = {
                    "int|index",
                    "String|text",
                    "boolean...|needSaveOperate"
            })
    public static void setCaptionText(MeicamCompoundCaptionClip captionClip, int index, String text, boolean... needSaveOperate) {
        if (needsSaveOperate(needSaveOperate)) {
            String key = buildCaptionTag(captionClip);
            String realKey = key + index;
            CommandUtils.recordOperate("CompCaptionSetTextCommand", new Object[]{index, captionClip.getText(index), new boolean[]{false}}, new Object[]{index, text}, key, realKey);
        }
        captionClip.setText(index, text);
    }

    /**
     * The old color is read with getTextColor before the change, while the redo value is the
     * caller's color string. Only the applied value passes through ColorUtil.parseColor.
     */
    @CommandDescriptor(className = "CompCaptionSetTextColorCommand", function = "setParam",
            param = {
                    "int|index",
                    "String|colorValue",
                    "boolean...|needSaveOperate"
            })
    public static void setCaptionTextColor(MeicamCompoundCaptionClip captionClip, int index, String colorValue, boolean... needSaveOperate) {
        if (needsSaveOperate(needSaveOperate)) {
            String key = buildCaptionTag(captionClip);
            String realKey = key + index;
            CommandUtils.recordOperate("CompCaptionSetTextColorCommand", new Object[]{index, captionClip.getTextColor(index), new boolean[]{false}}, new Object[]{index, colorValue}, key, realKey);
        }
        captionClip.setTextColor(index, ColorUtil.parseColor(colorValue));
    }

    /**
     * The undo shift is the negated offset, so (10,-5) records (-10,5), paired with the asset
     * anchor or (0,0). The random realKey gives each call its own command.
     */
    @CommandDescriptor(className = "CompCaptionTranslateCommand", function = "translateCaption",
            param = {
                    "com.veltatix.base.bean.FloatPoint|trans",
                    "com.veltatix.base.bean.FloatPoint|anchor",
                    "boolean...|needSaveOperate"
            })
    public static void translateCaption(MeicamCompoundCaptionClip captionClip, FloatPoint trans, FloatPoint anchor, boolean... needSaveOperate) {
        // 保存平移字幕操作
        if (needsSaveOperate(needSaveOperate)) {
            String key = buildCaptionTag(captionClip);
            String realKey = key + UUID.randomUUID();
            PointF assetAnchor = captionClip.getAssetAnchor();
            float relativeX, relativeY;
            if (assetAnchor != null) {
                relativeX = assetAnchor.x;
                relativeY = assetAnchor.y;
            } else {
                relativeX = relativeY = 0;
            }
            recordOperate("CompCaptionTranslateCommand", new Object[]{new FloatPoint(-trans.x, -trans.y), new FloatPoint(relativeX, relativeY), new boolean[]{false}}, new Object[]{trans, anchor}, key, realKey);
        }
        captionClip.translateCaption(new PointF(trans.x, trans.y), new PointF(anchor.x, anchor.y));
    }

}
