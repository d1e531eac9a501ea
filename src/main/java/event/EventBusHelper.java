/*
 * Fans the video engine's callbacks out to the registered AssetInstallCallbacks on the main
 * thread. Callers take the one shared instance, register or unregister callbacks, and call the
 * notify method for an engine event. Each notify method wraps its callback call in a small Event
 * lambda and passes it to post. post delivers right away when already on the main thread, or
 * queues the delivery on the main Handler otherwise. The callback list is the shared state, and it
 * may change from any thread.
 */
package event;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.meicam.sdk.NvsTimeline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import observer.AssetInstallCallback;

/**
 * Hands the video engine's events to the registered {@link AssetInstallCallback}s, on the main
 * thread. Listeners that are no longer active are skipped.
 */
public class EventBusHelper {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile EventBusHelper instance;

    private final List<AssetInstallCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBusHelper getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public void register(AssetInstallCallback callback) {
        // Null is ignored and a callback already in the list is not added again, so registering
        // twice still gives one delivery per event.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregister(AssetInstallCallback callback) {
        if (callback != null) {
            callbacks.remove(callback);
        }
    }

    /**
     * Each notify method supplies one of these as a lambda that names the callback method and
     * captures its arguments.
     */
    private interface Event {
        void deliver(AssetInstallCallback callback);
    }

    private void post(final Event event) {
        Runnable dispatch = new Runnable() {
            @Override
            public void run() {
                // Iterates a copy, so a callback that registers or unregisters during delivery
                // affects only later events.
                for (AssetInstallCallback callback : new ArrayList<>(callbacks)) {
                    // An inactive callback is not removed; it stays in the list and is checked
                    // again on the next event.
                    if (callback.isActive()) {
                        event.deliver(callback);
                    }
                }
            }
        };
        // On the main thread the callbacks run before post returns; from any other thread post
        // returns at once and delivery happens later on the main Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch.run();
        } else {
            mainHandler.post(dispatch);
        }
    }

    public void notifyAssetInstalled(final String id, final String path, final int type, final int error) {
        post(c -> c.onFinishAssetPackageInstallation(id, path, type, error));
    }

    public void notifyAssetUpgraded(final String id, final String path, final int type, final int error) {
        post(c -> c.onFinishAssetPackageUpgrading(id, path, type, error));
    }

    public void notifyTimelineLoaded(final NvsTimeline timeline) {
        post(c -> c.onTimelineLoaded(timeline));
    }

    public void notifyTimelineChanged(final NvsTimeline timeline) {
        post(c -> c.onTimelineChanged(timeline));
    }

    public void notifyPlaybackPosition(final NvsTimeline timeline, final long position) {
        post(c -> c.onPlaybackPosition(timeline, position));
    }

    public void notifyPlaybackStateChanged(final int state) {
        post(c -> c.onPlaybackStateChanged(state));
    }

    public void notifyCompileProgress(final NvsTimeline timeline, final int progress) {
        post(c -> c.onCompileProgress(timeline, progress));
    }

    public void notifyCompileFailed(final NvsTimeline timeline) {
        post(c -> c.onCompileFailed(timeline));
    }

    public void notifyCompileCompleted(final NvsTimeline timeline, final boolean isCanceled) {
        post(c -> c.onCompileCompleted(timeline, isCanceled));
    }

    /**
     * This overload passes the encoder kind, error type, info string and flags through to the
     * matching callback method unchanged.
     */
    public void notifyCompileCompleted(final NvsTimeline timeline, final boolean isHardwareEncoder, final int errorType,
                                       final String stringInfo, final int flags) {
        post(c -> c.onCompileCompleted(timeline, isHardwareEncoder, errorType, stringInfo, flags));
    }

    public void notifyImageGrabbed(final Bitmap bitmap, final long time) {
        post(c -> c.onImageGrabbedArrived(bitmap, time));
    }
}
