// Stand-in for the Meishe video engine SDK (com.meicam.sdk) frame retriever; the native engine cannot run on the JVM.
package com.meicam.sdk;

import android.graphics.Bitmap;

/** Reads frames of a video file. Nothing is decoded: a frame is a plain bitmap of the file's picture size. */
public class NvsVideoFrameRetriever {
    private final NvsAVFileInfo info;

    NvsVideoFrameRetriever(NvsAVFileInfo info) {
        this.info = info;
    }

    public Bitmap getFrameAtTimeWithCustomVideoFrameHeight(long timestamp, int videoFrameHeight) {
        NvsSize size = info.getVideoStreamDimension(0);
        int width = Math.max(1, (int) ((long) size.width * videoFrameHeight / Math.max(1, size.height)));
        return Bitmap.createBitmap(width, Math.max(1, videoFrameHeight), Bitmap.Config.ARGB_8888);
    }

    public void release() {
    }
}
