package download;

import com.veltatix.net.model.Progress;

import java.io.File;

/** Listener of one download, known by its tag: start, progress, pause, error and the file. */
public abstract class ProgressCallback {
    public final Object tag;

    public ProgressCallback(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onUpdate(Progress progress);

    public abstract void onPause(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);
}
