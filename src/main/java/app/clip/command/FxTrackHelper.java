package app.clip.command;

import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;

import java.util.UUID;

import editor.EditorManager;

/**
 * Changes to the clips of a timeline effect track (effect clips, and filter/adjust groups), each
 * recorded as an undoable command when the caller asks to save it (no flag, or a first flag of
 * true). A track is named by a tag "&lt;trackType&gt;&lt;trackIndex&gt;" (timelineFxTrack or
 * filterAndAdjustTrack) and found again by it in the editor's current timeline. Replays pass false,
 * so they do not record again.
 */
public class FxTrackHelper {

    private FxTrackHelper() {
    }

    public static String buildTag(MeicamTimelineVideoFxTrack track) {
        return track.getType() + track.getIndex();
    }

    /** The effect track a tag names in the current timeline, or null. */
    public static MeicamTimelineVideoFxTrack findFxTrack(String tag) {
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        if (timeline == null || tag == null) {
            return null;
        }
        try {
            if (tag.startsWith(MeicamTimelineVideoFxTrack.TYPE_FILTER_AND_ADJUST)) {
                return timeline.getFilterAndAdjustTimelineTrack(
                        Integer.parseInt(tag.substring(MeicamTimelineVideoFxTrack.TYPE_FILTER_AND_ADJUST.length())));
            }
            if (tag.startsWith(MeicamTimelineVideoFxTrack.TYPE_FX)) {
                return timeline.getTimelineFxTrack(Integer.parseInt(tag.substring(MeicamTimelineVideoFxTrack.TYPE_FX.length())));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    private static boolean save(MeicamTimelineVideoFxTrack track, boolean... needSaveOperate) {
        return track != null && CommandUtils.needsSaveOperate(needSaveOperate);
    }

    // ---- effect clips ----

    /** Adds an effect (type "builtin" or a package, id desc) over [inPoint, inPoint + duration). */
    public static MeicamTimelineVideoFxClip addFxClip(MeicamTimelineVideoFxTrack track, String type, long inPoint, long duration,
                                                      String desc, boolean... needSaveOperate) {
        if (track == null) {
            return null;
        }
        MeicamTimelineVideoFxClip clip = track.addVideoFxClip(type, inPoint, duration, desc);
        if (clip != null && save(track, needSaveOperate)) {
            String tag = buildTag(track);
            CommandUtils.recordOperate("AddTimelineVideoFxClipCommand", new Object[]{inPoint, new boolean[]{false}},
                    new Object[]{type, inPoint, duration, desc}, tag, tag + "AddFxClip" + inPoint);
        }
        return clip;
    }

    /** Puts an existing effect clip (e.g. one removed before) back at its own in point. */
    public static MeicamTimelineVideoFxClip addFxClip(MeicamTimelineVideoFxTrack track, MeicamTimelineVideoFxClip fxClip,
                                                      boolean... needSaveOperate) {
        if (track == null || fxClip == null) {
            return null;
        }
        MeicamTimelineVideoFxClip clip = track.addVideoFxClip(fxClip);
        if (clip != null && save(track, needSaveOperate)) {
            String tag = buildTag(track);
            CommandUtils.recordOperate("AddTimelineVideoFxClipCommand1", new Object[]{clip.getInPoint(), new boolean[]{false}},
                    new Object[]{fxClip}, tag, tag + "AddFxClip" + clip.getInPoint());
        }
        return clip;
    }

    /** Adds an effect taking the values of fxClip over [inPoint, inPoint + duration). */
    public static MeicamTimelineVideoFxClip addFxClip(MeicamTimelineVideoFxTrack track, MeicamTimelineVideoFxClip fxClip, long inPoint,
                                                      long duration, String desc, boolean... needSaveOperate) {
        if (track == null || fxClip == null) {
            return null;
        }
        MeicamTimelineVideoFxClip clip = track.addVideoFxClip(fxClip, inPoint, duration, desc);
        if (clip != null && save(track, needSaveOperate)) {
            String tag = buildTag(track);
            CommandUtils.recordOperate("AddTimelineVideoFxClipCommand2", new Object[]{inPoint, new boolean[]{false}},
                    new Object[]{fxClip, inPoint, duration, desc}, tag, tag + "AddFxClip" + inPoint);
        }
        return clip;
    }

    /**
     * As above; with needCreateTag the new clip gets a create tag of its own instead of fxClip's.
     */
    public static MeicamTimelineVideoFxClip addFxClip(MeicamTimelineVideoFxTrack track, MeicamTimelineVideoFxClip fxClip, boolean needCreateTag,
                                                      long inPoint, long duration, String desc, boolean... needSaveOperate) {
        if (track == null || fxClip == null) {
            return null;
        }
        MeicamTimelineVideoFxClip clip = track.addVideoFxClip(fxClip, inPoint, duration, desc);
        if (clip == null) {
            return null;
        }
        if (needCreateTag) {
            clip.setCreateTag(UUID.randomUUID().toString());
        }
        if (save(track, needSaveOperate)) {
            String tag = buildTag(track);
            CommandUtils.recordOperate("AddTimelineVideoFxClipCommand3", new Object[]{inPoint, new boolean[]{false}},
                    new Object[]{fxClip, needCreateTag, inPoint, duration, desc}, tag, tag + "AddFxClip" + inPoint);
        }
        return clip;
    }

    /** Removes the effect clip starting at inPoint. */
    public static MeicamTimelineVideoFxClip removeFxClip(MeicamTimelineVideoFxTrack track, long inPoint, boolean... needSaveOperate) {
        if (track == null) {
            return null;
        }
        MeicamTimelineVideoFxClip clip = track.getClipByInPoint(inPoint);
        if (clip == null) {
            return null;
        }
        if (save(track, needSaveOperate)) {
            String tag = buildTag(track);
            CommandUtils.recordOperate("RemoveTimelineVideoClipFxCommand", new Object[]{clip, new boolean[]{false}},
                    new Object[]{inPoint}, tag, tag + "RemoveFxClip" + inPoint);
        }
        return track.removeVideoFxClip(clip);
    }

    /** Removes an effect clip: this object, or else the one at its in point (a replayed copy). */
    public static MeicamTimelineVideoFxClip removeFxClip(MeicamTimelineVideoFxTrack track, MeicamTimelineVideoFxClip fxClip,
                                                         boolean... needSaveOperate) {
        if (track == null || fxClip == null) {
            return null;
        }
        MeicamTimelineVideoFxClip clip = track.getClipList().contains(fxClip) ? fxClip : track.getClipByInPoint(fxClip.getInPoint());
        if (clip == null) {
            return null;
        }
        if (save(track, needSaveOperate)) {
            String tag = buildTag(track);
            CommandUtils.recordOperate("RemoveTimelineVideoClipFxCommand1", new Object[]{clip, new boolean[]{false}},
                    new Object[]{clip}, tag, tag + "RemoveFxClip" + clip.getInPoint());
        }
        return track.removeVideoFxClip(clip);
    }

    // ---- filter and adjust groups ----

    /** Adds a filter/adjust group of the given type over [inPoint, inPoint + duration). */
    public static MeicamTimelineVideoFilterAndAdjustClip addFilterAndAdjustClip(MeicamTimelineVideoFxTrack track, String type, long inPoint,
                                                                                long duration, boolean... needSaveOperate) {
        if (track == null) {
            return null;
        }
        MeicamTimelineVideoFilterAndAdjustClip clip = track.addFilterAndAdjustClip(type, inPoint, duration);
        if (clip != null && save(track, needSaveOperate)) {
            String tag = buildTag(track);
            CommandUtils.recordOperate("AddFilterAndAdjustCommand1", new Object[]{clip, new boolean[]{false}},
                    new Object[]{type, inPoint, duration}, tag, tag + "AddFilterAndAdjust" + inPoint);
        }
        return clip;
    }

    /** Puts a filter/adjust group (with copies of its effects) back on the track. */
    public static MeicamTimelineVideoFilterAndAdjustClip addFilterAndAdjustClip(MeicamTimelineVideoFxTrack track,
                                                                                MeicamTimelineVideoFilterAndAdjustClip source,
                                                                                boolean... needSaveOperate) {
        if (track == null || source == null) {
            return null;
        }
        MeicamTimelineVideoFilterAndAdjustClip clip = track.addFilterAndAdjustClip(source);
        if (clip != null && save(track, needSaveOperate)) {
            String tag = buildTag(track);
            CommandUtils.recordOperate("AddFilterAndAdjustCommand", new Object[]{clip, new boolean[]{false}},
                    new Object[]{source}, tag, tag + "AddFilterAndAdjust" + clip.getInPoint());
        }
        return clip;
    }

    /** Removes a filter/adjust group: this object, or else the one at its in point (a replayed copy). */
    public static MeicamTimelineVideoFilterAndAdjustClip removeFilterAndAdjustClip(MeicamTimelineVideoFxTrack track,
                                                                                   MeicamTimelineVideoFilterAndAdjustClip source,
                                                                                   boolean... needSaveOperate) {
        if (track == null || source == null) {
            return null;
        }
        MeicamTimelineVideoFilterAndAdjustClip clip = track.getFilterAndAdjustClipList().contains(source) ? source
                : track.getFilterAndAdjustClipByInPoint(source.getInPoint());
        if (clip == null) {
            return null;
        }
        if (save(track, needSaveOperate)) {
            String tag = buildTag(track);
            CommandUtils.recordOperate("RemoveFilterAndAdjustCommand", new Object[]{clip, new boolean[]{false}},
                    new Object[]{clip}, tag, tag + "RemoveFilterAndAdjust" + clip.getInPoint());
        }
        return track.removeFilterAndAdjustClip(clip);
    }
}
