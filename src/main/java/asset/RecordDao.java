package asset;

/**
 * Store of history snapshots, keyed by id.
 */
public interface RecordDao {
    /** Adds a row; throws IllegalStateException when the id is already stored. */
    void insert(RecordEntity entity);

    void update(RecordEntity entity);

    RecordEntity query(String id);

    void deleteAll();
}
