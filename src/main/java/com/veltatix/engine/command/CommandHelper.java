/*
 * Each public edit reads the state it is about to change, hands CommandUtils.recordOperate a
 * command name, undo arguments, redo arguments, a target tag and a key, and then changes the
 * timeline or clip. A replayed command uses the tag to find its target again, because the recorded
 * objects may no longer be on the timeline. Clip tags encode positions, so they name whatever clip
 * sits at that track and clip index when looked up. Most edits record before they change anything,
 * so the old values are still readable. Appending edits record afterwards, because the new index
 * only exists once the append is done. The two static maps live for the whole process and pair
 * each removeVideoTrack with a later restoreVideoTrack at the same index.
 */
package com.veltatix.engine.command;

import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamAudioTrack;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;
import com.veltatix.engine.bean.MeicamStickerClip;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;
import com.veltatix.engine.bean.MeicamVideoTrack;
import com.veltatix.engine.bean.MeicamWaterMark;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.clip.command.CommandUtils;
import editor.EditorManager;

/**
 * Timeline and video clip edits that record themselves as undoable commands, and the lookups the
 * commands use to find their target again from a tag: the timeline ("timeline"), a video clip
 * ("videoClip<trackIndex>|<clipIndex>") and a sticker ("sticker<trackIndex>|<clipIndex>"). Each
 * edit records the command that undoes it (with false as its own save flag, so replaying does not
 * record again) unless its needSaveOperate flag is false.
 */
public class CommandHelper {
    public static final String TIMELINE_TAG = "timeline";
    /**
     * Put in front of "<trackIndex>|<clipIndex>" by the build methods and stripped again by
     * parseIndexes.
     */
    public static final String VIDEO_CLIP_TAG = "videoClip";
    public static final String STICKER_TAG = "sticker";
    /**
     * Video tracks taken off by removeVideoTrack, by index, so restoreVideoTrack can put them back.
     */
    private static final Map<Integer, MeicamVideoTrack> REMOVED_VIDEO_TRACKS = new HashMap<>();
    /**
     * Tracks removed earlier at an index already in REMOVED_VIDEO_TRACKS, latest first.
     */
    private static final Map<Integer, Deque<MeicamVideoTrack>> EARLIER_REMOVED_VIDEO_TRACKS = new HashMap<>();

    // ---- lookups ----

    public static MeicamTimeline getTimelineByTag(String tag) {
        // The tag is not read, so every timeline command replays on whatever timeline the editor
        // holds as current at that moment.
        return EditorManager.getInstance().getCurrentTimeline();
    }

    public static String buildVideoClipTag(MeicamVideoClip clip) {
        // For example, track 1 and clip 3 give "videoClip1|3". If clips shift, the same tag later
        // resolves to the clip then at that position.
        return VIDEO_CLIP_TAG + clip.getTrackIndex() + "|" + clip.getIndex();
    }

    public static String buildStickerClipTag(MeicamStickerClip clip) {
        // Built the same way as video clip tags, for example "sticker0|2", and resolved through
        // findStickCaptionTrack and then getCaptionStickerClip.
        return STICKER_TAG + clip.getTrackIndex() + "|" + clip.getIndex();
    }

    /**
     * Reads "<prefix><trackIndex>|<clipIndex>" (a "[type" suffix and the prefix are ignored); null
     * when it does not hold two numbers.
     */
    private static int[] parseIndexes(String tag, String prefix) {
        // A null tag is treated like a malformed one, so every lookup built on this returns null
        // instead of throwing.
        if (tag == null) {
            return null;
        }
        // Trace for "videoClip2|5[fx": cutting at the last '[' leaves "videoClip2|5", removing the
        // prefix leaves "2|5", and the result is {2, 5}.
        int typeIndex = tag.lastIndexOf('[');
        String body = typeIndex >= 0 ? tag.substring(0, typeIndex) : tag;
        // replace drops every occurrence of the prefix, not only a leading one. A tag without the
        // prefix, such as "2|5", therefore parses the same way.
        body = body.replace(prefix, "");
        String[] split = body.split("\\|");
        // "videoClip7" splits into a single part and gives null; in "1|2|3" everything after the
        // second part is ignored.
        if (split.length < 2) {
            return null;
        }
        try {
            // trim lets spaces around the numbers through. "a|2" throws here, is logged and gives
            // null, like any other unusable tag.
            return new int[]{Integer.parseInt(split[0].trim()), Integer.parseInt(split[1].trim())};
        } catch (NumberFormatException e) {
            LogUtils.e("bad tag: " + tag);
            return null;
        }
    }

    public static MeicamVideoClip getVideoClipByTag(String tag) {
        int[] indexes = parseIndexes(tag, VIDEO_CLIP_TAG);
        // Null comes back both for an unparseable tag and for whatever getVideoClip returns when
        // that position holds no clip.
        return indexes == null ? null : EditorManager.getInstance().getVideoClip(indexes[0], indexes[1]);
    }

