// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

/**
 * Common part of the effects placed on a timeline (captions, stickers, timeline video effects): their
 * span [inPoint, outPoint) and z value.
 */
public class NvsTimelineObject extends NvsFx {
    protected long inPoint;
    protected long outPoint;
    protected float zValue;
    protected boolean clipAffinityEnabled = true;

    NvsTimelineObject(long inPoint, long duration) {
        this.inPoint = inPoint;
        this.outPoint = inPoint + duration;
    }

    public long getInPoint() { return inPoint; }
    public long getOutPoint() { return outPoint; }
    public long changeInPoint(long newInPoint) { inPoint = newInPoint; return inPoint; }
    public long changeOutPoint(long newOutPoint) { outPoint = newOutPoint; return outPoint; }
    public void movePosition(long offset) { inPoint += offset; outPoint += offset; }
    public void setZValue(float zValue) { this.zValue = zValue; }
    public float getZValue() { return zValue; }
    public void setClipAffinityEnabled(boolean enabled) { clipAffinityEnabled = enabled; }
    public boolean getClipAffinityEnabled() { return clipAffinityEnabled; }
}
