package com.veltatix.engine.bean;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsVideoFx;

/**
 * An effect applied to a whole video track over [inPoint, outPoint) on the timeline: its package
 * and effect ids, its kind and material id, with the parameters and key frames of a video effect.
 * The extra tag is "<trackIndex>|<createTag>".
 */
public class MeicamTrackVideoFx extends MeicamVideoFx {
    public static final String TYPE_TRACK_FX = "trackVideoFx";
    private String packageId;
    private String effectId;
    private int fxType;
    private String materialId;

    public MeicamTrackVideoFx(String packageId, String effectId, long inPoint, long duration, int fxType, String materialId) {
        super(new NvsVideoFx(packageId != null && !packageId.isEmpty() ? packageId : effectId),
                TYPE_TRACK_FX, String.valueOf(fxType), packageId != null && !packageId.isEmpty() ? packageId : effectId);
        this.classType = TYPE_TRACK_FX;
        this.packageId = packageId;
        this.effectId = effectId;
        this.fxType = fxType;
        this.materialId = materialId;
        this.inPoint = inPoint;
        this.outPoint = inPoint + duration;
    }

    public String getPackageId() { return packageId; }
    public String getEffectId() { return effectId; }
    public int getFxType() { return fxType; }
    public String getMaterialId() { return materialId; }

    /**
     * Moves the start on the timeline; the end stays (it must stay after the start).
     */
    public boolean changeInPoint(long inPoint) {
        if (inPoint < 0 || inPoint >= outPoint) {
            return false;
        }
        this.inPoint = inPoint;
        return true;
    }

    public boolean changeOutPoint(long outPoint) {
        if (outPoint <= inPoint) {
            return false;
        }
        this.outPoint = outPoint;
        return true;
    }

    @NonNull
    @Override
    public MeicamTrackVideoFx clone() {
        MeicamTrackVideoFx copy = (MeicamTrackVideoFx) super.clone();
        copy.setCreateTag(getCreateTag());
        return copy;
    }
}