    /**
     * The clip named by a video effect's extra tag ("<trackIndex>|<clipIndex>").
     */
    public static MeicamVideoClip findVideoClip(String clipId) {
        // A bare "<trackIndex>|<clipIndex>" resolves here because removing the prefix leaves it
        // unchanged.
        return getVideoClipByTag(clipId);
    }

    public static MeicamStickerClip getStickerClipByTag(String tag) {
        int[] indexes = parseIndexes(tag, STICKER_TAG);
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        // With no current timeline there is nothing to search, even when the tag itself parsed.
        if (indexes == null || timeline == null) {
            return null;
        }
        MeicamStickerCaptionTrack track = timeline.findStickCaptionTrack(indexes[0]);
        if (track == null) {
            return null;
        }
        // The entry at that index may be another kind of caption-track clip. Anything that is not
        // a MeicamStickerClip gives null rather than a failed cast.
        ClipInfo<?> clip = track.getCaptionStickerClip(indexes[1]);
        return clip instanceof MeicamStickerClip ? (MeicamStickerClip) clip : null;
    }

    private static String timelineTag() {
        return TIMELINE_TAG;
    }

    private static boolean save(boolean... needSaveOperate) {
        // Every edit sends its varargs flag through here, so what an omitted flag means is decided
        // in CommandUtils.needsSaveOperate.
        return CommandUtils.needsSaveOperate(needSaveOperate);
    }

    // ---- timeline ----

    public static boolean changeTimelineSize(MeicamTimeline timeline, int width, int height, boolean... needSaveData) {
        if (timeline == null) {
            return false;
        }
        // The old width and height are read before changeVideoSize and go in the undo arguments.
        // Without a resolution nothing is recorded, yet the size still changes.
        if (save(needSaveData) && timeline.getVideoResolution() != null) {
            String tag = timelineTag();
            CommandUtils.recordOperate("ChangeSizeCommand",
                    new Object[]{timeline.getVideoResolution().imageWidth, timeline.getVideoResolution().imageHeight, new boolean[]{false}},
                    new Object[]{width, height}, tag, tag + "ChangeSize");
        }
        return timeline.changeVideoSize(width, height);
    }

    public static boolean addWaterMark(MeicamTimeline timeline, String path, int width, int height, int x, int y, boolean... needSaveData) {
        if (timeline == null) {
            return false;
        }
        // Replacing a watermark records two commands: a delete of the old one with resetWaterMark
        // false, then the add. Each can be undone on its own.
        if (timeline.getMeicamWaterMark() != null) {
            // the watermark set before goes first, recorded as a delete that undo puts back
            resetWaterMark(timeline, false, needSaveData);
        }
        if (save(needSaveData)) {
            String tag = timelineTag();
            // Recording happens before addWatermark and does not depend on its result.
            CommandUtils.recordOperate("AddWaterMarkCommand", new Object[]{true, new boolean[]{false}},
                    new Object[]{path, width, height, x, y}, tag, tag + "WaterMark");
        }
        return timeline.addWatermark(path, width, height, x, y);
    }

    public static boolean setWaterMark(MeicamTimeline timeline, String path, int width, int height, int x, int y, boolean... needSaveData) {
        // Same steps, command name and key as addWaterMark.
        if (timeline == null) {
            return false;
        }
        if (timeline.getMeicamWaterMark() != null) {
            // the watermark set before goes first, recorded as a delete that undo puts back
            resetWaterMark(timeline, false, needSaveData);
        }
        if (save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("AddWaterMarkCommand", new Object[]{true, new boolean[]{false}},
                    new Object[]{path, width, height, x, y}, tag, tag + "WaterMark");
        }
        return timeline.addWatermark(path, width, height, x, y);
    }

    /**
     * Takes the watermark off (resetWaterMark: also forgets it); recorded as a delete that undo
     * puts back.
     */
    public static void resetWaterMark(MeicamTimeline timeline, boolean resetWaterMark, boolean... needSaveData) {
        if (timeline == null) {
            return;
        }
        MeicamWaterMark waterMark = timeline.getMeicamWaterMark();
        // The undo arguments carry the current path, display size and margins so the watermark can
        // be added again. With no watermark nothing is recorded, but deleteWatermark is still
        // called.
        if (save(needSaveData) && waterMark != null) {
            String tag = timelineTag();
            CommandUtils.recordOperate("DeleteWaterMarkCommand",
                    new Object[]{waterMark.getWatermarkFilePath(), waterMark.getDisplayWidth(), waterMark.getDisplayHeight(),
                            waterMark.getMarginX(), waterMark.getMarginY(), new boolean[]{false}},
                    new Object[]{resetWaterMark}, tag, tag + "DeleteWaterMark");
        }
        timeline.deleteWatermark();
    }

