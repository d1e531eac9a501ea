/*
 * Adds and removes captions, compound captions and stickers on a combined sticker/caption track,
 * and re-sorts it. Each change is logged through CommandUtils.recordOperate with a track tag of
 * "captionStickerTrack" + index. Adds return null without recording when the track returns null,
 * and removal records only when it reports success. Every add and the remove builds its extraTag
 * from the track tag and an in point, e.g. "captionStickerTrack0" with 2000 gives
 * "captionStickerTrack02000". getCaptionStickerTrackByTag maps tags back to tracks of the current
 * timeline.
 */
package app.clip.command;

import app.annotation.CommandDescriptor;
import editor.EditorManager;
import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;
import com.veltatix.engine.bean.MeicamStickerClip;
import com.veltatix.engine.bean.MeicamTimeline;

public class CaptionStickerCommand {
    public static String CAPTION_STICKER_TRACK_TAG = "captionStickerTrack";

    /**
     * Unlike the other adds, the inverse removeClip receives a ClipInfo rather than an in point,
     * and the forward array stores true for addNvsObject whatever value was passed.
     */
    @CommandDescriptor(className = "CaptionStickerAddCommand",
            function = "removeClip",
            param = {"ClipInfo<?>|clipInfo", "boolean|addNvsObject", "boolean...|needSaveOperate"})
    public static ClipInfo<?> addCaptionStickerCommand(MeicamStickerCaptionTrack captionTrack, ClipInfo<?> clipInfo, boolean addNvsObject, boolean needSaveOperate) {
        // This method takes a plain boolean, not varargs. It records only after a successful add.
        // Each array gets its own clone() result.
        ClipInfo<?> result = captionTrack.addCaptionSticker(clipInfo, addNvsObject);
        if (result == null) {
            return null;
        }
        if (needSaveOperate) {
            String tag = buildTrackTag(captionTrack);
            String extraTag = tag + clipInfo.getInPoint();
            CommandUtils.recordOperate("CaptionStickerAddCommand",
                    new Object[]{clipInfo.clone(), true, new boolean[]{false}},
                    new Object[]{clipInfo.clone(), true},
                    tag, extraTag);
        }
        return result;
    }

    /**
     * The inverse gets the created clip's own in point, while extraTag uses the requested
     * mInPoint; the forward array keeps in point, out point and file path to rebuild the caption.
     */
    @CommandDescriptor(className = "CompCaptionAddCommand1",
            function = "removeClip",
            param = {"long|inPoint", " boolean...|needSavaOperate"})
    public static MeicamCompoundCaptionClip addCompoundCaptionByStyleCommand(MeicamStickerCaptionTrack captionTrack,
                                                                             long mInPoint,
                                                                             long mOutPoint,
                                                                             String filePath,
                                                                             boolean... needSavaOperate) {
        MeicamCompoundCaptionClip clip = captionTrack.addCompoundCaption(mInPoint, mOutPoint, filePath);
        if (clip == null) {
            return null;
        }
        if (CommandUtils.needsSaveOperate(needSavaOperate)) {
            String tag = buildTrackTag(captionTrack);
            String extraTag = tag + mInPoint;
            CommandUtils.recordOperate("CompCaptionAddCommand1",
                    new Object[]{clip.getInPoint(), new boolean[]{false}},
                    new Object[]{mInPoint, mOutPoint, filePath},
                    tag, extraTag);
        }
        return clip;
    }

    /**
     * The created clip is stored as the forward argument and its in point feeds the inverse;
     * extraTag uses the passed clip's in point.
     */
    @CommandDescriptor(className = "CompCaptionAddCommand",
            function = "removeClip",
            param = {"long|inPoint", " boolean...|needSavaOperate"})
    public static MeicamCompoundCaptionClip addCompoundCaptionCommand(MeicamStickerCaptionTrack captionTrack, MeicamCompoundCaptionClip captionClip, boolean... needSavaOperate) {
        MeicamCompoundCaptionClip clip = captionTrack.addCompoundCaption(captionClip);
        if (clip == null) {
            return null;
        }
        if (CommandUtils.needsSaveOperate(needSavaOperate)) {
            String tag = buildTrackTag(captionTrack);
            String extraTag = tag + captionClip.getInPoint();
            CommandUtils.recordOperate("CompCaptionAddCommand",
                    new Object[]{clip.getInPoint(), new boolean[]{false}},
                    new Object[]{clip},
                    tag, extraTag);
        }

        return clip;
    }

