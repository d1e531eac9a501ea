package app.download;

import event.Event;

/**
 * @Description: 事件监听
 */
public interface EventListener2 {

    /**
     * Single abstract method, so a lambda can implement this listener.
     */
    void onEvent(Event event);
}
