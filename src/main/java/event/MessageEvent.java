package event;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.download.EventListener2;

/**
 * The editor's events: a panel sends what the user did (a type and what it is about) and the
 * editing screen, registered as a listener, hears it on the main thread.
 */
public final class MessageEvent {
    private static final List<EventListener2> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MessageEvent() {
    }

    public static void register(EventListener2 listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unregister(EventListener2 listener) {
        LISTENERS.remove(listener);
    }

    public static void sendEvent(Object data, int type) {
        Event event = new Event(type, data);
        MAIN.post(() -> {
            for (EventListener2 listener : LISTENERS) {
                listener.onEvent(event);
            }
        });
    }

    public static void sendEvent(int type) {
        sendEvent(null, type);
    }
}
