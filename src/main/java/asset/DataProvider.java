/*
 * One process-wide instance hands out a single in-memory RecordDao. Records map an id to a data
 * string in a ConcurrentHashMap, so every caller shares them and they last only as long as the
 * process.
 */
package asset;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives the history its snapshot store. Snapshots live for the editing session only (the history
 * clears them on destroy), so they are kept in memory.
 */
public class DataProvider {
    private static final DataProvider INSTANCE = new DataProvider();

    private final RecordDao recordDao = new MemoryRecordDao();

    public static DataProvider getInstance() {
        return INSTANCE;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    private static final class MemoryRecordDao implements RecordDao {
        private final Map<String, String> rows = new ConcurrentHashMap<>();

        @Override
        public void insert(RecordEntity entity) {
            // putIfAbsent makes the check and the store one step, so a second insert with the same
            // id throws instead of overwriting. Null data is stored as an empty string, so query
            // returns "" and not null.
            if (rows.putIfAbsent(entity.getId(), entity.getData() == null ? "" : entity.getData()) != null) {
                throw new IllegalStateException("record " + entity.getId() + " exists");
            }
        }

        @Override
        public void update(RecordEntity entity) {
            // An unknown id is ignored rather than added.
            if (rows.containsKey(entity.getId())) {
                rows.put(entity.getId(), entity.getData() == null ? "" : entity.getData());
            }
        }

        @Override
        public RecordEntity query(String id) {
            // A null id yields null, because ConcurrentHashMap.get would throw on null.
            String data = id == null ? null : rows.get(id);
            if (data == null) {
                return null;
            }
            // Each query builds a new entity, so changing it does not alter the stored data until
            // update is called.
            RecordEntity entity = new RecordEntity();
            entity.setId(id);
            entity.setData(data);
            return entity;
        }

        @Override
        public void deleteAll() {
            rows.clear();
        }
    }
}
