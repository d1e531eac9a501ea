/*
 * Undo/redo history with no separate current snapshot: each snapshot is pushed straight onto the
 * undo stack. Snapshot data is the id that CommandManager.saveHolder() returns, stored under a
 * random UUID through the record DAO. Undo and redo move one id between the stacks and return that
 * same record's stored entity. Observers hear undo and redo emptiness changes. destroy also clears
 * stored rows and the command cache directory.
 */
package app.history;

import android.text.TextUtils;

import records.HistoryRecord;
import observer.Observable2;
import observer.Observer;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.command.CommandManager;

import asset.DataProvider;
import asset.RecordDao;
import asset.RecordEntity;

import java.util.ArrayDeque;
import java.util.UUID;

/**
 * @Description: 基于栈实现的撤销
 */
public class StackHistory implements History {
    // 撤销栈
    public final ArrayDeque<HistoryRecord> undoStack = new ArrayDeque<>();
    // 重做栈
    public final ArrayDeque<HistoryRecord> redoStack = new ArrayDeque<>();
    // 撤销栈是否为空
    public boolean undoEmpty = true;
    // 重做栈是否为空
    public boolean redoEmpty = false;
    // 快照存储
    public final RecordDao store = DataProvider.getInstance().getRecordDao();
    // 观察者
    public final Observable2 observers = new Observable2();

    public StackHistory() { }

    /**
     * Holder idiom: the single instance is created once, when this nested class is first
     * initialised.
     */
    public final static class StackHistoryHolder {
        public static final History instance = new StackHistory();

        public static History get() {
            return instance;
        }
    }

    @Override
    public void addObserver(Observer observer) {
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
        return StackHistoryHolder.get();
    }

    @Override
    public boolean canUndo() {
        return undoStack.size() > 0;
    }

    @Override
    public RecordEntity undo() {
        // If the stack is empty, the flag is corrected and observers are notified only when it was
        // stale, then null is returned.
        if (undoStack.isEmpty()) {
            if (!undoEmpty) {
                undoEmpty = true;
                notifyUndoChanged();
            }

            return null;
        }

        // Example: after snapshots A then B, the undo stack holds B over A. Undo pops B, moves it
        // to redo and returns B's entity, not A's.
        HistoryRecord record = undoStack.pop();
        if (undoStack.isEmpty() && !undoEmpty) {
            undoEmpty = true;
            notifyUndoChanged();
        }

        if (record == null) {
            return null;
        }

        // The undone record moves to redo, so a later redo returns the same entity again.
        redoStack.push(record);
        if (redoEmpty) {
            redoEmpty = false;
            notifyRedoChanged();
        }

        return loadRecord(record);
    }

    @Override
    public RecordEntity redo() {
        if (redoStack.isEmpty() ) {
            return null;
        }

        // Redo pops the top redo record, puts it back on the undo stack and returns its entity.
        HistoryRecord record = redoStack.pop();
        if (redoStack.isEmpty() && !redoEmpty) {
            redoEmpty = true;
            notifyRedoChanged();
        }

        if (record == null) {
            return null;
        }

        undoStack.push(record);
        if (undoEmpty) {
            undoEmpty = false;
            notifyUndoChanged();
        }

        return loadRecord(record);
    }

    @Override
    public void snapshot() {
        HistoryRecord record = createRecord();
        if (record == null) {
            return;
        }

        // Unlike undo and redo, snapshot notifies both observers on every call, whether or not the
        // flags changed.
        undoStack.push(record);
        undoEmpty = false;
        notifyUndoChanged();

        // A new snapshot discards all redo history.
        redoStack.clear();
        redoEmpty = true;
        notifyRedoChanged();
    }

    @Override
    public void destroy() {
        undoStack.clear();
        redoStack.clear();

        try {
            if (store != null) {
                store.deleteAll();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        // Besides the DAO rows, the command cache directory is deleted too.
        CommandManager.getInstance().deleteCacheDir();
    }

    // 新建快照
    public final HistoryRecord createRecord() {
        // A null or empty save id means there is nothing to record, so no row is written and
        // snapshot does nothing.
        String saveId = CommandManager.getInstance().saveHolder();
        if (TextUtils.isEmpty(saveId)) {
            return null;
        }
        RecordEntity entity = new RecordEntity();
        entity.setId(UUID.randomUUID().toString());
        entity.setData(saveId);
        try {
            store.insert(entity);
        } catch (Exception e) {
            LogUtils.e(e);
            // 插入失败且记录已存在时改为更新
            try {
                // After a failed insert, the row is updated only if it exists; otherwise no
                // record is returned.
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
            // A null record or any query exception yields null.
            return record != null ? store.query(record.getId()) : null;
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return null;
    }

    // 通知撤销栈发生变化
    public final void notifyUndoChanged() {
        observers.notifyUndoChanged(undoEmpty);
    }

    // 通知重做栈发生变化
    public final void notifyRedoChanged() {
        observers.notifyRedoChanged(redoEmpty);
    }
}
