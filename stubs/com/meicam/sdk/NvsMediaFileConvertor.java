// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled; a conversion copies the file unchanged.
package com.meicam.sdk;

/**
 * Converts media files (e.g. reversing a video). The stand-in transcodes nothing: a conversion copies
 * the source to the destination and reports progress and the end to the callback.
 */
public class NvsMediaFileConvertor {
    public interface MeidaFileConvertorCallback {
        void onProgress(long taskId, float progress);

        void onFinish(long taskId, String srcFile, String dstFile, int errorCode);

        void notifyAudioMuteRage(long taskId, long startTime, long endTime);
    }

    private MeidaFileConvertorCallback callback;
    private boolean callbackInUiThread;

    public void setMeidaFileConvertorCallback(MeidaFileConvertorCallback callback, boolean callbackInUiThread) {
        this.callback = callback;
        this.callbackInUiThread = callbackInUiThread;
    }

    public void cancelTask(long taskId) {
    }

    public void release() {
        callback = null;
    }

    private long lastTaskId;

    /**
     * Copies a readable source file to dstFilePath (nothing is transcoded, reversed or trimmed) and
     * answers the task's id; the callback hears progress, then the end (error code 0, or 1 when the copy
     * fails), on the main thread when asked. -1 (no task) for a source that can't be read.
     */
    public long convertMeidaFile(String srcFilePath, String dstFilePath, boolean isReverseConvert, long fromPosition,
                                 long toPosition, java.util.Hashtable<String, Object> options) {
        java.io.File src = srcFilePath == null ? null : new java.io.File(srcFilePath);
        if (src == null || !src.isFile() || !src.canRead() || dstFilePath == null) {
            return -1;
        }
        long taskId = ++lastTaskId;
        MeidaFileConvertorCallback listener = callback;
        Runnable task = () -> {
            int error = 0;
            try {
                java.io.File dst = new java.io.File(dstFilePath);
                if (dst.getParentFile() != null) {
                    dst.getParentFile().mkdirs();
                }
                java.nio.file.Files.copy(src.toPath(), dst.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } catch (java.io.IOException e) {
                error = 1;
            }
            int result = error;
            Runnable report = () -> {
                if (listener != null) {
                    listener.onProgress(taskId, 1f);
                    listener.onFinish(taskId, srcFilePath, dstFilePath, result);
                }
            };
            if (callbackInUiThread) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(report);
            } else {
                report.run();
            }
        };
        new Thread(task, "NvsMediaFileConvertor").start();
        return taskId;
    }
}
