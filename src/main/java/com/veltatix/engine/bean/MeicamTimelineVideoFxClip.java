/*
 * Wraps one engine timeline effect and caches its settings (intensity, z value, region flag, data,
 * info and feather width, and parameters) on the bean. Every setter writes to the bean and, when
 * an engine effect is attached, to the engine too. setObject replays the whole cache onto a newly
 * attached effect, so the engine object can be swapped or attached late. clone and copyData copy
 * the values without sharing the engine object. The local-data pair saves and restores values,
 * parameters and key frames, and loadData pulls the span, z value and intensity back from the
 * engine.
 */
package com.veltatix.engine.bean;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsObject;
import com.meicam.sdk.NvsTimelineVideoFx;
import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LMeicamFxParam;
import com.veltatix.engine.local.LMeicamTimelineVideoFxClip;

import java.util.ArrayList;
import java.util.List;

import app.editor.KeyFrameHolder;

/**
 * An effect placed on the timeline (a timeline effect, filter, adjustment, mosaic or blur): the
 * engine timeline effect it wraps, its kind (clipType: builtin/package), its id (desc), its sub
 * type, its span [inPoint, outPoint) mirrored into the engine object, its intensity and parameters,
 * its region (mask) settings and its key frames.
 */
public class MeicamTimelineVideoFxClip extends FxClipInfo<NvsTimelineVideoFx> implements LocalDataAdapter<LMeicamTimelineVideoFxClip>, KeyFrameHolder<NvsTimelineVideoFx> {
    /**
     * Kind passed to the base class for every instance; it differs from the clipType field, which
     * holds builtin or package.
     */
    public static final String CLIP_TYPE = "timelineVideoFx";
    private String clipType;
    private String desc;
    private String subType;
    private String displayName;
    private String indicate;
    private float intensity = 1f;
    private boolean regional;
    private float[] regionData;
    private MeicamMaskRegionInfo regionInfo;
    private float regionalFeatherWidth;
    private KeyFrameProcessor<NvsTimelineVideoFx> keyFrameProcessor;

    public MeicamTimelineVideoFxClip(NvsTimelineVideoFx videoFx, String clipType, long inPoint, long duration, String desc) {
        super(videoFx, CLIP_TYPE);
        this.clipType = clipType;
        this.desc = desc;
        this.inPoint = inPoint;
        // The out point is derived from the duration, so an in point of 2,000,000 with a duration
        // of 3,000,000 gives 5,000,000.
        this.outPoint = inPoint + duration;
        keyFrameProcessor = new KeyFrameProcessor<>(videoFx);
    }

    @Override
    public void setObject(NvsTimelineVideoFx object) {
        super.setObject(object);
        // Retargets key frames first; the cached values are then pushed onto the new engine effect
        // so it matches the bean.
        keyFrameProcessor.setObject(object);
        if (object != null) {
            object.setFilterIntensity(intensity);
            object.setZValue(zValue);
            object.setBooleanVal("Regional", regional);
            object.setArbDataVal("Region Data", regionData);
            object.setArbDataVal("Region Info", regionInfo);
            object.setFloatVal("Regional Feather Width", regionalFeatherWidth);
            // Every stored parameter is written as well, not only the fixed region settings above.
            for (MeicamFxParam<?> param : params.list()) {
                FxParams.writeToFx(object, param);
            }
        }
    }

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

    /**
     * "trackIndex|clipIndex|filterKey|fxType", the layout TimelineFxCommands.findFxClipByTag reads:
     * the key is the desc for adjustments and "timelineFilter" for filters; the type is the sub
     * type, "timelineFx" for plain timeline effects.
     */
    public String getExtraTag() {
        // A null or empty sub type counts as a plain timeline effect.
        String fxType = subType == null || subType.isEmpty() ? "timelineFx" : subType;
        // For example, track 0, index 2, sub type timelineFilter gives
        // 0|2|timelineFilter|timelineFilter; a null desc appears as the text null.
        String filterKey = "timelineAdjust".equals(fxType) ? desc : ("timelineFilter".equals(fxType) ? "timelineFilter" : String.valueOf(desc));
        return getTrackIndex() + "|" + getIndex() + "|" + filterKey + "|" + fxType;
    }

    @Override
    public void setInPoint(long inPoint) {
        // Like the z value, intensity and region setters, this updates the bean first and the
        // engine only when attached.
        super.setInPoint(inPoint);
        if (object != null) {
            object.changeInPoint(inPoint);
        }
    }

    @Override
    public void setOutPoint(long outPoint) {
        super.setOutPoint(outPoint);
        if (object != null) {
            object.changeOutPoint(outPoint);
        }
    }

    @Override
    public void setZValue(float zValue) {
        super.setZValue(zValue);
        if (object != null) {
            object.setZValue(zValue);
        }
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
        if (object != null) {
            object.setFilterIntensity(intensity);
        }
    }

    public boolean isRegional() { return regional; }

    public void setRegional(boolean regional) {
        this.regional = regional;
        if (object != null) {
            object.setBooleanVal("Regional", regional);
        }
    }

    public float[] getRegionData() { return regionData; }

    public void setRegionData(float[] regionData) {
        this.regionData = regionData;
        if (object != null) {
            object.setArbDataVal("Region Data", regionData);
        }
    }

    public MeicamMaskRegionInfo getRegionInfo() { return regionInfo; }

    public void setRegionInfo(MeicamMaskRegionInfo regionInfo) {
        this.regionInfo = regionInfo;
        if (object != null) {
            object.setArbDataVal("Region Info", regionInfo);
        }
    }

    public float getRegionalFeatherWidth() { return regionalFeatherWidth; }

