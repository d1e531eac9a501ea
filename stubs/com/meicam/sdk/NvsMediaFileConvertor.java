// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

/**
 * Converts media files (e.g. reversing a video). The stand-in converts nothing: it starts no task, so
 * no callback fires.
 */
public class NvsMediaFileConvertor {
    public interface MeidaFileConvertorCallback {
        void onProgress(long taskId, float progress);

        void onFinish(long taskId, String srcFile, String dstFile, int errorCode);

        void notifyAudioMuteRage(long taskId, long startTime, long endTime);
    }

    private MeidaFileConvertorCallback callback;

    public void setMeidaFileConvertorCallback(MeidaFileConvertorCallback callback, boolean callbackInUiThread) {
        this.callback = callback;
    }

    public void cancelTask(long taskId) {
    }

    public void release() {
        callback = null;
    }

    /** No task starts without the native engine: -1. */
    public long convertMeidaFile(String srcFilePath, String dstFilePath, boolean isReverseConvert, long fromPosition,
                                 long toPosition, java.util.Hashtable<String, Object> options) {
        return -1;
    }
}
