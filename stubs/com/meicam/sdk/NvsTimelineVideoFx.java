// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

public class NvsTimelineVideoFx extends NvsTimelineObject {
    private final String fxId;
    private final boolean builtin;

    NvsTimelineVideoFx(long inPoint, long duration, String fxId, boolean builtin) {
        super(inPoint, duration);
        this.fxId = fxId;
        this.builtin = builtin;
    }

    public String getBuiltinTimelineVideoFxName() { return builtin ? fxId : null; }
    public String getTimelineVideoFxPackageId() { return builtin ? null : fxId; }
}
