/*
 * Keeps the saved state of a video effect: its class and subtype, description, intensity, an extra
 * tag, its parameters, the tags of timeline effects it lists and its key frames.
 * LMeicamTimelineVideoFx extends it unchanged and takes its span from LClipInfo.
 */
package com.veltatix.engine.local;

import com.veltatix.engine.bean.MeicamKeyFrame;

import java.util.ArrayList;
import java.util.List;

/**
 * Local (draft) form of a video effect.
 */
public class LMeicamVideoFx extends LClipInfo {
    private String classType;
    private String subType;
    private String desc;
    /**
     * Starts at 1, so an effect read without an intensity acts at full strength.
     */
    private float intensity = 1f;
    private String extraTag;
    /**
     * A wildcard list, so values of different types can sit side by side; each must be cast when
     * read.
     */
    private List<LMeicamFxParam<?>> fxParams = new ArrayList<>();
    /**
     * Holds plain tag strings, not effect objects; nothing here checks that each tag names an
     * existing effect.
     */
    private List<String> timelineFxTags = new ArrayList<>();
    /**
     * The setters for these lists store the caller's reference instead of copying it.
     */
    private List<MeicamKeyFrame> keyFrames = new ArrayList<>();

    public String getClassType() { return classType; }
    public void setClassType(String classType) { this.classType = classType; }
    public String getSubType() { return subType; }
    public void setSubType(String subType) { this.subType = subType; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public float getIntensity() { return intensity; }
    public void setIntensity(float intensity) { this.intensity = intensity; }
    public String getExtraTag() { return extraTag; }
    public void setExtraTag(String extraTag) { this.extraTag = extraTag; }
    public List<LMeicamFxParam<?>> getFxParams() { return fxParams; }
    public void setFxParams(List<LMeicamFxParam<?>> fxParams) { this.fxParams = fxParams; }
    public List<String> getTimelineFxTags() { return timelineFxTags; }
    public void setTimelineFxTags(List<String> timelineFxTags) { this.timelineFxTags = timelineFxTags; }
    public List<MeicamKeyFrame> getKeyFrames() { return keyFrames; }
    public void setKeyFrames(List<MeicamKeyFrame> keyFrames) { this.keyFrames = keyFrames; }
}
