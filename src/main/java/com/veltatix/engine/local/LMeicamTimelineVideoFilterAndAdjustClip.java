/*
 * Keeps a text and a map from string keys to the timeline effect clips that share this one span.
 */
package com.veltatix.engine.local;

import java.util.HashMap;
import java.util.Map;

/**
 * Local (draft) form of a group of timeline filter/adjustment effects sharing one span.
 */
public class LMeicamTimelineVideoFilterAndAdjustClip extends LClipInfo {
    private String text;
    /**
     * Starts empty. The setter swaps in the caller's map reference, so both sides then share one
     * map.
     */
    private Map<String, LMeicamTimelineVideoFxClip> filterAndAdjustClipInfos = new HashMap<>();

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Map<String, LMeicamTimelineVideoFxClip> getFilterAndAdjustClipInfos() { return filterAndAdjustClipInfos; }
    public void setFilterAndAdjustClipInfos(Map<String, LMeicamTimelineVideoFxClip> infos) { this.filterAndAdjustClipInfos = infos; }
}
