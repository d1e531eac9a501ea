/*
 * Keeps the saved state of one timeline effect clip: its kind, description and names, intensity,
 * an optional region with its feather width, its parameters and its key frames.
 */
package com.veltatix.engine.local;

import com.veltatix.engine.bean.MeicamKeyFrame;
import com.veltatix.engine.bean.MeicamMaskRegionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Local (draft) form of a timeline effect clip.
 */
public class LMeicamTimelineVideoFxClip extends LClipInfo {
    private String clipType;
    private String desc;
    private String subType;
    private String displayName;
    private String indicate;
    /**
     * Starts at 1 rather than 0, so a clip whose intensity is never set has full strength.
     */
    private float intensity = 1f;
    /**
     * The flag and the region fields below are stored independently; setting one does not set or
     * clear the others.
     */
    private boolean regional;
    /**
     * Null until set; the class does not check its length.
     */
    private float[] regionData;
    private MeicamMaskRegionInfo regionInfo;
    private float regionalFeatherWidth;
    /**
     * Holds parameters of mixed value types through the wildcard, so each value must be cast when
     * read.
     */
    private List<LMeicamFxParam<?>> fxParams = new ArrayList<>();
    /**
     * Holds MeicamKeyFrame beans directly rather than local forms; the setter stores the caller's
     * list reference.
     */
    private List<MeicamKeyFrame> keyFrames = new ArrayList<>();

    public String getClipType() { return clipType; }
    public void setClipType(String clipType) { this.clipType = clipType; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getSubType() { return subType; }
    public void setSubType(String subType) { this.subType = subType; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getIndicate() { return indicate; }
    public void setIndicate(String indicate) { this.indicate = indicate; }
    public float getIntensity() { return intensity; }
    public void setIntensity(float intensity) { this.intensity = intensity; }
    public boolean isRegional() { return regional; }
    public void setRegional(boolean regional) { this.regional = regional; }
    public float[] getRegionData() { return regionData; }
    public void setRegionData(float[] regionData) { this.regionData = regionData; }
    public MeicamMaskRegionInfo getRegionInfo() { return regionInfo; }
    public void setRegionInfo(MeicamMaskRegionInfo regionInfo) { this.regionInfo = regionInfo; }
    public float getRegionalFeatherWidth() { return regionalFeatherWidth; }
    public void setRegionalFeatherWidth(float regionalFeatherWidth) { this.regionalFeatherWidth = regionalFeatherWidth; }
    public List<LMeicamFxParam<?>> getFxParams() { return fxParams; }
    public void setFxParams(List<LMeicamFxParam<?>> fxParams) { this.fxParams = fxParams; }
    public List<MeicamKeyFrame> getKeyFrames() { return keyFrames; }
    public void setKeyFrames(List<MeicamKeyFrame> keyFrames) { this.keyFrames = keyFrames; }
}
