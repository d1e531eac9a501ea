package com.veltatix.engine.bean;

/**
 * A clip animation's span as the engine bean keeps it: in and out point, trim in and out, and
 * whether it is flipped. editor.timeline.AnimationInfo copies from it.
 */
public class a_2 {
    public long inPoint;
    public long trimIn;
    public boolean flipped;
    public long outPoint;
    public long trimOut;

    public long a() {
        return inPoint;
    }

    public long b() {
        return trimIn;
    }

    public boolean c() {
        return flipped;
    }

    public long d() {
        return outPoint;
    }

    public long e() {
        return trimOut;
    }
}
