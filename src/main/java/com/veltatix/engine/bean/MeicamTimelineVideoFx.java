/*
 * Timeline-level MeicamVideoFx tagged with classType "timelineVideoFx", whose local-data round
 * trip also carries in and out points.
 */
package com.veltatix.engine.bean;

import com.meicam.sdk.NvsVideoFx;
import com.veltatix.engine.local.LMeicamTimelineVideoFx;
import com.veltatix.engine.local.LMeicamVideoFx;

public class MeicamTimelineVideoFx extends MeicamVideoFx {

    public MeicamTimelineVideoFx(NvsVideoFx videoFx, String type, String subType, String desc) {
        super(videoFx, type, subType, desc);
        classType = "timelineVideoFx";
    }

    @Override
    public void setIntensity(float intensity) {
        // Only stores the value in the field; the parent's implementation is not called.
        this.intensity = intensity;
    }

    @Override
    public void recoverFromLocalData(LMeicamVideoFx data) {
        super.recoverFromLocalData(data);
        setCommonRecoverData(data);
        // The cast requires the data to be an LMeicamTimelineVideoFx, otherwise a
        // ClassCastException is thrown.
        LMeicamTimelineVideoFx videoFx = (LMeicamTimelineVideoFx) data;
        setInPoint(videoFx.getInPoint());
        setOutPoint(videoFx.getOutPoint());
    }

    @Override
    public LMeicamTimelineVideoFx parseToLocalData() {
        // Common fields come first, then the span, so the local copy matches what
        // recoverFromLocalData reads.
        LMeicamTimelineVideoFx data = new LMeicamTimelineVideoFx();
        setCommonData(data);
        data.setInPoint(getInPoint());
        data.setOutPoint(getOutPoint());
        return data;
    }

}
