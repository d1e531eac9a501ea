/*
 * Models a video effect as data tied to an engine NvsVideoFx. Its intensity and parameters are
 * kept here and passed to the engine object whenever one is attached through setObject, so values
 * set before an object exists still reach it later. The span inside the clip starts open-ended,
 * and the change methods keep inPoint below outPoint. clone gives a detached copy with no engine
 * object. copyData, setCommonData and setCommonRecoverData carry the same values between effects
 * and the saved LMeicamVideoFx form, key frames included.
 */
package com.veltatix.engine.bean;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsObject;
import com.meicam.sdk.NvsVideoFx;
import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LMeicamFxParam;
import com.veltatix.engine.local.LMeicamVideoFx;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.editor.KeyFrameHolder;

/**
 * A video effect on a clip (or the base of track and timeline effects): its kind (type: builtin,
 * package, rawBuiltin ...), sub type and id (desc), its intensity, its parameters (each mirrored
 * into the engine effect it wraps), its span inside the clip [inPoint, outPoint), its key frames and
 * the tags of the timeline effects bound to it. The extra tag names the clip it sits on
 * ("<trackIndex>|<clipIndex>").
 */
public class MeicamVideoFx extends FxClipInfo<NvsVideoFx> implements LocalDataAdapter<LMeicamVideoFx>, KeyFrameHolder<NvsVideoFx> {
    public static final String CLASS_TYPE = "videoFx";
    /**
     * Subclasses overwrite this value (MeicamTrackVideoFx sets "trackVideoFx"), and setCommonData
     * saves it so the saved form records which kind of effect it came from.
     */
    protected String classType = CLASS_TYPE;
    protected String subType;
    protected String desc;
    protected float intensity = 1f;
    protected String extraTag = "";
    /**
     * A LinkedHashSet drops duplicate tags and keeps the order in which tags were added, and that
     * order carries into the saved list.
     */
    protected Set<String> timelineFxTags = new LinkedHashSet<>();
    protected KeyFrameProcessor<NvsVideoFx> keyFrameProcessor;

    public MeicamVideoFx(NvsVideoFx videoFx, String type, String subType, String desc) {
        super(videoFx, type);
        this.subType = subType;
        this.desc = desc;
        // With outPoint at Long.MAX_VALUE, the effect covers the rest of the clip until
        // changOutPointInClip gives it an end.
        this.outPoint = Long.MAX_VALUE;
        // The processor gets the same engine object, which is null when the index constructor is
        // used. setObject updates it later.
        keyFrameProcessor = new KeyFrameProcessor<>(videoFx);
    }

    public MeicamVideoFx(int index, String type, String subType, String desc) {
        this(null, type, subType, desc);
        this.index = index;
    }

    @Override
    public void setObject(NvsVideoFx object) {
        // The base class and the key frame processor are updated first, so both point at the new
        // object before values are written. The intensity and every parameter are then written
        // again, so an effect built or cloned without an object gets its stored values once one is
        // attached. A null object only detaches.
        super.setObject(object);
        keyFrameProcessor.setObject(object);
        if (object != null) {
            object.setFilterIntensity(intensity);
            for (MeicamFxParam<?> param : params.list()) {
                FxParams.writeToFx(object, param);
            }
        }
    }

    public String getClassType() { return classType; }
    public String getSubType() { return subType; }
    public void setSubType(String subType) { this.subType = subType; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getExtraTag() { return extraTag; }
    public void setExtraTag(String extraTag) { this.extraTag = extraTag; }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
        if (object != null) {
            object.setFilterIntensity(intensity);
        }
    }

    public long getInPointInClip() { return inPoint; }
    public long getOutPointInClip() { return outPoint; }

    public void changInPointInClip(long inPoint) {
        // Invalid values are ignored with no signal to the caller. For example, with outPoint
        // 5_000, a call with 5_000 or with -1 leaves inPoint unchanged.
        if (inPoint >= 0 && inPoint < outPoint) {
            this.inPoint = inPoint;
        }
    }

    public void changOutPointInClip(long outPoint) {
        if (outPoint > inPoint) {
            this.outPoint = outPoint;
        }
    }

    public void addTimelineFxTag(String tag) {
        if (tag != null) {
            timelineFxTags.add(tag);
        }
    }

    public void removeTimelineFxTag(String tag) {
        timelineFxTags.remove(tag);
    }

    public Set<String> getTimelineFxTags() {
        return timelineFxTags;
    }

    public double getExprVar(String key) { return params.getFloat(key, 0f); }

    public Map<String, MeicamFxParam<?>> getParamMap() {
        return params.map();
    }

    @Override
    public KeyFrameProcessor<NvsVideoFx> keyFrameProcessor() {
        return keyFrameProcessor;
    }