    public static void removeWaterMark(MeicamTimeline timeline, boolean resetWaterMark, boolean... needSaveData) {
        // Delegates unchanged to resetWaterMark with the same flags.
        resetWaterMark(timeline, resetWaterMark, needSaveData);
    }

    // ---- tracks ----

    public static MeicamVideoTrack appendVideoTrack(MeicamTimeline timeline, boolean... needSaveData) {
        if (timeline == null) {
            return null;
        }
        MeicamVideoTrack track = timeline.appendVideoTrack();
        // Recorded after the append, because the new track's index is only known then; that index
        // goes in the undo arguments and the key.
        if (save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("AppendVideoTrackCommand", new Object[]{track.getIndex(), new boolean[]{false}},
                    new Object[0], tag, tag + "AppendVideoTrack" + track.getIndex());
        }
        return track;
    }

    public static MeicamVideoTrack insertVideoTrack(MeicamTimeline timeline, int trackIndex, boolean... needSaveData) {
        if (timeline == null) {
            return null;
        }
        MeicamVideoTrack track = timeline.insertVideoTrack(trackIndex);
        // When insertVideoTrack returns null, nothing is recorded and the null is passed back.
        if (track != null && save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("InsertVideoTrackCommand", new Object[]{trackIndex, new boolean[]{false}},
                    new Object[]{trackIndex}, tag, tag + "InsertVideoTrack" + trackIndex);
        }
        return track;
    }

    public static MeicamVideoTrack removeVideoTrack(MeicamTimeline timeline, int trackIndex, boolean... needSaveData) {
        if (timeline == null) {
            return null;
        }
        MeicamVideoTrack track = timeline.removeVideoTrack(trackIndex);
        // The removed track is remembered even when nothing is recorded, so restoreVideoTrack can
        // return it whichever way the removal was triggered.
        if (track != null) {
            // Trace: removing A at index 1 stores {1: A}. Removing B at index 1 then stores {1: B}
            // and pushes A onto the earlier stack for 1.
            MeicamVideoTrack previous = REMOVED_VIDEO_TRACKS.put(trackIndex, track);
            if (previous != null) {
                Deque<MeicamVideoTrack> earlier = EARLIER_REMOVED_VIDEO_TRACKS.get(trackIndex);
                if (earlier == null) {
                    earlier = new ArrayDeque<>();
                    EARLIER_REMOVED_VIDEO_TRACKS.put(trackIndex, earlier);
                }
                earlier.push(previous);
            }
            if (save(needSaveData)) {
                String tag = timelineTag();
                CommandUtils.recordOperate("RemoveVideoTrackCommand", new Object[]{trackIndex, new boolean[]{false}},
                        new Object[]{trackIndex}, tag, tag + "RemoveVideoTrack" + trackIndex);
            }
        }
        return track;
    }

    /**
     * Puts back the video track removeVideoTrack took off at trackIndex (an empty one when it is
     * not known).
     */
    public static MeicamVideoTrack restoreVideoTrack(MeicamTimeline timeline, int trackIndex, boolean... needSaveData) {
        if (timeline == null) {
            return null;
        }
        // Continuing that trace, the first restore at 1 takes B and moves A back into the map. The
        // second restore takes A. A third finds nothing and inserts a fresh track.
        MeicamVideoTrack track = REMOVED_VIDEO_TRACKS.remove(trackIndex);
        Deque<MeicamVideoTrack> earlier = EARLIER_REMOVED_VIDEO_TRACKS.get(trackIndex);
        if (earlier != null && !earlier.isEmpty()) {
            REMOVED_VIDEO_TRACKS.put(trackIndex, earlier.pop());
        }
        MeicamVideoTrack restored = track == null ? timeline.insertVideoTrack(trackIndex) : timeline.insertVideoTrack(track, trackIndex);
        // Recorded under the same name and arguments as insertVideoTrack, so its undo and redo
        // look like those of a plain insert at that index.
        if (restored != null && save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("InsertVideoTrackCommand", new Object[]{trackIndex, new boolean[]{false}},
                    new Object[]{trackIndex}, tag, tag + "InsertVideoTrack" + trackIndex);
        }
        return restored;
    }

    public static MeicamAudioTrack appendAudioTrack(MeicamTimeline timeline, boolean... needSaveData) {
        if (timeline == null) {
            return null;
        }
        // Like appendVideoTrack, this records after the append so the new index can go in the undo
        // arguments and the key.
        MeicamAudioTrack track = timeline.appendAudioTrack();
        if (save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("AppendAudioTrackCommand", new Object[]{track.getIndex(), new boolean[]{false}},
                    new Object[0], tag, tag + "AppendAudioTrack" + track.getIndex());
        }
        return track;
    }

