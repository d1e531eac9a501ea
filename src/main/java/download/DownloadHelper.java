/*
 * Adapts a DownloadManager ProgressCallback to a FileDownloadCallback. Start, update and error
 * pass straight through, onFinish becomes onSuccess with the same file and progress, and pause is
 * dropped.
 */
package download;

import com.veltatix.net.model.Progress;

import java.io.File;

import callback.FileDownloadCallback;

/**
 * Downloads a file into a folder for a {@link FileDownloadCallback}.
 */
public final class DownloadHelper {

    private DownloadHelper() {
    }

    public static void download(String url, String tag, String destDir, String fileName, FileDownloadCallback callback) {
        // The tag is handed both to the manager, which writes it into the Progress, and to the
        // ProgressCallback.
        DownloadManager.download(url, tag, destDir, fileName, new ProgressCallback(tag) {
            @Override
            public void onStart(Progress progress) {
                callback.onStart(progress);
            }

            @Override
            public void onUpdate(Progress progress) {
                callback.onProgress(progress);
            }

            // FileDownloadCallback gets no pause event; DownloadManager as shown does not call
            // onPause.
            @Override
            public void onPause(Progress progress) {
            }

            @Override
            public void onError(Progress progress) {
                callback.onError(progress);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                callback.onSuccess(file, progress);
            }
        });
    }
}
