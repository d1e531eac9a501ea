// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

public class NvsPosition2D {
    public float x;
    public float y;

    public NvsPosition2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