    public static MeicamAudioTrack addAudioTrack(MeicamTimeline timeline, boolean... needSaveData) {
        // Delegates unchanged to appendAudioTrack.
        return appendAudioTrack(timeline, needSaveData);
    }

    public static boolean removeAudioTrack(MeicamTimeline timeline, int trackIndex, boolean... needSaveData) {
        // The track is looked up first, so a missing index returns false before anything is
        // recorded.
        if (timeline == null || timeline.getAudioTrack(trackIndex) == null) {
            return false;
        }
        if (save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("RemoveAudioTrackCommand", new Object[]{new boolean[]{false}},
                    new Object[]{trackIndex}, tag, tag + "RemoveAudioTrack" + trackIndex);
        }
        return timeline.removeAudioTrack(trackIndex);
    }

    public static MeicamStickerCaptionTrack addCaptionStickerTrack(MeicamTimeline timeline, int trackIndex, boolean... needSaveData) {
        if (timeline == null) {
            return null;
        }
        // Read before adding, so the edit is recorded only when it created the track and undo
        // never takes away a track that was already there.
        boolean existed = timeline.findStickCaptionTrack(trackIndex) != null;
        MeicamStickerCaptionTrack track = timeline.addStickCaptionTrack(trackIndex);
        if (track != null && !existed && save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("AddCaptionStickerTrackCommand", new Object[]{trackIndex, new boolean[]{false}},
                    new Object[]{trackIndex}, tag, tag + "AddCaptionStickerTrack" + trackIndex);
        }
        return track;
    }

    public static MeicamStickerCaptionTrack removeCaptionStickerTrack(MeicamTimeline timeline, int trackIndex, boolean... needSaveData) {
        if (timeline == null || timeline.findStickCaptionTrack(trackIndex) == null) {
            return null;
        }
        if (save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("RemoveCaptionStickerTrackCommand", new Object[]{trackIndex, new boolean[]{false}},
                    new Object[]{trackIndex}, tag, tag + "RemoveCaptionStickerTrack" + trackIndex);
        }
        return timeline.removeStickCaptionTrack(trackIndex);
    }

    public static void addFxTrack(MeicamTimeline timeline, int trackIndex, boolean... needSaveData) {
        if (timeline == null) {
            return;
        }
        boolean existed = timeline.getTimelineFxTrack(trackIndex) != null;
        // Records only when the add returned a track and no track existed at that index
        // beforehand, the same rule as addCaptionStickerTrack.
        if (timeline.addTimelineFxTrack(trackIndex) != null && !existed && save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("AddFxTrackCommand", new Object[]{trackIndex, new boolean[]{false}},
                    new Object[]{trackIndex}, tag, tag + "AddFxTrack" + trackIndex);
        }
    }

    public static void removeFxTrack(MeicamTimeline timeline, int trackIndex, boolean... needSaveData) {
        if (timeline == null || timeline.getTimelineFxTrack(trackIndex) == null) {
            return;
        }
        if (save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("RemoveFxTrackCommand", new Object[]{trackIndex, new boolean[]{false}},
                    new Object[]{trackIndex}, tag, tag + "RemoveFxTrack" + trackIndex);
        }
        timeline.removeTimelineFxTrack(trackIndex);
    }

    public static void addFilterAndAdjustTrack(MeicamTimeline timeline, int trackIndex, boolean... needSaveData) {
        if (timeline == null) {
            return;
        }
        boolean existed = timeline.getFilterAndAdjustTimelineTrack(trackIndex) != null;
        // Records only when the track was created by this call, as in addFxTrack.
        if (timeline.addFilterAndAdjustTimelineTrack(trackIndex) != null && !existed && save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("AddFilterAndAdjustTrackCommand", new Object[]{trackIndex},
                    new Object[]{trackIndex}, tag, tag + "AddFilterAndAdjustTrack" + trackIndex);
        }
    }

    public static void removeFilterAndAdjustTrack(MeicamTimeline timeline, int trackIndex, boolean... needSaveData) {
        // Nothing is recorded or removed when no track exists at that index.
        if (timeline == null || timeline.getFilterAndAdjustTimelineTrack(trackIndex) == null) {
            return;
        }
        if (save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("RemoveFilterAndAdjustTrackCommand", new Object[]{trackIndex, new boolean[]{false}},
                    new Object[]{trackIndex}, tag, tag + "RemoveFilterAndAdjustTrack" + trackIndex);
        }
        timeline.removeFilterAndAdjustTimelineTrack(trackIndex);
    }

    // ---- video clips ----

