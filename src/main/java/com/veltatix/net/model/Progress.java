package com.veltatix.net.model;

/**
 * The state of one download: where it goes, how much of it has arrived (fraction 0..1) and its
 * status.
 */
public class Progress {
    public String tag;
    public String url;
    public String filePath;
    public String fileName;
    /** OkHttp's -1 when the length is unknown. */
    public long totalSize = -1;
    public long currentSize;
    public float fraction;
    public int status;

    /** Adds len bytes to the progress, works out the fraction and hands it to the listener. */
    public static Progress changeProgress(Progress progress, long len, Listener listener) {
        progress.currentSize += len;
        progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
        if (listener != null) {
            listener.onChanged(progress);
        }
        return progress;
    }

    public interface Listener {
        void onChanged(Progress progress);
    }
}
