package com.veltatix.engine.bean;

/**
 * A clip animation's span as the engine bean keeps it: in and out point, trim in and out, and
 * whether it is flipped. editor.timeline.AnimationInfo copies from it.
 */
public class ClipAnimationSpan {
    public long inPoint;
    public long trimIn;
    public boolean flipped;
    public long outPoint;
    public long trimOut;

    public long getInPoint() {
        return inPoint;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public long getTrimOut() {
        return trimOut;
    }
}
