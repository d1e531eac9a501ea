/*
 * Records and applies edits to timeline filter/adjust clips: adding an adjust effect and renaming.
 * It maps them to and from "FilerAndAdjust<track>|<index>" tags used as undo keys. Unlike the
 * compound caption lookup, a bad tag here is logged and yields null.
 */
package app.clip.command;

import static app.clip.command.CommandUtils.needsSaveOperate;
import static app.clip.command.CommandUtils.recordOperate;

import app.annotation.CommandDescriptor;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.bean.MeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;
import editor.EditorManager;

/**
 * 滤镜/调节的command
 */
public class FilterAdjustCommands {
    public static final String FILTER_AND_ADJUST_TAG = "FilerAndAdjust";

    /**
     * The undo value names what was added: videoFxName when fxType is "timelineAdjust", otherwise
     * fxType itself, so ("a","timelineAdjust","b") records "b". Recording happens before the add.
     * The fixed realKey suffix makes later adds on the same clip reuse one command whose undo
     * value stays the first one. The method returns whatever addAdjustTimelineFx returns.
     */
    @CommandDescriptor(className = "AddAdjustTimelineFxCommand", function = "removeAdjustTimelineFx",
            param = {
                    "String|key"
            })
    public static MeicamTimelineVideoFxClip addAdjustFx(MeicamTimelineVideoFilterAndAdjustClip clip, String type, String fxType, String videoFxName, boolean... needSaveOperate) {
        String value;
        if ("timelineAdjust".equals(fxType)) {
            value = videoFxName;
        } else {
            value = fxType;
        }
        if (needsSaveOperate(needSaveOperate)) {
            String key = FilterAdjustCommands.buildFilterAdjustTag(clip);
            String realKey = key + "AddAdjustTimelineFxCommand";
            CommandUtils.recordOperate("AddAdjustTimelineFxCommand", new Object[]{value}, new Object[]{type, fxType, videoFxName}, key, realKey);
        }
        return clip.addAdjustTimelineFx(type, fxType, videoFxName);
    }

    /**
     * Strips the prefix, splits on "|", and returns the clip at that index of the filter/adjust
     * track. It returns null when the track is missing or parsing fails, and a failure logs both
     * the exception and the stripped key.
     */
    public static MeicamTimelineVideoFilterAndAdjustClip getFilterAdjustClipByTag(String key) {
        try {
            key = key.replaceAll(FILTER_AND_ADJUST_TAG, "");
            String[] keys = key.split("\\|");
            int track = Integer.parseInt(keys[0]);
            int index = Integer.parseInt(keys[1]);
            MeicamTimelineVideoFxTrack fxTrack = EditorManager.getInstance().getCurrentTimeline().getFilterAndAdjustTimelineTrack(track);
            if (fxTrack != null) {
                return fxTrack.getFilterAndAdjustClip(index);
            }
        } catch (Exception e) {
            LogUtils.e(e);
            LogUtils.e(key);
        }
        return null;
    }

    public static String buildFilterAdjustTag(MeicamTimelineVideoFilterAndAdjustClip clip) {
        return FILTER_AND_ADJUST_TAG + clip.getTrackIndex() + "|" + clip.getIndex();
    }

    /**
     * Removes by builtin type without recording, so this change gets no undo entry here.
     */
    public static void removeAdjustFx(MeicamTimelineVideoFilterAndAdjustClip clip, String builtinType) {
        clip.removeFilterAndAdjustClipFx(builtinType);
    }

    /**
     * The old name comes from getText and the new one is written with setDisplayText. The
     * "setDisplayName" suffix keeps one rename command per clip.
     */
    @CommandDescriptor(className = "TimelineVideoFilterAndAdjustClipSetDisplayNameCommand", function = "setDisplayName",
            param = {
                    "String|name",
                    " boolean...|needSaveOperate"
            })
    public static void setDisplayName(MeicamTimelineVideoFilterAndAdjustClip clip, String displayName, boolean... needSaveOperate) {
        // 保存修改滤镜/调节名称的操作
        if (needsSaveOperate(needSaveOperate)) {
            String key = buildFilterAdjustTag(clip);
            String realKey = key + "setDisplayName";
            recordOperate("TimelineVideoFilterAndAdjustClipSetDisplayNameCommand", new Object[]{clip.getText(), new boolean[]{false}}, new Object[]{displayName}, key, realKey);
        }
        clip.setDisplayText(displayName);
    }
}
