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

    /** Resource packages the engine has installed; the engine stand-in installs none. */
    private final java.util.List<com.veltatix.engine.asset.bean.AssetInfo> installedAssets = new java.util.ArrayList<>();

    /** The installed assets of a type. */
    public java.util.List<com.veltatix.engine.asset.bean.AssetInfo> getInstalledAssets(int type) {
        java.util.List<com.veltatix.engine.asset.bean.AssetInfo> result = new java.util.ArrayList<>();
        for (com.veltatix.engine.asset.bean.AssetInfo info : installedAssets) {
            if (info.getType() == type) {
                result.add(info);
            }
        }
        return result;
    }

    /** The installed asset of a type with this package id; null if none. */
    public com.veltatix.engine.asset.bean.AssetInfo getAssetByPackageId(String packageId, int type) {
        for (com.veltatix.engine.asset.bean.AssetInfo info : getInstalledAssets(type)) {
            if (packageId != null && packageId.equals(info.getPackageId())) {
                return info;
            }
        }
        return null;
    }
}