    public void setRegionalFeatherWidth(float regionalFeatherWidth) {
        this.regionalFeatherWidth = regionalFeatherWidth;
        if (object != null) {
            object.setFloatVal("Regional Feather Width", regionalFeatherWidth);
        }
    }


    @Override
    public KeyFrameProcessor<NvsTimelineVideoFx> keyFrameProcessor() {
        return keyFrameProcessor;
    }

    /**
     * Takes over the values of another timeline effect (sub type, names, intensity, region,
     * parameters, key frames); the span and the engine object stay.
     */
    public void copyData(MeicamTimelineVideoFxClip other) {
        if (other == null) {
            return;
        }
        subType = other.subType;
        displayName = other.displayName;
        indicate = other.indicate;
        setIntensity(other.intensity);
        setRegional(other.regional);
        // A null region data or info on the other clip leaves this clip's own value in place,
        // while a non-null one is taken through its clone(); for an array this makes a new array.
        if (other.regionData != null) {
            setRegionData(other.regionData.clone());
        }
        if (other.regionInfo != null) {
            setRegionInfo(other.regionInfo.clone());
        }
        setRegionalFeatherWidth(other.regionalFeatherWidth);
        // Parameters go into this clip's own parameter holder, with this clip's engine effect
        // passed along.
        other.params.copyTo(params, object);
        // Passing null to getKeyFrameMap takes the other clip's key-frame map, which is then
        // restored onto this clip's processor.
        keyFrameProcessor.restoreKeyFrame(other.keyFrameProcessor.getKeyFrameMap(null));
        setZValue(other.getZValue());
    }

    @NonNull
    @Override
    public MeicamTimelineVideoFxClip clone() {
        MeicamTimelineVideoFxClip copy = (MeicamTimelineVideoFxClip) super.clone();
        // The engine object and the parameter and key-frame holders are replaced before copyData
        // runs. This keeps the copy from writing into the original's engine effect or sharing its
        // containers, and with a null object copyData changes only the bean.
        copy.object = null;
        copy.params = new FxParams();
        copy.keyFrameProcessor = new KeyFrameProcessor<>(null);
        copy.copyData(this);
        copy.setCreateTag(getCreateTag());
        return copy;
    }

    /**
     * Reads the span, z value and intensity back from the engine object.
     */
    @Override
    public void loadData() {
        if (object == null) {
            return;
        }
        // Only the span, z value and intensity are read back; region settings and parameters keep
        // their cached values.
        inPoint = object.getInPoint();
        outPoint = object.getOutPoint();
        zValue = object.getZValue();
        intensity = object.getFilterIntensity();
    }

    @Override
    public LMeicamTimelineVideoFxClip parseToLocalData() {
        LMeicamTimelineVideoFxClip localData = new LMeicamTimelineVideoFxClip();
        setCommonData(localData);
        localData.setClipType(clipType);
        localData.setDesc(desc);
        localData.setSubType(subType);
        localData.setDisplayName(displayName);
        localData.setIndicate(indicate);
        localData.setIntensity(intensity);
        localData.setRegional(regional);
        localData.setRegionData(regionData);
        localData.setRegionInfo(regionInfo);
        localData.setRegionalFeatherWidth(regionalFeatherWidth);
        List<LMeicamFxParam<?>> localParams = new ArrayList<>();
        for (MeicamFxParam<?> param : params.list()) {
            localParams.add(param.parseToLocalData());
        }
        localData.setFxParams(localParams);
        // Key frames are saved as a list of the map's values, which drops the map keys.
        localData.setKeyFrames(new ArrayList<>(keyFrameProcessor.getKeyFrameMap(null).values()));
        return localData;
    }

    @Override
    public void recoverFromLocalData(LMeicamTimelineVideoFxClip localData) {
        setCommonRecoverData(localData);
        // The in and out points go through the setters, so an attached engine effect is moved too.
        setInPoint(localData.getInPoint());
        setOutPoint(localData.getOutPoint());
        clipType = localData.getClipType();
        desc = localData.getDesc();
        subType = localData.getSubType();
        displayName = localData.getDisplayName();
        indicate = localData.getIndicate();
        setIntensity(localData.getIntensity());
        setRegional(localData.isRegional());
        setRegionData(localData.getRegionData());
        setRegionInfo(localData.getRegionInfo());
        setRegionalFeatherWidth(localData.getRegionalFeatherWidth());
        // Cleared first so parameters absent from the saved data do not survive; each saved one is
        // then set with the engine effect passed along.
        params.clear();
        if (localData.getFxParams() != null) {
            for (LMeicamFxParam<?> param : localData.getFxParams()) {
                params.set(object, param.getType(), param.getKey(), param.getValue());
            }
        }
        // Existing key frames are dropped, and each saved frame is rebuilt at its time. When
        // addKeyFrame returns null, that frame's parameters and offset are skipped.
        keyFrameProcessor.removeAllKeyFrame();
        if (localData.getKeyFrames() != null) {
            for (MeicamKeyFrame keyFrame : localData.getKeyFrames()) {
                MeicamKeyFrame frame = keyFrameProcessor.addKeyFrame(keyFrame.getAtTime());
                if (frame != null) {
                    for (MeicamFxParam<?> param : keyFrame.getParams()) {
                        // Each parameter is put in through its clone() rather than the saved
                        // object.
                        frame.putParam(param.clone());
                    }
                    frame.setOffsetTime(keyFrame.getOffsetTime());
                }
            }
        }
    }

    @Override
    public void recoverFromTimelineData(NvsObject nvsObject) {
        // Other engine object types are ignored; otherwise the object is attached first and the
        // span, z value and intensity are then read from it.
        if (nvsObject instanceof NvsTimelineVideoFx) {
            setObject((NvsTimelineVideoFx) nvsObject);
            loadData();
        }
    }
}
