// Stand-in for the Meishe video engine SDK (com.meicam.sdk) frame retriever; the native engine cannot run on the JVM.
package com.meicam.sdk;

/** Reads frames of a video file. Without the native engine no frame is read. */
public class NvsVideoFrameRetriever {
    public android.graphics.Bitmap getFrameAtTimeWithCustomVideoFrameHeight(long timestamp, int videoFrameHeight) {
        return null;
    }

    public void release() {
    }
}
