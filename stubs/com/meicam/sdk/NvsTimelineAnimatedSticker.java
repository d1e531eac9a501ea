// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

public class NvsTimelineAnimatedSticker extends NvsTimelineObject {
    private final String packageId;
    private final String customImagePath;

    NvsTimelineAnimatedSticker(long inPoint, long duration, String packageId, String customImagePath) {
        super(inPoint, duration);
        this.packageId = packageId;
        this.customImagePath = customImagePath;
    }

    public String getAnimatedStickerPackageId() { return packageId; }
    public String getCustomAnimatedStickerImagePath() { return customImagePath; }
}
