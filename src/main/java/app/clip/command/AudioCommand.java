/*
 * Wraps each audio-clip edit (effects, fades, typed params, speed, trims, volume and in/out
 * refresh) and, when the save flag allows, logs it through CommandUtils.recordOperate. Each log
 * entry carries the command name and an argument array for the inverse call named in the method's
 * CommandDescriptor. That array's layout matches the descriptor's param list and ends with a false
 * save flag. The entry also holds an array of this call's own arguments and a tag that finds the
 * clip again. Tags are built by buildAudioClipTag and parsed by getAudioClipByTag against the
 * current timeline, so the two must keep the same format.
 */
package app.clip.command;

import app.annotation.CommandDescriptor;
import editor.EditorManager;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamAudioFx;
import com.veltatix.engine.bean.MeicamAudioTrack;
import com.veltatix.engine.bean.MeicamTimeline;

public class AudioCommand {
    public static final String AUDIO_TAG = "audio";
    /**
     * Selectors for setParamCommand; each picks one clip property and the cast applied to the new
     * value: 1 expects an Integer audio type, 2 a String draw text, 3 an Integer add index.
     */
    public static final int PARAM_TYPE_AUDIO_TYPE = 1;
    public static final int PARAM_TYPE_DRAW_TEXT = 2;
    public static final int PARAM_TYPE_ADD_INDEX = 3;

    /**
     * Appends the effect first and records the inverse removeAudioFx with the same fxId only when
     * the clip returned an effect, so a null result returns early and leaves nothing logged.
     */
    @CommandDescriptor(className = "AudioAppendAudioFxCommand",
            function = "removeAudioFx",
            param = {"String|fxId", "boolean...|needSaveOperate"})
    public static MeicamAudioFx appendAudioFxCommand(MeicamAudioClip audioClip, String fxId, boolean... needSaveOperate) {
        MeicamAudioFx audioFx = audioClip.appendAudioFx(fxId);
        if (audioFx == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildAudioClipTag(audioClip);
            // extraTag joins the clip tag and fxId, e.g. clip tag "audio0|2" with fxId "x" gives
            // "audio0|2x".
            String extraTag = tag + fxId;
            CommandUtils.recordOperate("AudioAppendAudioFxCommand",
                    new Object[]{fxId, new boolean[]{false}},
                    new Object[]{fxId},
                    tag,
                    extraTag);
        }
        return audioFx;
    }

    // Tag format: "audio" + trackIndex + "|" + clipIndex
    public static MeicamAudioClip getAudioClipByTag(String tag) {
        // replaceAll drops every "audio" occurrence and the escaped pipe splits the rest
        // literally, e.g. "audio1|3" gives track 1 and clip 3; a tag with no pipe or with
        // non-numeric parts throws instead of returning null.
        String str = tag.replaceAll(AUDIO_TAG, "");
        String[] split = str.split("\\|");
        int trackIndex = Integer.parseInt(split[0]);
        int clipIndex = Integer.parseInt(split[1]);

        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        MeicamAudioTrack audioTrack = timeline.getAudioTrack(trackIndex);
        // Null comes back only when no track exists at trackIndex; otherwise whatever the track
        // returns for clipIndex is passed through unchanged.
        if (audioTrack != null) {
            return audioTrack.getAudioClip(clipIndex);
        }

        return null;
    }

    public static String buildAudioClipTag(MeicamAudioClip audioClip) {
        // The tag holds only track and clip positions read at call time, so getAudioClipByTag
        // resolves it to whichever clip sits at that position in the current timeline.
        return AUDIO_TAG + audioClip.getTrackIndex() + "|" + audioClip.getIndex();
    }

