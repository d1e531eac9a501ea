package asset;

/**
 * A stored history snapshot: its random key and the snapshot data (a save id or serialized state).
 */
public class RecordEntity {
    private String id;
    private String data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
