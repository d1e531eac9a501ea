package callback;

import com.veltatix.net.model.Progress;

import java.io.File;

/**
 * Listener of one file download, known by its tag: its start, its progress, the file or the error.
 */
public class FileDownloadCallback {
    public final Object tag;

    public FileDownloadCallback(Object tag) {
        this.tag = tag;
    }

    public void onStart(Progress progress) {
    }

    public void onProgress(Progress progress) {
    }

    public void onSuccess(File file, Progress progress) {
    }

    public void onError(Progress progress) {
    }
}
