/*
 * Keeps an ordered list of history observers and tells each one, newest registration first, when
 * the undo or redo stack becomes empty or non-empty. Every method locks on the instance, so
 * registering, unregistering and notifying never interleave. A null or repeated registration
 * throws, and unregistering an unknown observer does nothing.
 */
package observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the history observers and forwards the undo/redo stack changes to each of them.
 */
public class Observable2 {
    private final List<Observer> observers = new ArrayList<>();

    public synchronized void registerObserver(Observer observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The observer is null.");
        }
        if (observers.contains(observer)) {
            throw new IllegalStateException("Observer " + observer + " is already registered.");
        }
        observers.add(observer);
    }

    public synchronized void unregisterObserver(Observer observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The observer is null.");
        }
        observers.remove(observer);
    }

    public synchronized void notifyUndoChanged(boolean empty) {
        // Walks back to front by index, so an observer that unregisters itself inside its callback
        // doesn't disturb the loop.
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onUndoChanged(empty);
        }
    }

    public synchronized void notifyRedoChanged(boolean empty) {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onRedoChanged(empty);
        }
    }
}
