package asset.source;

import android.content.Context;

/**
 * The editor's asset manager; init() gives it the application context before asset lookups.
 */
public class AssetManager {
    private static volatile AssetManager instance;
    private Context context;

    private AssetManager() {
    }

    public static AssetManager getInstance() {
        if (instance == null) {
            synchronized (AssetManager.class) {
                if (instance == null) {
                    instance = new AssetManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
