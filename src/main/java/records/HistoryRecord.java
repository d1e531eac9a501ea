package records;

/**
 * One entry of the undo/redo history: only the key of the snapshot row kept in the record store.
 */
public class HistoryRecord {
    private String id;

    public String getId() {
        return id;
    }

    public HistoryRecord setId(String id) {
        this.id = id;
        return this;
    }
}
