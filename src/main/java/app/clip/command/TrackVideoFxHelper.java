/*
 * Each setter reads the effect's current value and, when saving is asked for, records it as the
 * undo argument together with the new value. Only then does it change the effect, so the recorded
 * old value is the one from before the change. Commands are keyed by the effect's tag from
 * buildTag, which getFx parses back into a video track index and a create tag. The undo arguments
 * end in a false flag so that replaying them does not record again.
 */
package app.clip.command;

import com.veltatix.engine.bean.MeicamPosition2D;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamTrackVideoFx;
import com.veltatix.engine.bean.MeicamVideoTrack;

import editor.EditorManager;

/**
 * Changes to the effects laid on a whole video track (track video fx), each recorded as an
 * undoable command when the caller asks to save it (no flag, or a first flag of true). A track
 * effect is named by a tag "trackFx&lt;trackIndex&gt;|&lt;createTag&gt;" and found again by it in
 * the editor's current timeline.
 */
public class TrackVideoFxHelper {
    public static final String TRACK_FX_TAG = "trackFx";

    private TrackVideoFxHelper() {
    }

    public static String buildTag(MeicamTrackVideoFx fx) {
        // For track 1 and create tag "x" this gives "trackFx1|x".
        return TRACK_FX_TAG + fx.getTrackIndex() + "|" + fx.getCreateTag();
    }

    /** The track effect a tag names in the current timeline, or null. */
    public static MeicamTrackVideoFx getFx(String tag) {
        if (tag == null || !tag.startsWith(TRACK_FX_TAG)) {
            return null;
        }
        // The first bar ends the track index; everything after it, including any later bar, is the
        // create tag.
        int split = tag.indexOf('|');
        if (split < 0) {
            return null;
        }
        int trackIndex;
        try {
            // For "trackFx1|x" the text between the prefix and the bar gives 1. An empty or
            // non-numeric index, as in "trackFx|x", gives null.
            trackIndex = Integer.parseInt(tag.substring(TRACK_FX_TAG.length(), split));
        } catch (NumberFormatException e) {
            return null;
        }
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        MeicamVideoTrack track = timeline == null ? null : timeline.getVideoTrack(trackIndex);
        // Null when the timeline, the track or an effect with that create tag is missing.
        return track == null ? null : track.getTrackVideoFxByCreateTag(tag.substring(split + 1));
    }

    private static boolean save(MeicamTrackVideoFx fx, boolean... needSaveOperate) {
        // Every method below has already returned on a null effect, so here only the caller's flag
        // decides.
        return fx != null && CommandUtils.needsSaveOperate(needSaveOperate);
    }

