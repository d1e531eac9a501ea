package callback;

import com.veltatix.net.model.Progress;

/** Listener of a response parser that saves a body of type T: the progress as it is read. */
public interface ProgressCallback<T> {
    void onProgress(Progress progress);
}
