/*
 * Groups the filter and adjustment effects laid over one span of an NvsTimeline. It keeps a map
 * from a key to each wrapped timeline video effect: adjust effects are keyed by their desc, and
 * filters by their subType or by "timelineFilter". New effects are created on the timeline
 * returned by getObject(), given the track index as their z value, and stored in the map. Later
 * changes to in point, out point and z value are passed from the group to every stored effect.
 * Conversion to local data writes each entry under the same key.
 */
package com.veltatix.engine.bean;

import android.text.TextUtils;

import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineVideoFx;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LMeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.local.LMeicamTimelineVideoFxClip;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MeicamTimelineVideoFilterAndAdjustClip extends ClipInfo<NvsTimeline> implements Serializable, LocalDataAdapter<LMeicamTimelineVideoFilterAndAdjustClip> {
    /**
     * Key rule: for subType "timelineAdjust" the key is the effect's desc, otherwise the subType
     * (or "timelineFilter" in the copying overload); put replaces any entry already under that
     * key.
     */
    protected Map<String, MeicamTimelineVideoFxClip> filterAndAdjustClipInfos = new HashMap<>();
    private String text;
    /**
     * A random tag fixed per instance, set on each adjust effect created here; filter effects do
     * not receive it.
     */
    private final String indicate;

    public MeicamTimelineVideoFilterAndAdjustClip(NvsTimeline nvsTimeline, String type, long inPoint, long duration) {
        super(nvsTimeline, type);
        // The out point is derived from the start, e.g. inPoint 1000 and duration 500 give
        // outPoint 1500.
        this.outPoint = duration + inPoint;
        this.inPoint = inPoint;
        indicate = "regulate-" + UUID.randomUUID();
    }

    /**
     * Any clipType other than exactly "builtin" goes to the packaged path; null from the SDK is
     * passed back to callers, who treat it as failure.
     */
    private NvsTimelineVideoFx addNvsTimelineVideoFx(String clipType, long inPoint, long duration, String desc) {
        NvsTimelineVideoFx nvsTimelineVideoFx;
        if ("builtin".equals(clipType)) {
            nvsTimelineVideoFx = getObject().addBuiltinTimelineVideoFx(inPoint, duration, desc);
        } else {
            nvsTimelineVideoFx = getObject().addPackagedTimelineVideoFx(inPoint, duration, desc);
        }
        if (nvsTimelineVideoFx != null) {
            nvsTimelineVideoFx.setZValue(getTrackIndex());
        }
        return nvsTimelineVideoFx;
    }
    @NonNull
    private MeicamTimelineVideoFxClip buildMeicamTimelineFx(NvsTimelineVideoFx videoFx, String clipType, String desc) {
        // The wrapper spans this group's whole range rather than a caller-given one, starts at
        // full intensity 1 and takes the group's track and index.
        MeicamTimelineVideoFxClip meicamFx = new MeicamTimelineVideoFxClip(videoFx, clipType, inPoint, outPoint - inPoint, desc);
        meicamFx.setIntensity(1f);
        meicamFx.setTrackIndex(getTrackIndex());
        meicamFx.setIndex(getIndex());
        return meicamFx;
    }
    /**
     * 添加时间线特效
     */
    public MeicamTimelineVideoFxClip addAdjustTimelineFx(MeicamTimelineVideoFxClip fx, String subType) {
        if (fx == null) {
            return null;
        }
        // Unlike the desc-based overload, this copy uses the source effect's own in point and
        // length, not the group's span.
        NvsTimelineVideoFx nvsTimelineVideoFx = addNvsTimelineVideoFx(fx.getClipType(), fx.getInPoint(), fx.getOutPoint() - fx.getInPoint(), fx.getDesc());
        if (nvsTimelineVideoFx == null) {
            return null;
        }
        MeicamTimelineVideoFxClip nvsTimelineVideoFxClip = new MeicamTimelineVideoFxClip(nvsTimelineVideoFx, fx.getClipType(), fx.getInPoint(), fx.getOutPoint() - fx.getInPoint(), fx.getDesc());
        nvsTimelineVideoFxClip.copyData(fx);
        boolean adjust = "timelineAdjust".equals(subType);
        // A non-adjust copy is always stored under the literal "timelineFilter", whatever subType
        // the source had.
        filterAndAdjustClipInfos.put(adjust ? fx.getDesc() : "timelineFilter", nvsTimelineVideoFxClip);
        return nvsTimelineVideoFxClip;
    }

    /**
     * 添加时间线特效
     */
    public MeicamTimelineVideoFxClip addAdjustTimelineFx(String clipType, String subType, String desc) {
        if (TextUtils.isEmpty(desc)) {
            LogUtils.error("param error: fxId or resolution is null");
            return null;
        }
        boolean adjust = "timelineAdjust".equals(subType);
        // e.g. subType "timelineFilter" with desc "x" looks up key "timelineFilter", while subType
        // "timelineAdjust" with desc "x" looks up key "x".
        MeicamTimelineVideoFxClip fx = adjust ? filterAndAdjustClipInfos.get(desc) : filterAndAdjustClipInfos.get(subType);
        if (fx != null) {
            return fx;
        }
        if (TextUtils.isEmpty(clipType)) {
            return null;
        }
        NvsTimelineVideoFx nvsTimelineVideoFx = addNvsTimelineVideoFx(clipType, this.inPoint, this.outPoint - this.inPoint, desc);
        if (nvsTimelineVideoFx == null) {
            return null;
        }
        // Video Mode is switched on before wrapping, for every effect created through this path.
        nvsTimelineVideoFx.setBooleanVal("Video Mode", true);
        MeicamTimelineVideoFxClip timelineFx = buildMeicamTimelineFx(nvsTimelineVideoFx, clipType, desc);
        timelineFx.setSubType(adjust ? "timelineAdjust" : "timelineFilter");
        if (adjust) {
            timelineFx.setIndicate(indicate);
        }
        filterAndAdjustClipInfos.put(adjust ? desc : subType, timelineFx);
        return timelineFx;
    }

    /**
     * Wraps an SDK effect that already exists on the timeline instead of creating one; it does
     * nothing when the key is taken or clipType is empty.
     */
    public void addAdjustTimelineFx(NvsTimelineVideoFx nvsTimelineVideoFx, String clipType, String subType, String desc) {
        if (TextUtils.isEmpty(desc)) {
            LogUtils.error("param error: fxId or resolution is null");
            return;
        }
        boolean adjust = "timelineAdjust".equals(subType);
        MeicamTimelineVideoFxClip fx = adjust ? filterAndAdjustClipInfos.get(desc) : filterAndAdjustClipInfos.get(subType);
        if (fx != null) {
            return;
        }
        if (!TextUtils.isEmpty(clipType)) {
            nvsTimelineVideoFx.setBooleanVal("Video Mode", true);
            MeicamTimelineVideoFxClip timelineFx = buildMeicamTimelineFx(nvsTimelineVideoFx, clipType, desc);
            if (adjust){
                timelineFx.setIndicate(indicate);
            }
            timelineFx.setSubType(adjust ? "timelineAdjust" : "timelineFilter");
            filterAndAdjustClipInfos.put(adjust ? desc : subType, timelineFx);
            // The wrapper's state is read back from the SDK effect only after it has been stored
            // in the map.
            timelineFx.recoverFromTimelineData(nvsTimelineVideoFx);
        }
    }

    /**
     * Plain key lookup: pass the desc for an adjust effect or the subType key for a filter.
     */
    public MeicamTimelineVideoFxClip getAdjustTimelineFx(String fxId) {
        if (TextUtils.isEmpty(fxId)) {
            LogUtils.error("param error: fxId or resolution is null");
            return null;
        }
        MeicamTimelineVideoFxClip meicamTimelineFx = filterAndAdjustClipInfos.get(fxId);
        return meicamTimelineFx;
    }

    /**
     * Returns the map field itself, so changes made through it affect this group.
     */
    public Map<String, MeicamTimelineVideoFxClip> getFilterAndAdjustClipInfos() {
        return filterAndAdjustClipInfos;
    }

    public String getIndicate() {
        return indicate;
    }

    public String getText() {
        return text;
    }

    @Override
    public void loadData() {
        // The group loads first, then each stored effect.
        super.loadData();
        for (Map.Entry<String, MeicamTimelineVideoFxClip> fx : filterAndAdjustClipInfos.entrySet()) {
            MeicamTimelineVideoFxClip clipFx = fx.getValue();
            clipFx.loadData();
        }
    }

    /**
     * Removes each effect from the SDK timeline but leaves the map entries in place; the result is
     * true even when some objects were null.
     */
    public boolean removeFilterAndAdjustClipFx() {
        for (Map.Entry<String, MeicamTimelineVideoFxClip> fx : filterAndAdjustClipInfos.entrySet()) {
            MeicamTimelineVideoFxClip clipFx = fx.getValue();
            NvsTimelineVideoFx object = clipFx.getObject();
            if (object != null) {
                getObject().removeTimelineVideoFx(object);
            } else {
                LogUtils.error("removeFilterAndAdjustClipFx failed,getObject() is null!");
            }
        }
        return true;
    }

    /**
     * Returns false and keeps the entry when the key is unknown or its SDK object is null; only a
     * successful removal drops the key.
     */
    public boolean removeFilterAndAdjustClipFx(String desc) {
        MeicamTimelineVideoFxClip fx = filterAndAdjustClipInfos.get(desc);
        if (fx == null) {
            return false;
        }
        NvsTimelineVideoFx object = fx.getObject();
        if (object == null) {
            return false;
        }
        getObject().removeTimelineVideoFx(object);
        filterAndAdjustClipInfos.remove(desc);
        return true;
    }

    public void setDisplayText(String text) {
        this.text = text;
    }

    @Override
    public void setInPoint(long inPoint) {
        // Each stored effect is moved before the group's own in point, so they share the new
        // start.
        for (Map.Entry<String, MeicamTimelineVideoFxClip> fx : filterAndAdjustClipInfos.entrySet()) {
            MeicamTimelineVideoFxClip clipFx = fx.getValue();
            clipFx.setInPoint(inPoint);
        }
        super.setInPoint(inPoint);
    }

    @Override
    public void setOutPoint(long outPoint) {
        for (Map.Entry<String, MeicamTimelineVideoFxClip> fx : filterAndAdjustClipInfos.entrySet()) {
            MeicamTimelineVideoFxClip clipFx = fx.getValue();
            clipFx.setOutPoint(outPoint);
        }
        super.setOutPoint(outPoint);
    }

    @Override
    public void setZValue(float zValue) {
        // Null map values are skipped.
        super.setZValue(zValue);
        if (!filterAndAdjustClipInfos.isEmpty()){
            for (Map.Entry<String, MeicamTimelineVideoFxClip> fxClip:filterAndAdjustClipInfos.entrySet()){
                MeicamTimelineVideoFxClip value = fxClip.getValue();
                if (value != null){
                    value.setZValue(zValue);
                }
            }
        }
    }

    @Override
    public void recoverFromLocalData(LMeicamTimelineVideoFilterAndAdjustClip data) {
        // Because setInPoint and setOutPoint pass values to the stored effects, any effects
        // already in the map take on the restored span.
        setDisplayText(data.getText());
        setInPoint(data.getInPoint());
        setOutPoint(data.getOutPoint());
        setIndex(data.getIndex());
        setZValue(data.getzValue());
    }

    @Override
    public void recoverFromTimelineData(com.meicam.sdk.NvsObject timelineData) {
    }

    @Override
    public LMeicamTimelineVideoFilterAndAdjustClip parseToLocalData() {
        LMeicamTimelineVideoFilterAndAdjustClip filterAndAdjustClip = new LMeicamTimelineVideoFilterAndAdjustClip();
        // Builds a fresh map of local-data effects, keyed exactly like the live map.
        HashMap<String, LMeicamTimelineVideoFxClip> filterAndAdjustClipInfos = new HashMap<>();
        for (Map.Entry<String, MeicamTimelineVideoFxClip> fx : this.filterAndAdjustClipInfos.entrySet()) {
            MeicamTimelineVideoFxClip clipFx = fx.getValue();
            filterAndAdjustClipInfos.put(fx.getKey(), clipFx.parseToLocalData());
        }
        filterAndAdjustClip.setText(getText());
        filterAndAdjustClip.setFilterAndAdjustClipInfos(filterAndAdjustClipInfos);
        filterAndAdjustClip.setType(getType());
        setCommonData(filterAndAdjustClip);
        return filterAndAdjustClip;
    }

}
