/*
 * Contract for an undo/redo history: observers, snapshots, stepping through stored RecordEntity
 * values, teardown.
 */
package app.history;

import observer.Observer;
import asset.RecordEntity;

/**
 * @Description: 动作记录接口
 */
public interface History {

    void addObserver(Observer observer);

    void removeObserver(Observer observer);

    boolean canUndo();

    RecordEntity undo();

    RecordEntity redo();

    void snapshot();

    void destroy();
}