    /** Binds the effect to the timeline effect created with timelineCreateTag. */
    public static void bindTimelineFx(MeicamTrackVideoFx fx, String timelineCreateTag, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // No old value is read: both argument arrays hold only timelineCreateTag. The key
            // includes that tag, so binds to different timeline effects get different keys.
            CommandUtils.recordOperate("TrackVideoFxBindTimelineFxCommand", new Object[]{timelineCreateTag, new boolean[]{false}},
                    new Object[]{timelineCreateTag}, tag, tag + "Bind" + timelineCreateTag);
        }
        // The binding is added only after the command is recorded.
        fx.addTimelineFxTag(timelineCreateTag);
    }

    /** Undoes bindTimelineFx. */
    public static void unbindTimelineFx(MeicamTrackVideoFx fx, String timelineCreateTag, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // Mirrors bindTimelineFx, with the same single-tag arguments and a key ending in
            // "Unbind" plus the tag.
            CommandUtils.recordOperate("TrackVideoFxRemoveTimelineFxCommand", new Object[]{timelineCreateTag, new boolean[]{false}},
                    new Object[]{timelineCreateTag}, tag, tag + "Unbind" + timelineCreateTag);
        }
        fx.removeTimelineFxTag(timelineCreateTag);
    }

    public static void setInPoint(MeicamTrackVideoFx fx, long inPoint, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // The old in point is read here, before changeInPoint runs below. Moving the change
            // above this line would record the new point as the undo value. The key "InPoint" is
            // the same for every in-point change of this effect.
            CommandUtils.recordOperate("TrackVideoFxChangeInPointCommand", new Object[]{fx.getInPoint(), new boolean[]{false}},
                    new Object[]{inPoint}, tag, tag + "InPoint");
        }
        fx.changeInPoint(inPoint);
    }

    public static void setOutPoint(MeicamTrackVideoFx fx, long outPoint, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // The old out point is read before changeOutPoint, with a fixed key "OutPoint" per
            // effect.
            CommandUtils.recordOperate("TrackVideoFxChangeOutPointCommand", new Object[]{fx.getOutPoint(), new boolean[]{false}},
                    new Object[]{outPoint}, tag, tag + "OutPoint");
        }
        fx.changeOutPoint(outPoint);
    }

    public static void setIntensity(MeicamTrackVideoFx fx, float intensity, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // The undo value is the intensity before the change.
            CommandUtils.recordOperate("TrackVideoFxSetIntensityCommand", new Object[]{fx.getIntensity(), new boolean[]{false}},
                    new Object[]{intensity}, tag, tag + "Intensity");
        }
        fx.setIntensity(intensity);
    }

    public static void setBoolean(MeicamTrackVideoFx fx, String key, boolean value, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // Keys are per parameter, as tag + "Boolean" + key. Changes to different keys of one
            // effect get distinct keys, while repeated changes of one key share a key.
            CommandUtils.recordOperate("TrackVideoFxSetBooleanValCommand", new Object[]{key, fx.getBooleanVal(key), new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "Boolean" + key);
        }
        fx.setBooleanVal(key, value);
    }

    public static void setColor(MeicamTrackVideoFx fx, String key, String value, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // Colours travel as strings both ways; the old colour comes from getColor before
            // setColor runs.
            CommandUtils.recordOperate("TrackVideoFxSetColorCommand", new Object[]{key, fx.getColor(key), new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "Color" + key);
        }
        fx.setColor(key, value);
    }

    public static void setExpr(MeicamTrackVideoFx fx, String key, double value, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // The old value comes from getExprVar and the new one is a double.
            CommandUtils.recordOperate("TrackVideoFxSetExprValCommand", new Object[]{key, fx.getExprVar(key), new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "Expr" + key);
        }
        fx.setExprVar(key, value);
    }

    public static void setFloatVal(MeicamTrackVideoFx fx, String key, float value, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // The old float is read with the same key before it is overwritten.
            CommandUtils.recordOperate("TrackVideoFxSetFloatValCommand", new Object[]{key, fx.getFloatVal(key), new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "Float" + key);
        }
        fx.setFloatVal(key, value);
    }

    public static void setIntVal(MeicamTrackVideoFx fx, String key, int value, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // The old int is read with the same key before it is overwritten.
            CommandUtils.recordOperate("TrackVideoFxSetIntValCommand", new Object[]{key, fx.getIntVal(key), new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "Int" + key);
        }
        fx.setIntVal(key, value);
    }

    public static void setMenuValue(MeicamTrackVideoFx fx, String key, String value, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // The old menu value is read with getMenuVal before setMenuVal replaces it.
            CommandUtils.recordOperate("TrackVideoFxSetMenuValCommand", new Object[]{key, fx.getMenuVal(key), new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "Menu" + key);
        }
        fx.setMenuVal(key, value);
    }

    public static void setObjectValue(MeicamTrackVideoFx fx, String key, Object value, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // Object values are recorded as given, of any type; the old one is whatever
            // getObjectVal returns for the key.
            CommandUtils.recordOperate("TrackVideoFxSetObjectValCommand", new Object[]{key, fx.getObjectVal(key), new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "Object" + key);
        }
        fx.setObjectVal(key, value);
    }

    public static void setPosition2D(MeicamTrackVideoFx fx, String key, MeicamPosition2D value, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // The old position comes from getPosition2DVal before setPosition2DVal runs.
            CommandUtils.recordOperate("TrackVideoFxSetPosition2DCommand", new Object[]{key, fx.getPosition2DVal(key), new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "Position2D" + key);
        }
        fx.setPosition2DVal(key, value);
    }

    public static void setStringValue(MeicamTrackVideoFx fx, String key, String value, boolean... needSaveOperate) {
        if (fx == null) {
            return;
        }
        if (save(fx, needSaveOperate)) {
            String tag = buildTag(fx);
            // The old string value is read first; the key uses "String" plus the parameter key.
            CommandUtils.recordOperate("TrackVideoFxSetStringValCommand", new Object[]{key, fx.getStringVal(key), new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "String" + key);
        }
        fx.setStringVal(key, value);
    }
}
