/*
 * Keeps a foreground flag and a list of observers; onAppForeground and onAppBackground update the
 * flag before calling each observer in registration order.
 */
package appstate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes app foreground / background changes on to its observers. */
public class AppStateMonitor {
    /**
     * Copy-on-write lets an observer register or unregister from inside a callback; the running
     * loop keeps iterating its snapshot.
     */
    private final List<AppStateObserver> observers = new CopyOnWriteArrayList<>();
    private boolean foreground;

    public void registerObserver(AppStateObserver observer) {
        // Null and already registered observers are ignored, so none is called twice per change.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(AppStateObserver observer) {
        observers.remove(observer);
    }

    public boolean isForeground() {
        return foreground;
    }

    public void onAppForeground() {
        foreground = true;
        for (AppStateObserver observer : observers) {
            observer.onForeground();
        }
    }

    public void onAppBackground() {
        foreground = false;
        for (AppStateObserver observer : observers) {
            observer.onBackground();
        }
    }
}
