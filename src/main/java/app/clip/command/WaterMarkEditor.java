package app.clip.command;

import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamWaterMark;

import editor.EditorManager;

/**
 * Parameter changes of the timeline's watermark, recorded as undoable commands (WaterMarkSetList)
 * when the caller asks to save them. The watermark is named by the tag "waterMark" and found
 * again in the editor's current timeline. A parameter code's value is kept as given.
 */
public class WaterMarkEditor {
    public static final String WATER_MARK_TAG = "waterMark";

    private WaterMarkEditor() {
    }

    public static MeicamWaterMark getWaterMark(String tag) {
        if (!WATER_MARK_TAG.equals(tag)) {
            return null;
        }
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        return timeline == null ? null : timeline.getMeicamWaterMark();
    }

    public static void setWaterMarkParam(MeicamWaterMark waterMark, int paramType, Object param, boolean... needSaveData) {
        if (waterMark == null) {
            return;
        }
        if (CommandUtils.needsSaveOperate(needSaveData)) {
            CommandUtils.recordOperate("WaterMarkSetList", new Object[]{paramType, waterMark.getParam(paramType), false},
                    new Object[]{paramType, param}, WATER_MARK_TAG, WATER_MARK_TAG + paramType);
        }
        waterMark.setParam(paramType, param);
    }
}