    /**
     * A copy holding the same values (parameters, key frames, tags) and no engine object.
     */
    @NonNull
    @Override
    public MeicamVideoFx clone() {
        MeicamVideoFx copy = (MeicamVideoFx) super.clone();
        // The copy must not share the engine effect. MeicamVideoClip.insertVideoFx attaches a new
        // NvsVideoFx when it finds the object null.
        copy.object = null;
        copy.params = new FxParams();
        params.copyTo(copy.params, null);
        copy.timelineFxTags = new LinkedHashSet<>(timelineFxTags);
        // The copy gets its own processor with no object, filled from the original's key frame
        // map.
        copy.keyFrameProcessor = new KeyFrameProcessor<>(null);
        copy.keyFrameProcessor.restoreKeyFrame(keyFrameProcessor.getKeyFrameMap(null));
        return copy;
    }

    /**
     * Copies the values of another effect into this one (and its engine object).
     */
    public void copyData(MeicamVideoFx other) {
        if (other == null) {
            return;
        }
        subType = other.subType;
        desc = other.desc;
        // setIntensity is used instead of assigning the field, so an attached engine object gets
        // the new intensity too. The parameters are likewise copied with this effect's object.
        setIntensity(other.intensity);
        other.params.copyTo(params, object);
        // The other effect's tags are merged in and the existing ones are kept, unlike
        // setCommonRecoverData, which clears them first.
        timelineFxTags.addAll(other.timelineFxTags);
        keyFrameProcessor.restoreKeyFrame(other.keyFrameProcessor.getKeyFrameMap(null));
    }

    @Override
    public LMeicamVideoFx parseToLocalData() {
        LMeicamVideoFx localData = new LMeicamVideoFx();
        setCommonData(localData);
        return localData;
    }

    protected void setCommonData(LMeicamVideoFx localData) {
        super.setCommonData(localData);
        localData.setClassType(classType);
        localData.setSubType(subType);
        localData.setDesc(desc);
        localData.setIntensity(intensity);
        localData.setExtraTag(extraTag);
        List<LMeicamFxParam<?>> localParams = new ArrayList<>();
        for (MeicamFxParam<?> param : params.list()) {
            localParams.add(param.parseToLocalData());
        }
        localData.setFxParams(localParams);
        localData.setTimelineFxTags(new ArrayList<>(timelineFxTags));
        // Key frames are saved as the values of the processor's key frame map, in that map's
        // iteration order.
        localData.setKeyFrames(new ArrayList<>(keyFrameProcessor.getKeyFrameMap(null).values()));
    }

    @Override
    public void recoverFromLocalData(LMeicamVideoFx localData) {
        setCommonRecoverData(localData);
    }

    protected void setCommonRecoverData(LMeicamVideoFx localData) {
        super.setCommonRecoverData(localData);
        subType = localData.getSubType();
        desc = localData.getDesc();
        setIntensity(localData.getIntensity());
        extraTag = localData.getExtraTag();
        // Clearing first means no parameter from before the restore survives. Each saved parameter
        // is set again along with the current engine object.
        params.clear();
        if (localData.getFxParams() != null) {
            for (LMeicamFxParam<?> param : localData.getFxParams()) {
                params.set(object, param.getType(), param.getKey(), param.getValue());
            }
        }
        timelineFxTags.clear();
        if (localData.getTimelineFxTags() != null) {
            timelineFxTags.addAll(localData.getTimelineFxTags());
        }
        // Each saved key frame is added again at its time and filled with clones of its
        // parameters. If addKeyFrame returns null, that saved frame is dropped.
        keyFrameProcessor.removeAllKeyFrame();
        if (localData.getKeyFrames() != null) {
            for (MeicamKeyFrame keyFrame : localData.getKeyFrames()) {
                MeicamKeyFrame frame = keyFrameProcessor.addKeyFrame(keyFrame.getAtTime());
                if (frame != null) {
                    for (MeicamFxParam<?> param : keyFrame.getParams()) {
                        frame.putParam(param.clone());
                    }
                    frame.setOffsetTime(keyFrame.getOffsetTime());
                    frame.setExtraTag(keyFrame.getExtraTag());
                }
            }
        }
    }

    /**
     * Takes the intensity from the engine effect it wraps.
     */
    @Override
    public void recoverFromTimelineData(NvsObject nvsObject) {
        if (nvsObject instanceof NvsVideoFx) {
            // The field is set before setObject because setObject writes intensity into the
            // object. Done in the other order, the engine's value would be overwritten by the old
            // one.
            intensity = ((NvsVideoFx) nvsObject).getFilterIntensity();
            setObject((NvsVideoFx) nvsObject);
        }
    }
}