    /**
     * Mirror of appendAudioFxCommand: removes first, records only on a non-null result, and
     * registers appendAudioFx with the same fxId as the inverse.
     */
    @CommandDescriptor(className = "AudioRemoveAudioFxCommand",
            function = "appendAudioFx",
            param = {"String|fxId", "boolean...|needSaveOperate"})
    public static MeicamAudioFx removeAudioFxCommand(MeicamAudioClip audioClip, String fxId, boolean... needSaveOperate) {
        MeicamAudioFx audioFx = audioClip.removeAudioFx(fxId);
        if (audioFx == null) {
            return null;
        }

        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildAudioClipTag(audioClip);
            String extraTag = tag + fxId;
            CommandUtils.recordOperate("AudioRemoveAudioFxCommand",
                    new Object[]{fxId, new boolean[]{false}},
                    new Object[]{fxId},
                    tag,
                    extraTag);
        }
        return audioFx;
    }

    @CommandDescriptor(className = "AudioSetFadeInCommand",
            function = "setFadeInDuration",
            param = {"long|duration", "boolean...|needSaveOperate"})
    public static void setFadeInDurationCommand(MeicamAudioClip audioClip, long duration, boolean... needSaveOperate) {
        // Recording runs before setFadeInDuration so getFadeInDuration still returns the old
        // duration for the inverse; with the order swapped the new value would be logged as both
        // old and new.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildAudioClipTag(audioClip);
            CommandUtils.recordOperate("AudioSetFadeInCommand",
                    new Object[]{audioClip.getFadeInDuration(), new boolean[]{false}},
                    new Object[]{duration},
                    tag,
                    tag);
        }
        audioClip.setFadeInDuration(duration);
    }

    @CommandDescriptor(className = "AudioSetFadeOutCommand",
            function = "setFadeOutDuration",
            param = {"long|duration", "boolean...|needSaveOperate"})
    public static void setFadeOutDurationCommand(MeicamAudioClip audioClip, long duration, boolean... needSaveOperate) {
        // Same order as the fade-in command: the old fade-out duration is read before the setter
        // overwrites it.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildAudioClipTag(audioClip);
            CommandUtils.recordOperate("AudioSetFadeOutCommand",
                    new Object[]{audioClip.getFadeOutDuration(), new boolean[]{false}},
                    new Object[]{duration},
                    tag,
                    tag);
        }
        audioClip.setFadeOutDuration(duration);
    }

    @CommandDescriptor(className = "AudioSetParamCommand",
            function = "setParam",
            param = {"int|paramType", "Object|param", "boolean...|needSaveOperate"})
    public static void setParamCommand(MeicamAudioClip audioClip, int paramType, Object param, boolean... needSaveOperate) {
        // oldParam stays null when paramType matches none of the three cases, and the record below
        // is still written with that null.
        Object oldParam = null;
        try {
            switch (paramType) {
                case PARAM_TYPE_AUDIO_TYPE:
                    oldParam = audioClip.getAudioType();
                    audioClip.setAudioType((Integer) param);
                    break;
                case PARAM_TYPE_DRAW_TEXT:
                    oldParam = audioClip.getDrawText();
                    audioClip.setDrawText((String) param);
                    break;
                case PARAM_TYPE_ADD_INDEX:
                    oldParam = audioClip.getAddIndex();
                    audioClip.setAddIndex((Integer) param);
                    break;
            }
        } catch (Exception e) {
            // A failed cast, e.g. a String passed with PARAM_TYPE_AUDIO_TYPE, is caught and
            // logged; the getter has already run, so oldParam holds the current value while the
            // clip is unchanged, and recording still proceeds.
            LogUtils.log(e);
        }

        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildAudioClipTag(audioClip);
            // extraTag joins clip tag and paramType, e.g. "audio0|1" with type 2 gives
            // "audio0|12".
            String extraTag = tag + paramType;
            CommandUtils.recordOperate("AudioSetParamCommand",
                    new Object[]{paramType, oldParam, new boolean[]{false}},
                    new Object[]{paramType, param},
                    tag,
                    extraTag);
        }
    }

    @CommandDescriptor(className = "AudioSetSpeedCommand",
            function = "setSpeed",
            param = {"double|speed", "boolean|keepAudioPitch", "boolean...|needSaveOperate"})
    public static void setSpeedCommand(MeicamAudioClip audioClip, double speed, boolean keepAudioPitch, boolean... needSaveOperate) {
        // Speed and pitch flag are both read before setSpeed so the inverse restores them as a
        // pair.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildAudioClipTag(audioClip);
            CommandUtils.recordOperate("AudioSetSpeedCommand",
                    new Object[]{audioClip.getSpeed(), audioClip.isKeepAudioPitch(), new boolean[]{false}},
                    new Object[]{speed, keepAudioPitch},
                    tag,
                    tag);
        }
        audioClip.setSpeed(speed, keepAudioPitch);
    }

    @CommandDescriptor(className = "AudioSetTrimInCommand",
            function = "setTrimIn",
            param = {"long|trimIn", "boolean...|needSaveOperate"})
    public static void setTrimInCommand(MeicamAudioClip audioClip, long trimIn, boolean... needSaveOperate) {
        // The old trimIn is captured before setTrimIn changes it.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildAudioClipTag(audioClip);
            CommandUtils.recordOperate("AudioSetTrimInCommand",
                    new Object[]{audioClip.getTrimIn(), new boolean[]{false}},
                    new Object[]{trimIn},
                    tag,
                    tag);
        }
        audioClip.setTrimIn(trimIn);
        // Without the save flag, in/out points are refreshed for this clip and every later clip on
        // its track; with it only this clip is refreshed.
        if (!CommandUtils.needsSaveOperate(needSaveOperate)) {
            MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
            MeicamAudioTrack audioTrack = timeline.getAudioTrack(audioClip.getTrackIndex());
            int count = audioTrack.getClipCount();
            // Starts at this clip's index, e.g. index 2 on a five-clip track refreshes clips 2, 3
            // and 4.
            for (int i = audioClip.getIndex(); i < count; i++) {
                MeicamAudioClip clip = audioTrack.getAudioClip(i);
                clip.updateInAndOutPoint();
            }
        } else {
            audioClip.updateInAndOutPoint();
        }
    }

    @CommandDescriptor(className = "AudioSetTrimOutCommand",
            function = "setTrimOut",
            param = {"long|trimOut", "boolean...|needSaveOperate"})
    public static void setTrimOutCommand(MeicamAudioClip audioClip, long trimOut, boolean... needSaveOperate) {
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildAudioClipTag(audioClip);
            CommandUtils.recordOperate("AudioSetTrimOutCommand",
                    new Object[]{audioClip.getTrimOut(), new boolean[]{false}},
                    new Object[]{trimOut},
                    tag,
                    tag);
        }
        audioClip.setTrimOut(trimOut);
        // Same split as setTrimInCommand: no save flag refreshes this and all following clips, a
        // save flag refreshes only this clip.
        if (!CommandUtils.needsSaveOperate(needSaveOperate)) {
            MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
            MeicamAudioTrack audioTrack = timeline.getAudioTrack(audioClip.getTrackIndex());
            int count = audioTrack.getClipCount();
            for (int i = audioClip.getIndex(); i < count; i++) {
                MeicamAudioClip clip = audioTrack.getAudioClip(i);
                clip.updateInAndOutPoint();
            }
        } else {
            audioClip.updateInAndOutPoint();
        }
    }

    @CommandDescriptor(className = "AudioSetVolumeCommand",
            function = "setVolume",
            param = {"float|volume", "boolean...|needSaveOperate"})
    public static void setVolumeCommand(MeicamAudioClip audioClip, float volume, boolean... needSaveOperate) {
        // The old volume is captured before setVolume replaces it.
        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildAudioClipTag(audioClip);
            CommandUtils.recordOperate("AudioSetVolumeCommand",
                    new Object[]{audioClip.getVolume(), new boolean[]{false}},
                    new Object[]{volume},
                    tag,
                    tag);
        }
        audioClip.setVolume(volume);
    }

    @CommandDescriptor(className = "AudioUpdateInAndOutPointCommand",
            function = "updateInAndOutPoint",
            param = {"boolean...|needSaveOperate"})
    public static void updateInAndOutPointCommand(MeicamAudioClip audioClip, boolean... needSaveOperate) {
        // Unlike the setters, the update runs before recording; the inverse array carries only the
        // false save flag because there is no prior value to restore.
        audioClip.updateInAndOutPoint();

        if (CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildAudioClipTag(audioClip);
            CommandUtils.recordOperate("AudioUpdateInAndOutPointCommand",
                    new Object[]{new boolean[]{false}},
                    new Object[]{},
                    tag,
                    tag);
        }
    }
}