    /**
     * Both the inverse in point and extraTag come from the passed captionClip, while the method
     * returns the clip the track produced.
     */
    @CommandDescriptor(className = "CaptionAddModularCommand1",
            function = "removeClip",
            param = {"long|inPoint", " boolean...|needSavaOperate"})
    public static MeicamCaptionClip addModularCaptionClipCommand(MeicamStickerCaptionTrack captionTrack, MeicamCaptionClip captionClip, boolean... needSavaOperate) {
        MeicamCaptionClip clip = captionTrack.addModularCaption(captionClip);
        if (clip == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSavaOperate)) {
            String tag = buildTrackTag(captionTrack);
            String extraTag = tag + captionClip.getInPoint();
            CommandUtils.recordOperate("CaptionAddModularCommand1",
                    new Object[]{captionClip.getInPoint(), new boolean[]{false}},
                    new Object[]{captionClip},
                    tag, extraTag);
        }
        return clip;
    }

    /**
     * Records the requested mInPoint for the inverse and the text plus both points for the forward
     * call.
     */
    @CommandDescriptor(className = "CaptionAddModularCommand",
            function = "removeClip",
            param = {"long|inPoint", " boolean...|needSavaOperate"})
    public static MeicamCaptionClip addModularCaptionCommand(MeicamStickerCaptionTrack captionTrack, String text, long mInPoint, long mOutPoint, boolean... needSavaOperate) {
        MeicamCaptionClip clip = captionTrack.addModularCaption(text, mInPoint, mOutPoint);
        if (clip == null) {
            return null;
        }
        if (CommandUtils.needsSaveOperate(needSavaOperate)) {
            String tag = buildTrackTag(captionTrack);
            String extraTag = tag + mInPoint;
            CommandUtils.recordOperate("CaptionAddModularCommand",
                    new Object[]{mInPoint, new boolean[]{false}},
                    new Object[]{text, mInPoint, mOutPoint},
                    tag, extraTag);
        }

        return clip;
    }

    /**
     * Same record layout as addModularCaptionCommand; only the track method differs,
     * addNormalCaption instead of addModularCaption.
     */
    @CommandDescriptor(className = "CaptionAddNormalCommand",
            function = "removeClip",
            param = {"long|inPoint", " boolean...|needSavaOperate"})
    public static MeicamCaptionClip addNormalCaptionCommand(MeicamStickerCaptionTrack captionTrack, String text, long mInPoint, long mOutPoint, boolean... needSavaOperate) {
        MeicamCaptionClip clip = captionTrack.addNormalCaption(text, mInPoint, mOutPoint);
        if (clip == null) {
            return null;
        }
        if (CommandUtils.needsSaveOperate(needSavaOperate)) {
            String tag = buildTrackTag(captionTrack);
            String extraTag = tag + mInPoint;
            CommandUtils.recordOperate("CaptionAddNormalCommand",
                    new Object[]{mInPoint, new boolean[]{false}},
                    new Object[]{text, mInPoint, mOutPoint},
                    tag, extraTag);
        }

        return clip;
    }

    /**
     * The forward array keeps all five creation arguments so the sticker can be rebuilt; the
     * inverse gets the requested mInPoint.
     */
    @CommandDescriptor(className = "StickerAddCommand",
            function = "removeClip",
            param = {"long|inPoint", " boolean...|needSavaOperate"})
    public static MeicamStickerClip addStickerCommand(MeicamStickerCaptionTrack captionTrack, long mInPoint, long mOutPoint, String packageId, boolean isCustomSticker, String animatedImagePath, boolean... needSavaOperate) {
        MeicamStickerClip clip = captionTrack.addSticker(mInPoint, mOutPoint, packageId, isCustomSticker, animatedImagePath);
        if (clip == null) {
            return null;
        }
        if (CommandUtils.needsSaveOperate(needSavaOperate)) {
            String tag = buildTrackTag(captionTrack);
            String extraTag = tag + mInPoint;
            CommandUtils.recordOperate("StickerAddCommand",
                    new Object[]{mInPoint, new boolean[]{false}},
                    new Object[]{mInPoint, mOutPoint, packageId, isCustomSticker, animatedImagePath},
                    tag, extraTag);
        }

        return clip;
    }

    /**
     * Like addCompoundCaptionCommand: the returned clip is stored forward and its in point feeds
     * the inverse, while extraTag uses the passed clip's in point.
     */
    @CommandDescriptor(className = "StickerAddCommand1",
            function = "removeClip",
            param = {"long|inPoint", " boolean...|needSavaOperate"})
    public static MeicamStickerClip addStickerClipCommand(MeicamStickerCaptionTrack captionTrack, MeicamStickerClip stickerClip, boolean... needSavaOperate) {
        MeicamStickerClip clip = captionTrack.addSticker(stickerClip);
        if (clip == null) {
            return null;
        }
        if (CommandUtils.needsSaveOperate(needSavaOperate)) {
            String tag = buildTrackTag(captionTrack);
            String extraTag = tag + stickerClip.getInPoint();
            CommandUtils.recordOperate("StickerAddCommand1",
                    new Object[]{clip.getInPoint(), new boolean[]{false}},
                    new Object[]{clip},
                    tag, extraTag);
        }

        return clip;
    }

    // Returns the track for the tag, creating one at that index if none exists
    public static MeicamStickerCaptionTrack getCaptionStickerTrackByTag(String tag) {
        // E.g. "captionStickerTrack1" gives index 1; a non-integer remainder throws
        // NumberFormatException, and null is returned when there is no current timeline.
        String str = tag.replaceAll(CAPTION_STICKER_TRACK_TAG, "");
        int index = Integer.parseInt(str);
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        if (timeline == null) {
            return null;
        }
        MeicamStickerCaptionTrack captionTrack = timeline.findStickCaptionTrack(index);
        if (captionTrack == null) {
            captionTrack = timeline.addStickCaptionTrack(index);
        }
        return captionTrack;
    }

    public static String buildTrackTag(MeicamStickerCaptionTrack captionTrack) {
        return CAPTION_STICKER_TRACK_TAG + captionTrack.getIndex();
    }

    @CommandDescriptor(className = "CaptionStickerReSortCommand",
            function = "reSort",
            param = {"boolean...|needSaveOperate"})
    public static void reSortCaptionStickersCommand(MeicamStickerCaptionTrack captionTrack, boolean... needSaveOperate) {
        // Recorded before reSort runs; the inverse reSort takes only the false save flag.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildTrackTag(captionTrack);
            CommandUtils.recordOperate("CaptionStickerReSortCommand",
                    new Object[]{new boolean[]{false}},
                    new Object[]{},
                    tag, tag);
        }
        captionTrack.reSort();
    }

    /**
     * Always removes the engine-side object by passing removeNvsObject as true.
     */
    public static boolean removeCaptionStickerAtPointCommand(MeicamStickerCaptionTrack captionTrack, long inPoint, boolean... needSavaOperate) {
        return removeCaptionStickerAtCommand(captionTrack, true, inPoint, needSavaOperate);
    }

    @CommandDescriptor(className = "CaptionStickerRemoveCommand",
            function = "addClip",
            param = {"ClipInfo<?>|clipInfo", "boolean|addNvsObject", "boolean|needSaveOperate"})
    public static boolean removeCaptionStickerCommand(MeicamStickerCaptionTrack captionTrack, ClipInfo<?> clipInfo, boolean removeNvsObject, boolean... needSavaOperate) {
        // Records only when removal succeeds; the inverse addClip gets one clone with addNvsObject
        // true, and the forward array a separate clone with true as removeNvsObject.
        boolean result = captionTrack.removeStickerCaptionClip(clipInfo, removeNvsObject);
        if (result) {
            if (CommandUtils.needsSaveOperate(needSavaOperate)) {
                String tag = buildTrackTag(captionTrack);
                String extraTag = tag + clipInfo.getInPoint();
                CommandUtils.recordOperate("CaptionStickerRemoveCommand",
                        new Object[]{clipInfo.clone(), true, false},
                        new Object[]{clipInfo.clone(), true},
                        tag, extraTag);
            }
        }
        return result;
    }

    public static boolean removeCaptionStickerAtCommand(MeicamStickerCaptionTrack captionTrack, boolean removeNvsObject, long inPoint, boolean... needSavaOperate) {
        // Finds the clip whose in point is inPoint and hands it, with the same flags, to
        // removeCaptionStickerCommand.
        ClipInfo<?> clipInfo = captionTrack.getCaptionStickerClip(inPoint);
        return removeCaptionStickerCommand(captionTrack, clipInfo, removeNvsObject, needSavaOperate);
    }
}
