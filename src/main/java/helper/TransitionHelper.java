package helper;

import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamTransition;
import com.veltatix.engine.bean.MeicamVideoTrack;

import app.clip.command.CommandUtils;
import editor.EditorManager;

/**
 * Parameter changes of a transition, recorded as undoable commands (TransitionSetParamCommand)
 * when the caller asks to save them. A transition is named by the tag
 * "transition&lt;trackIndex&gt;|&lt;index&gt;" and found again in the editor's current timeline.
 * A parameter code's value is kept as given.
 */
public class TransitionHelper {
    public static final String TRANSITION_TAG = "transition";

    private TransitionHelper() {
    }

    public static String buildTag(int trackIndex, MeicamTransition transition) {
        return TRANSITION_TAG + trackIndex + "|" + transition.getIndex();
    }

    public static MeicamTransition findTransition(String tag) {
        if (tag == null || !tag.startsWith(TRANSITION_TAG)) {
            return null;
        }
        String[] split = tag.substring(TRANSITION_TAG.length()).split("\\|");
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        if (split.length < 2 || timeline == null) {
            return null;
        }
        try {
            MeicamVideoTrack track = timeline.getVideoTrack(Integer.parseInt(split[0]));
            return track == null ? null : track.getTransition(Integer.parseInt(split[1]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The index of the video track holding transition in the current timeline, or -1. */
    private static int findTrackIndex(MeicamTransition transition) {
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        if (timeline == null) {
            return -1;
        }
        for (MeicamVideoTrack track : timeline.getVideoTrackList()) {
            if (track.getTransitionInfoList().contains(transition)) {
                return track.getIndex();
            }
        }
        return -1;
    }

    public static void setTransitionParam(MeicamTransition transition, int paramType, Object param, boolean... needSaveOperate) {
        if (transition == null) {
            return;
        }
        int trackIndex = findTrackIndex(transition);
        if (trackIndex >= 0 && CommandUtils.needsSaveOperate(needSaveOperate)) {
            String tag = buildTag(trackIndex, transition);
            CommandUtils.recordOperate("TransitionSetParamCommand", new Object[]{paramType, transition.getParam(paramType), new boolean[]{false}},
                    new Object[]{paramType, param}, tag, tag + paramType);
        }
        transition.setParam(paramType, param);
    }
}
