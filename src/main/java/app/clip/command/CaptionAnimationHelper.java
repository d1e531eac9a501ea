/*
 * When asked, each transform method first records a command holding the values that undo the
 * change and those that redo it, then changes the clip. The recorded key is the caption's tag,
 * made by buildCaptionTag and resolved by getCaptionClipByTag, so a replay finds the clip by track
 * and index rather than by object. The undo arguments end in a false flag so that replaying them
 * does not record again. setAnimationDuration records nothing.
 */
package app.clip.command;

import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;
import com.veltatix.engine.bean.MeicamTimeline;

import editor.EditorManager;

/**
 * Changes to a (plain) caption clip, each recorded as an undoable command when the caller asks to
 * save it: rotation, scale, move, one of its transform parameters, and the lengths of its
 * animations. A caption is named by a tag "caption&lt;trackIndex&gt;|&lt;index&gt;" and found
 * again by it in the editor's current timeline.
 */
public class CaptionAnimationHelper {
    public static final String CAPTION_TAG = "caption";
    /** Animation kinds as the animation panel passes them. */
    public static final int ANIMATION_COMBINATION = 25;
    public static final int ANIMATION_IN = 27;
    public static final int ANIMATION_OUT = 29;
    /** Transform parameters, numbered as for compound captions. */
    public static final int PARAM_SCALE = 1;
    public static final int PARAM_ROTATION = 2;
    public static final int PARAM_TRANSLATE_X = 3;
    public static final int PARAM_TRANSLATE_Y = 4;

    private CaptionAnimationHelper() {
    }

    /**
     * For track 2 and index 5 this gives "caption2|5".
     */
    public static String buildCaptionTag(MeicamCaptionClip clip) {
        return CAPTION_TAG + clip.getTrackIndex() + "|" + clip.getIndex();
    }

    /** The caption a tag names in the current timeline, or null. */
    public static MeicamCaptionClip getCaptionClipByTag(String key) {
        if (key == null || !key.startsWith(CAPTION_TAG)) {
            return null;
        }
        // "caption2|5" leaves "2|5", which is split on the escaped bar into "2" and "5". A tag
        // with no bar gives one part and so returns null.
        String[] keys = key.substring(CAPTION_TAG.length()).split("\\|");
        if (keys.length < 2) {
            return null;
        }
        try {
            int track = Integer.parseInt(keys[0]);
            int index = Integer.parseInt(keys[1]);
            MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
            MeicamStickerCaptionTrack captionTrack = timeline == null ? null : timeline.findStickCaptionTrack(track);
            if (captionTrack != null) {
                ClipInfo<?> clip = captionTrack.getCaptionStickerClip(index);
                // Any other kind of clip at that index gives null.
                if (clip instanceof MeicamCaptionClip) {
                    return (MeicamCaptionClip) clip;
                }
            }
        } catch (NumberFormatException e) {
            // A part that is not a number is logged, and the method returns null.
            LogUtils.e(e);
        }
        return null;
    }

    public static void rotateCaptionClip(MeicamCaptionClip clip, float angle, boolean... needSaveOperate) {
        if (clip == null) {
            return;
        }
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String key = buildCaptionTag(clip);
            // The undo rotates by -angle, so a rotation by 30 is undone by -30. The nanoTime
            // suffix makes each call's key different.
            CommandUtils.recordOperate("CaptionRotateParamCommand", new Object[]{-angle, new boolean[]{false}},
                    new Object[]{angle}, key, key + "Rotate" + System.nanoTime());
        }
        clip.rotateCaption(angle);
    }

    public static void scaleCaptionClip(MeicamCaptionClip clip, float scaleFactor, float anchorX, float anchorY, boolean... needSaveOperate) {
        // A zero factor is rejected before recording, since its undo factor 1 / scaleFactor would
        // be infinite.
        if (clip == null || scaleFactor == 0) {
            return;
        }
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String key = buildCaptionTag(clip);
            // The undo scales by the inverse around the same anchor: a factor of 2 is undone by
            // 0.5.
            CommandUtils.recordOperate("CaptionScaleParamCommand", new Object[]{1 / scaleFactor, anchorX, anchorY, new boolean[]{false}},
                    new Object[]{scaleFactor, anchorX, anchorY}, key, key + "Scale" + System.nanoTime());
        }
        clip.scaleCaption(scaleFactor);
    }

    public static void translateCaptionClip(MeicamCaptionClip clip, float transX, float transY, boolean... needSaveOperate) {
        if (clip == null) {
            return;
        }
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String key = buildCaptionTag(clip);
            // The undo moves by the negated offsets, so (10, -4) is undone by (-10, 4).
            CommandUtils.recordOperate("CaptionTranslateCommand", new Object[]{-transX, -transY, new boolean[]{false}},
                    new Object[]{transX, transY}, key, key + "Translate" + System.nanoTime());
        }
        clip.translateCaption(transX, transY);
    }

    /**
     * Sets one transform parameter (1 scale, 2 rotation, 3 x offset, 4 y offset) to a Float
     * value.
     */
    public static void setCaptionParam(MeicamCaptionClip clip, int paramType, Object param, boolean... needSaveOperate) {
        // Only a Float is accepted; a Double or Integer value is ignored.
        if (clip == null || !(param instanceof Float)) {
            return;
        }
        float value = (Float) param;
        Float oldValue;
        switch (paramType) {
            case PARAM_SCALE:
                // Scale sets X and Y to the same value, but only scaleX is kept as the old value
                // for undo.
                oldValue = clip.getScaleX();
                clip.setScaleX(value);
                clip.setScaleY(value);
                break;
            case PARAM_ROTATION:
                oldValue = clip.getRotation();
                clip.setRotation(value);
                break;
            case PARAM_TRANSLATE_X:
                oldValue = clip.getTranslationX();
                clip.setTranslationX(value);
                break;
            case PARAM_TRANSLATE_Y:
                oldValue = clip.getTranslationY();
                clip.setTranslationY(value);
                break;
            default:
                // An unknown parameter type changes nothing and records nothing.
                return;
        }
        // Recording comes after the change, which works because oldValue was read before it. The
        // key is the tag plus the type, e.g. "caption2|5" and 1 give "caption2|51", the same for
        // every change of that parameter.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String key = buildCaptionTag(clip);
            CommandUtils.recordOperate("CaptionSetParamCommand", new Object[]{paramType, oldValue, new boolean[]{false}},
                    new Object[]{paramType, param}, key, key + paramType);
        }
    }

    /** Sets the length of the caption's in (27), out (29) or combination (25) animation. */
    public static void setAnimationDuration(MeicamCaptionClip clip, int animationType, long duration) {
        if (clip == null) {
            return;
        }
        // Durations are applied directly and are not recorded as a command; an unknown type is
        // ignored.
        switch (animationType) {
            case ANIMATION_IN:
                clip.setMarchInAnimationDuration(duration);
                break;
            case ANIMATION_OUT:
                clip.setMarchOutAnimationDuration(duration);
                break;
            case ANIMATION_COMBINATION:
                clip.setCombinationAnimationDuration(duration);
                break;
            default:
                break;
        }
    }
}
