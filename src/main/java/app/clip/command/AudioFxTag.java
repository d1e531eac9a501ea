/*
 * Resolves an audio effect from a tag of the form "audioFx" + extra tag + "[" + desc, looking up
 * the clip through AudioCommand.getAudioClipByTag.
 */
package app.clip.command;

import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamAudioFx;

public class AudioFxTag {
    public static String FX_TAG = "audioFx";

    public static MeicamAudioFx getAudioFxByTag(String tag) {
        try {
            tag = tag.replaceAll(FX_TAG, "");
            // E.g. "audioFxaudio1|0[d" becomes "audio1|0[d"; the last "[" at position 8 gives clip
            // tag "audio1|0" and desc "d". Any parse or lookup failure is logged with the tag and
            // yields null.
            int indexFx = tag.lastIndexOf("[");
            String clipTag = "";
            if (indexFx > 0) {
                clipTag = tag.substring(0, indexFx);
            }
            String desc = tag.substring(indexFx + 1);//desc和extra共用此方法
            MeicamAudioClip videoClip = AudioCommand.getAudioClipByTag(clipTag);
            if (videoClip != null) {
                return videoClip.getAudioFxById(desc);
            }
        } catch (Exception e) {
            LogUtils.log(e);
            LogUtils.log(tag);
        }
        return null;
    }

    public static String buildAudioFxTag(MeicamAudioFx audioFx) {
        return FX_TAG + audioFx.getExtraTag() + "[" + audioFx.getDesc();
    }
}
