/*
 * Callback interface through which an Event is delivered to a listener.
 */
package app.history;

import records.HistoryRecord;
import observer.Observable2;
import observer.Observer;
import editor.EditorManager;
import com.veltatix.base.utils.LogUtils;

import asset.DataProvider;
import asset.RecordDao;
import asset.RecordEntity;

import java.util.ArrayDeque;
import java.util.UUID;

public class CursorHistory implements History {
    // 撤销栈
    public final ArrayDeque<HistoryRecord> undoStack = new ArrayDeque<>();
    // 重做栈
    public final ArrayDeque<HistoryRecord> redoStack = new ArrayDeque<>();
    // 当前快照
    public HistoryRecord current;
    // 撤销栈是否为空
    public boolean undoEmpty = true;
    // 重做栈是否为空
    public boolean redoEmpty = false;
    // 快照存储
    public final RecordDao store = DataProvider.getInstance().getRecordDao();
    // 观察者
    public final Observable2 observers = new Observable2();

    public CursorHistory() { }

    /**
     * Holder idiom: the shared instance is built on first use of this nested class, which the JVM
     * initialises once under its class-init lock.
     */
    public final static class CursorHistoryHolder {
        public static final History instance = new CursorHistory();

        public static History get() {
            return instance;
        }
    }

    @Override
    public void addObserver(Observer observer) {
        // Null observers are ignored, and registration exceptions are only logged, never thrown to
        // the caller.
        try {
            if (observer != null) {
                observers.registerObserver(observer);
            }
        } catch (Exception e){
            LogUtils.e(e);
        }
    }

    @Override
    public void removeObserver(Observer observer) {
        try {
            if (observer != null) {
                observers.unregisterObserver(observer);
            }
        } catch (Exception e){
            LogUtils.e(e);
        }
    }

    public static History getInstance() {
        return CursorHistoryHolder.get();
    }

    @Override
    public boolean canUndo() {
        return undoStack.size() > 0;
    }

    @Override
    public RecordEntity undo() {
        // Without a current snapshot, undo returns null and touches neither stacks nor flags.
        if (current == null) {
            return null;
        }

        if (undoStack.isEmpty()) {
            if (!undoEmpty) {
                undoEmpty = true;
                notifyUndoChanged();
            }

            return null;
        }

        // Example: after snapshots A, B, C, current is C and undoStack holds B then A. Undo pushes
        // C onto redo, makes B current and returns B's stored entity.
        redoStack.push(current);
        if (redoEmpty) {
            redoEmpty = false;
            notifyRedoChanged();
        }

        current = undoStack.pop();
        if (undoStack.isEmpty() && !undoEmpty) {
            undoEmpty = true;
            notifyUndoChanged();
        }

        return loadRecord(current);
    }

    @Override
    public RecordEntity redo() {
        if (redoStack.isEmpty() || current == null) {
            return null;
        }

        undoStack.push(current);
        if (undoEmpty) {
            undoEmpty = false;
            notifyUndoChanged();
        }

        current = redoStack.pop();
        if (redoStack.isEmpty() && !redoEmpty) {
            redoEmpty = true;
            notifyRedoChanged();
        }

        return loadRecord(current);
    }

    @Override
    public void snapshot() {
        // createRecord returns null when the record cannot be stored; the history then stays as is.
        HistoryRecord record = createRecord();
        if (record == null) {
            return;
        }

        // On the first snapshot current is null, so only current is set and the undo stack stays
        // empty.
        if (current != null) {
            undoStack.push(current);
        }

        current = record;
        if (undoEmpty && !undoStack.isEmpty()) {
            undoEmpty = false;
            notifyUndoChanged();
        }
        // Keeps the flag equal to the stack state even when no notification was due above.
        undoEmpty = undoStack.isEmpty();

        // redoEmpty starts false, so the first snapshot also sends one redo-empty notification.
        redoStack.clear();
        if (!redoEmpty) {
            redoEmpty = true;
            notifyRedoChanged();
        }
    }

    @Override
    public void destroy() {
        undoStack.clear();
        redoStack.clear();
        current = null;
        if (!undoEmpty) {
            undoEmpty = true;
            notifyUndoChanged();
        }

        try {
            if (store != null) {
                store.deleteAll();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    // 新建快照
    public final HistoryRecord createRecord() {
        // Each call stores a new row keyed by a random UUID. A null result means nothing was
        // stored.
        RecordEntity entity = new RecordEntity();
        entity.setId(UUID.randomUUID().toString());
        entity.setData(EditorManager.getInstance().getSnapshotData());
        try {
            store.insert(entity);
        } catch (Exception e) {
            LogUtils.e(e);
            // 插入失败且记录已存在时改为更新
            try {
                if (store.query(entity.getId()) != null ) {
                    store.update(entity);
                } else {
                    return null;
                }
            } catch (Exception e2) {
                LogUtils.e(e2);
                return null;
            }
        }

        return new HistoryRecord().setId(entity.getId());
    }

    public final RecordEntity loadRecord(HistoryRecord record) {
        try {
            // A null record or any query exception gives null.
            return record != null ? store.query(record.getId()) : null;
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return null;
    }

    // 通知撤销栈发生变化
    public final void notifyUndoChanged() {
        // Sends the flag's current value, so callers update the flag first.
        observers.notifyUndoChanged(undoEmpty);
    }

    // 通知重做栈发生变化
    public final void notifyRedoChanged() {
        observers.notifyRedoChanged(redoEmpty);
    }
}
