package observer;

/**
 * Listener of the undo/redo history: told when the undo or redo stack becomes empty or not.
 */
public interface Observer {
    void onUndoChanged(boolean empty);

    void onRedoChanged(boolean empty);
}
