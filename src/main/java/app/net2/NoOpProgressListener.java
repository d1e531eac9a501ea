/*
 * A ProgressCallback that ignores every start, update, pause, error and finish event, so it can be
 * passed wherever such a callback is required.
 */
package app.net2;

import com.veltatix.net.model.Progress;

import java.io.File;

import download.ProgressCallback;

public class NoOpProgressListener extends ProgressCallback {
    /**
     * obj is passed unchanged to the superclass constructor.
     */
    public NoOpProgressListener(Object obj) {
        super(obj);
    }

    @Override 
    public void onError(Progress progress) {
    }

    @Override 
    public void onFinish(File file, Progress progress) {
    }

    @Override 
    public void onPause(Progress progress) {
    }

    @Override 
    public void onStart(Progress progress) {
    }

    @Override 
    public void onUpdate(Progress progress) {
    }
}
