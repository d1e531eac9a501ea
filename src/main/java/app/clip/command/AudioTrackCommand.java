/*
 * Adds, copies, removes and splits clips on an audio track, recording each successful change
 * through CommandUtils.recordOperate. Each record holds the inverse arguments its
 * CommandDescriptor lists and a track tag of "audioTrack" + index. When the track returns null,
 * the method returns null or false before anything is recorded. getAudioTrackByTag turns a tag
 * back into a track of the current timeline.
 */
package app.clip.command;

import app.annotation.CommandDescriptor;
import editor.EditorManager;
import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamAudioTrack;
import com.veltatix.engine.bean.MeicamTimeline;

public class AudioTrackCommand {
    public static String TRACK_TAG = "audioTrack";

    /**
     * The inverse is removeAudioClip at the index from the returned ClipInfo with keepSpace true;
     * extraTag appends the clip's index, e.g. "audioTrack0" with index 3 gives "audioTrack03".
     */
    @CommandDescriptor(className = "AddAudioClipCommand1",
            function = "removeAudioClip",
            param = {"int|index", "boolean|keepSpace", "boolean...|needSaveOperate"})
    public static MeicamAudioClip addAudioClipCommand(MeicamAudioTrack audioTrack,
                                                      MeicamAudioClip audioClip,
                                                      long sourceTime,
                                                      long mSrcIn,
                                                      long mSrcOut,
                                                      boolean... needSaveOperate) {
        ClipInfo clipInfo = audioTrack.addAudioClip(audioClip, sourceTime, mSrcIn, mSrcOut);
        if (clipInfo == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildTrackTag(audioTrack);
            String extraTag = tag + audioClip.getIndex();
            CommandUtils.recordOperate("AddAudioClipCommand1",
                    new Object[]{clipInfo.getIndex(), true, new boolean[]{false}},
                    new Object[]{audioClip, sourceTime, mSrcIn, mSrcOut},
                    tag,
                    extraTag);
        }
        return audioClip;
    }

    /**
     * Same shape as addAudioClipCommand but the track builds the clip from audioPath, and extraTag
     * uses sourceTime instead of the clip index, e.g. "audioTrack1" with 5000 gives
     * "audioTrack15000".
     */
    @CommandDescriptor(className = "AddAudioClipCommand",
            function = "removeAudioClip",
            param = {"int|index", "boolean|keepSpace", "boolean...|needSaveOperate"})
    public static MeicamAudioClip addAudioClipByPathCommand(MeicamAudioTrack audioTrack,
                                                            String audioPath,
                                                            long sourceTime,
                                                            long mSrcIn,
                                                            long mSrcOut,
                                                            boolean... needSaveOperate) {
        MeicamAudioClip audioClip = audioTrack.addAudioClip(audioPath, sourceTime, mSrcIn, mSrcOut);
        if (audioClip == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildTrackTag(audioTrack);
            String extraTag = tag + sourceTime;
            CommandUtils.recordOperate("AddAudioClipCommand",
                    new Object[]{audioClip.getIndex(), true, new boolean[]{false}},
                    new Object[]{audioPath, sourceTime, mSrcIn, mSrcOut},
                    tag,
                    extraTag);
        }
        return audioClip;
    }

    /**
     * The inverse removes the copy at its new index with keepSpace true; the forward arguments
     * keep the source clip and sourceTime, and both tags are the plain track tag.
     */
    @CommandDescriptor(className = "CopyAudioClipCommand",
            function = "removeAudioClip",
            param = {"int|index", "boolean|keepSpace", "boolean...|needSaveOperate"})
    public static MeicamAudioClip copyAudioClipCommand(MeicamAudioTrack audioTrack,
                                                       MeicamAudioClip oldAudioClip,
                                                       long sourceTime,
                                                       boolean... needSaveOperate) {
        MeicamAudioClip newAudioClip = audioTrack.copyClip(sourceTime, oldAudioClip);
        if (newAudioClip == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildTrackTag(audioTrack);
            CommandUtils.recordOperate("CopyAudioClipCommand",
                    new Object[]{newAudioClip.getIndex(), true, new boolean[]{false}},
                    new Object[]{oldAudioClip, sourceTime},
                    tag,
                    tag);
        }
        return newAudioClip;
    }

    // Returns the track for the tag, appending a new track if none exists at that index
    public static MeicamAudioTrack getAudioTrackByTag(String tag) {
        // E.g. "audioTrack2" gives index 2; a remainder that is not an integer throws
        // NumberFormatException.
        String str = tag.replaceAll(TRACK_TAG, "");
        int index = Integer.parseInt(str);
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        MeicamAudioTrack audioTrack = timeline.getAudioTrack(index);
        if (audioTrack == null) {
            audioTrack = timeline.appendAudioTrack();
        }
        return audioTrack;
    }

    public static String buildTrackTag(MeicamAudioTrack audioTrack) {
        return TRACK_TAG + audioTrack.getIndex();
    }

    /**
     * Not recorded; only forwards index to the track's mergeVideoClip.
     */
    public static void mergeVideoClips(MeicamAudioTrack audioTrack, int index) {
        audioTrack.mergeVideoClip(index);
    }

    /**
     * The removed clip's inPoint, trimIn and trimOut are read after removal and stored with the
     * clip itself, matching the four values the inverse addAudioClip takes before its save flag.
     */
    @CommandDescriptor(className = "RemoveAudioClipCommand",
            function = "addAudioClip",
            param = {"MeicamAudioClip|audioClip", "long|inPoint", "long|trimIn", "long|trimOut", "boolean...|needSaveOperate"})
    public static MeicamAudioClip removeAudioClipCommand(MeicamAudioTrack audioTrack,
                                                         int index,
                                                         boolean keepSpace,
                                                         boolean... needSaveOperate) {
        MeicamAudioClip audioClip = audioTrack.removeAudioClip(index, keepSpace);
        if (audioClip == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildTrackTag(audioTrack);
            String extraTag = tag + audioClip.getIndex();
            CommandUtils.recordOperate("RemoveAudioClipCommand",
                    new Object[]{audioClip, audioClip.getInPoint(), audioClip.getTrimIn(), audioClip.getTrimOut(), new boolean[]{false}},
                    new Object[]{index, keepSpace},
                    tag,
                    extraTag);
        }
        return audioClip;
    }

    @CommandDescriptor(className = "AudioSplitCommand",
            function = "mergeClip",
            param = {"int|index"})
    public static boolean splitAudioClipCommand(MeicamAudioTrack audioTrack,
                                                int index,
                                                long mSplitPos,
                                                boolean... needSaveOperate) {
        // Recording happens after the split, and only when splitClip succeeds. The inverse mergeClip
        // takes only the index, with no save flag.
        boolean success = audioTrack.splitClip(index, mSplitPos) != null;
        if (success && CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildTrackTag(audioTrack);
            CommandUtils.recordOperate("AudioSplitCommand",
                    new Object[]{index},
                    new Object[]{index, mSplitPos},
                    tag,
                    tag);
        }
        return success;
    }
}