    public static void setTrimOut(MeicamVideoClip clip, long trimOut, boolean affectSibling, boolean... needSaveOperate) {
        if (clip == null) {
            return;
        }
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            // The undo arguments hold the current trim out and the same affectSibling flag, so
            // undo moves the siblings the same way.
            CommandUtils.recordOperate("VideoSetTrimOutCommand", new Object[]{clip.getTrimOut(), affectSibling, new boolean[]{false}},
                    new Object[]{trimOut, affectSibling}, tag, tag + "TrimOut");
        }
        clip.setTrimOut(trimOut, affectSibling);
    }

    public static void trimClip(MeicamVideoClip clip, long trimIn, long trimOut, boolean affectSibling, boolean... needSaveOperate) {
        if (clip == null) {
            return;
        }
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            CommandUtils.recordOperate("TrimInCommand", new Object[]{clip.getTrimIn(), clip.getTrimOut(), affectSibling, new boolean[]{false}},
                    new Object[]{trimIn, trimOut, affectSibling}, tag, tag + "Trim");
        }
        // The order keeps the in point from passing the current out point. For example, with trim
        // [0, 1000] and new [1500, 2500], 1500 ≥ 1000, so the out point moves to 2500 first and
        // the in point to 1500 after.
        if (trimIn < clip.getTrimOut()) {
            clip.setTrimIn(trimIn, affectSibling);
            clip.setTrimOut(trimOut, affectSibling);
        } else {
            clip.setTrimOut(trimOut, affectSibling);
            clip.setTrimIn(trimIn, affectSibling);
        }
    }

    public static void setCurveSpeed(MeicamVideoClip clip, String curveSpeed, String name, boolean... needSaveOperate) {
        if (clip == null) {
            return;
        }
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            // The old curve and its name are saved together, so undo restores both.
            CommandUtils.recordOperate("SetCurveSpeedCommand", new Object[]{clip.getCurveSpeed(), clip.getCurveSpeedName(), new boolean[]{false}},
                    new Object[]{curveSpeed, name}, tag, tag + "CurveSpeed");
        }
        clip.setCurveSpeed(curveSpeed, name);
    }

    public static void setScaleFactor(MeicamVideoClip clip, double scaleFactor, boolean... needSaveOperate) {
        if (clip == null) {
            return;
        }
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            // The clip's float factor is widened to double to match the redo value, then narrowed
            // back to float when it is applied below.
            CommandUtils.recordOperate("ZoomKeyFrameCommand", new Object[]{(double) clip.getScaleFactor(), new boolean[]{false}},
                    new Object[]{scaleFactor}, tag, tag + "Zoom");
        }
        clip.setScaleFactor((float) scaleFactor);
    }

    /**
     * Lays the clip's out point again from its in point, trim and speed.
     */
    public static void applyInAndOutPoint(MeicamVideoClip clip, boolean... needSaveData) {
        if (clip == null) {
            return;
        }
        if (save(needSaveData)) {
            String tag = buildVideoClipTag(clip);
            // No state is captured: the out point is recomputed from the clip's current values, so
            // the undo arguments hold only the flag.
            CommandUtils.recordOperate("InAndOutPointCommand", new Object[]{new boolean[]{false}}, new Object[0], tag, tag + "InAndOut");
        }
        clip.updateInAndOutPoint();
    }

    public static boolean appendAudioFx(MeicamVideoClip clip, String fxId, boolean... needSaveOperate) {
        if (clip == null || fxId == null || fxId.isEmpty()) {
            return false;
        }
        // The id is added before recording so its position is known. With two ids present, the
        // list has three afterwards and the undo index is 2.
        List<String> ids = clip.getAudioFxIds();
        ids.add(fxId);
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            CommandUtils.recordOperate("AppendAudioFxCommand", new Object[]{ids.size() - 1, new boolean[]{false}},
                    new Object[]{fxId}, tag, tag + "AudioFx" + fxId);
        }
        return true;
    }

    public static String removeAudioFx(MeicamVideoClip clip, int index, boolean... needSaveOperate) {
        // An index outside 0..size-1 returns null with nothing recorded or removed.
        if (clip == null || index < 0 || index >= clip.getAudioFxIds().size()) {
            return null;
        }
        // The removed id goes in the undo arguments and the index in the redo arguments, so undo
        // can put the same id back.
        String fxId = clip.getAudioFxIds().remove(index);
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            CommandUtils.recordOperate("RemoveAudioFxCommand", new Object[]{fxId, new boolean[]{false}},
                    new Object[]{index}, tag, tag + "RemoveAudioFx" + index);
        }
        return fxId;
    }

    // ---- video effects ----

    public static MeicamVideoFx appendFx(MeicamVideoClip clip, String buildType, String subType, String fxId, boolean... needSaveOperate) {
        if (clip == null) {
            return null;
        }
        MeicamVideoFx fx = clip.appendVideoFx(buildType, subType, fxId, false);
        // The effect's index is read after the append and recorded for undo; nothing is recorded
        // when the append returns null.
        if (fx != null && save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            CommandUtils.recordOperate("AppendFxCommand", new Object[]{buildType, subType, fxId, fx.getIndex(), new boolean[]{false}},
                    new Object[]{buildType, subType, fxId}, tag, tag + "AppendFx" + fxId);
        }
        return fx;
    }

    /**
     * Removes the effect of that kind, sub type and id at index (any index when it is negative).
     */
    public static MeicamVideoFx removeFx(MeicamVideoClip clip, String buildType, String subType, String fxId, int index, boolean... needSaveOperate) {
        if (clip == null) {
            return null;
        }
        // The exact lookup runs only for a non-negative index. When it finds nothing, the first
        // effect of that kind and sub type is used instead.
        MeicamVideoFx fx = index >= 0 ? clip.getVideoFx(buildType, subType, fxId, index) : null;
        if (fx == null) {
            fx = clip.getVideoFxByType(buildType, subType);
        }
        if (fx == null) {
            return null;
        }
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            CommandUtils.recordOperate("RemoveFxCommand", new Object[]{buildType, subType, fxId, new boolean[]{false}},
                    new Object[]{buildType, subType, fxId, fx.getIndex()}, tag, tag + "RemoveFx" + fxId);
        }
        clip.removeVideoFx(fx);
        return fx;
    }

    public static boolean removeVideoFx(MeicamVideoClip clip, MeicamVideoFx videoFx, boolean... needSaveOperate) {
        if (clip == null || videoFx == null) {
            return false;
        }
        // The effect is matched by the given one's type, sub type, desc and index, and failing
        // that by desc alone.
        MeicamVideoFx fx = clip.getVideoFx(videoFx.getType(), videoFx.getSubType(), videoFx.getDesc(), videoFx.getIndex());
        if (fx == null) {
            fx = clip.getVideoFxById(videoFx.getDesc());
        }
        if (fx == null) {
            return false;
        }
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            // Clones are recorded, so the stored state is a separate object from the effect that
            // is about to be removed.
            CommandUtils.recordOperate("RemoveFxCommand1", new Object[]{fx.clone(), false, new boolean[]{false}},
                    new Object[]{fx.clone()}, tag, tag + "RemoveVideoFx" + fx.getDesc());
        }
        return clip.removeVideoFx(fx);
    }

    /**
     * Adds videoFx at the end of the clip's effects (with deleteSameType, after removing those of
     * its sub type); recorded as AppendFxCommandExt, whose undo removes it again.
     */
    public static MeicamVideoFx addVideoFx(MeicamVideoClip clip, MeicamVideoFx videoFx, boolean deleteSameType, boolean... needSaveOperate) {
        if (clip == null || videoFx == null) {
            return null;
        }
        // appendVideoFx does the same-sub-type removal here, and insertFx below does it itself.
        MeicamVideoFx added = clip.appendVideoFx(videoFx, deleteSameType);
        if (added != null && save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            // The undo arguments hold a clone of the effect the clip returned, which may differ
            // from the videoFx passed in.
            CommandUtils.recordOperate("AppendFxCommandExt", new Object[]{added.clone(), new boolean[]{false}},
                    new Object[]{videoFx, deleteSameType}, tag, tag + "AddVideoFx" + added.getDesc());
        }
        return added;
    }

    /**
     * Puts videoFx at index of the clip's effects (with deleteSameType, after removing those of its
     * sub type).
     */
    public static MeicamVideoFx insertFx(MeicamVideoClip clip, MeicamVideoFx videoFx, int index, boolean deleteSameType, boolean... needSaveOperate) {
        if (clip == null || videoFx == null) {
            return null;
        }
        // The removal comes before the insert, so index counts positions in the list as it stands
        // after the same-sub-type effects are gone.
        if (deleteSameType) {
            clip.removeVideoFxBySubType(videoFx.getSubType());
        }
        MeicamVideoFx added = clip.insertVideoFx(videoFx, index);
        if (added != null && save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            CommandUtils.recordOperate("InsertFxCommandExt", new Object[]{added.clone(), new boolean[]{false}},
                    new Object[]{videoFx, index, deleteSameType}, tag, tag + "InsertFx" + added.getDesc());
        }
        return added;
    }

    /**
     * Applies videoFx as the clip's effect of its sub type, replacing the one there. A filter
     * without id (empty desc) only takes off the effects of its sub type: that is what undo
     * applies when the clip had none before. isTimeline is recorded as given.
     */
    public static void appendFilter(MeicamVideoClip clip, MeicamVideoFx videoFx, boolean isTimeline, boolean... needSaveOperate) {
        if (clip == null || videoFx == null) {
            return;
        }
        if (save(needSaveOperate)) {
            // The current effect of that sub type is read before anything changes, so undo gets
            // the effect that was replaced.
            MeicamVideoFx old = clip.getVideoFxBySubType(videoFx.getSubType());
            MeicamVideoFx undoFx;
            if (old != null) {
                undoFx = old.clone();
            } else {
                undoFx = videoFx.clone();
                undoFx.setDesc("");
            }
            String tag = buildVideoClipTag(clip);
            CommandUtils.recordOperate("AppendFilterCommand", new Object[]{undoFx, isTimeline, new boolean[]{false}},
                    new Object[]{videoFx, isTimeline}, tag, tag + "AppendFilter" + videoFx.getSubType());
        }
        // A null desc is treated like an empty one, so it only takes off the effects of that sub
        // type.
        if (videoFx.getDesc() == null || videoFx.getDesc().isEmpty()) {
            clip.removeVideoFxBySubType(videoFx.getSubType());
        } else {
            clip.appendVideoFx(videoFx, true);
        }
    }

    // ---- mask and beauty ----

    public static void setMaskModel(MeicamVideoClip clip, String key, Object value, boolean... needSaveOperate) {
        if (clip == null) {
            return;
        }
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            // The old value of that key, read before the change, goes in the undo arguments.
            CommandUtils.recordOperate("UpdateMaskModelCommand", new Object[]{key, clip.getMaskModel(key), new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "MaskModel" + key);
        }
        clip.setMaskModel(key, value);
    }

    public static void setBeautyParam(MeicamVideoClip clip, String key, float value, boolean... needSaveOperate) {
        if (clip == null) {
            return;
        }
        if (save(needSaveOperate)) {
            Float old = clip.getBeautyParam(key);
            String tag = buildVideoClipTag(clip);
            // A key with no value recorded yet is saved as 0, so undo sets it to 0 rather than
            // clearing it.
            CommandUtils.recordOperate("SetBeautyParamCommand", new Object[]{key, old == null ? 0f : old, new boolean[]{false}},
                    new Object[]{key, value}, tag, tag + "BeautyParam" + key);
        }
        clip.setBeautyParam(key, value);
    }

    // ---- timeline effects taken from clips (mosaic, blur ...) ----

    /** Adds a timeline effect (clip type type, id videoFxName) over [inPoint, inPoint + duration). */
    public static MeicamTimelineVideoFxClip addFxToClip(MeicamTimeline timeline, String type, long inPoint, long duration, String videoFxName,
                                                        boolean... needSaveData) {
        if (timeline == null) {
            return null;
        }
        MeicamTimelineVideoFxClip clip = timeline.addTimelineFxToClipList(type, null, inPoint, duration, videoFxName);
        // Recorded only after the clip is created, because the undo arguments hold the created
        // object itself.
        if (clip != null && save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("AddFxFromClipCommand", new Object[]{clip, new boolean[]{false}},
                    new Object[]{type, inPoint, duration, videoFxName}, tag, tag + "AddFxToClip" + inPoint + videoFxName);
        }
        return clip;
    }

    /** Removes a timeline effect: this object, or else the one with its in point and id (a replayed copy). */
    public static boolean removeFxFromClip(MeicamTimeline timeline, MeicamTimelineVideoFxClip videoFx, boolean... needSaveData) {
        if (timeline == null || videoFx == null) {
            return false;
        }
        MeicamTimelineVideoFxClip clip = null;
        for (MeicamTimelineVideoFxClip item : timeline.getTimelineFxFromClipList()) {
            // An exact object match ends the search at once.
            if (item == videoFx) {
                clip = item;
                break;
            }
            // Otherwise the first item with the same in point and desc is kept, but the loop goes
            // on in case the object itself appears later. For example, a replayed copy at 2000
            // matches the first item at 2000 with that desc.
            if (clip == null && item.getInPoint() == videoFx.getInPoint() && java.util.Objects.equals(item.getDesc(), videoFx.getDesc())) {
                clip = item;
            }
        }
        if (clip == null) {
            return false;
        }
        if (save(needSaveData)) {
            String tag = timelineTag();
            CommandUtils.recordOperate("RemoveFxFromClipCommand",
                    new Object[]{clip.getClipType(), clip.getInPoint(), clip.getOutPoint() - clip.getInPoint(), clip.getDesc(), new boolean[]{false}},
                    new Object[]{clip}, tag, tag + "RemoveFxFromClip" + clip.getInPoint() + clip.getDesc());
        }
        return timeline.removeTimelineFxFromClipList(clip);
    }

    // ---- filter by id, beauty and shape ----

    public static final String FILTER_SUB_TYPE = "filter";
    public static final String BEAUTY_SUB_TYPE = "beauty";
    public static final String SHAPE_SUB_TYPE = "shape";

    /**
     * Applies the filter fxId (of kind buildType) as the clip's filter, replacing the one there; an
     * empty id only takes the filter off. Recorded as AppendFilterCommandExt, whose undo applies the
     * id that was there before ("" for none).
     */
    public static void appendFilterById(MeicamVideoClip clip, String buildType, String fxId, boolean isTimeline, boolean... needSaveOperate) {
        if (clip == null) {
            return;
        }
        if (save(needSaveOperate)) {
            // When no filter is present, the undo arguments use the given buildType and an empty
            // id, which makes undo only take the filter off.
            MeicamVideoFx old = clip.getVideoFxBySubType(FILTER_SUB_TYPE);
            String tag = buildVideoClipTag(clip);
            CommandUtils.recordOperate("AppendFilterCommandExt",
                    new Object[]{old == null ? buildType : old.getType(), old == null ? "" : old.getDesc(), isTimeline, new boolean[]{false}},
                    new Object[]{buildType, fxId, isTimeline}, tag, tag + "AppendFilterById");
        }
        // Any existing filter is removed first; with a null or empty fxId that is the whole edit.
        clip.removeVideoFxBySubType(FILTER_SUB_TYPE);
        if (fxId != null && !fxId.isEmpty()) {
            clip.appendVideoFx(buildType, FILTER_SUB_TYPE, fxId);
        }
    }

    /** Opens the clip's face shape (its shape effect); recorded as OpenShapeCommand. */
    public static void setShapeOpen(MeicamVideoClip clip, boolean... needSaveOperate) {
        // When a shape effect is already there, the method returns before recording, so repeated
        // calls add one entry at most.
        if (clip == null || clip.getVideoFxBySubType(SHAPE_SUB_TYPE) != null) {
            return;
        }
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            CommandUtils.recordOperate("OpenShapeCommand", new Object[]{new boolean[]{false}}, new Object[0], tag, tag + "OpenShape");
        }
        // SHAPE_SUB_TYPE is used both as the sub type and as the effect id.
        clip.appendVideoFx("builtin", SHAPE_SUB_TYPE, SHAPE_SUB_TYPE);
    }

    /** Undoes setShapeOpen: the shape effect is taken off again. */
    public static void setShapeOpenRecorded(MeicamVideoClip clip, boolean... needSaveOperate) {
        // Nothing is recorded here whatever the flag.
        if (clip != null) {
            clip.removeVideoFxBySubType(SHAPE_SUB_TYPE);
        }
    }

    /** Closes the clip's face shape; recorded as CloseShapeCommand. */
    public static void setShapeClosed(MeicamVideoClip clip, boolean... needSaveOperate) {
        // With no shape effect present, nothing is recorded or removed.
        if (clip == null || clip.getVideoFxBySubType(SHAPE_SUB_TYPE) == null) {
            return;
        }
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            CommandUtils.recordOperate("CloseShapeCommand", new Object[]{new boolean[]{false}}, new Object[0], tag, tag + "CloseShape");
        }
        clip.removeVideoFxBySubType(SHAPE_SUB_TYPE);
    }

    /** Undoes setShapeClosed: the shape is opened again. */
    public static void restoreShapeClosed(MeicamVideoClip clip, boolean... needSaveOperate) {
        // Adds only when no shape effect is present, so calling it twice leaves one.
        if (clip != null && clip.getVideoFxBySubType(SHAPE_SUB_TYPE) == null) {
            clip.appendVideoFx("builtin", SHAPE_SUB_TYPE, SHAPE_SUB_TYPE);
        }
    }

    /**
     * Resets the clip's beauty (isShape false) or shape (true) effect by taking it off; recorded as
     * ResetBeautyShapeCommand, whose undo puts back a copy of the effect that was there.
     */
    public static void setBeautyShape(MeicamVideoClip clip, boolean isShape, boolean... needSaveOperate) {
        if (clip == null) {
            return;
        }
        // isShape picks which sub type is reset: true is shape, false is beauty.
        String subType = isShape ? SHAPE_SUB_TYPE : BEAUTY_SUB_TYPE;
        MeicamVideoFx old = clip.getVideoFxBySubType(subType);
        // Returning here means nothing is recorded when the clip has no effect of that sub type.
        if (old == null) {
            return;
        }
        if (save(needSaveOperate)) {
            String tag = buildVideoClipTag(clip);
            // The clone is taken before removal, so the undo arguments keep the effect's settings
            // after it leaves the clip.
            CommandUtils.recordOperate("ResetBeautyShapeCommand", new Object[]{old.clone()}, new Object[]{isShape}, tag, tag + "ResetBeautyShape" + subType);
        }
        clip.removeVideoFxBySubType(subType);
    }

    /** Puts back the beauty or shape effect videoFx in place of the one of its sub type. */
    public static void restoreBeautyVideoFx(MeicamVideoClip clip, MeicamVideoFx videoFx) {
        if (clip != null && videoFx != null) {
            // A clone is appended, so the object passed in is not placed in the clip itself and
            // can be put back again later.
            clip.appendVideoFx(videoFx.clone(), true);
        }
    }
}
