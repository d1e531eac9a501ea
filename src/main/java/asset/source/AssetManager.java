package asset.source;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.asset.bean.AssetList;
import com.veltatix.myvideo.VeltatixResources;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.net2.BaseResponse;
import app.net2.RequestCallback;
import asset.AssetLoader;
import editor.AssetPackageManagerWrapper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The editor's asset manager: it asks the app's server, through {@link AssetLoader}, for pages of
 * assets (type, category, kind, aspect ratio), marks the ones installed here, downloads an asset's package and installs it with
 * the engine. Answers come on the main thread; init() gives it the application context first.
 */
public class AssetManager {
    private static volatile AssetManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> tokens = new HashMap<>();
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

    /** Told how a download goes: progress 0..100, then done or failed. */
    public interface DownloadListener {
        void onProgress(int progress);

        void onFinished(AssetInfo assetInfo);

        void onFailed(AssetInfo assetInfo);
    }

    public void cacheToken(String userId, String token) {
        tokens.put(userId, token);
    }

    /** A page of assets for any aspect ratio. */
    public void queryDefaultAssets(String token, AssetFilter filter, int aspectRatio, int page, int pageCount,
                                   RequestCallback<AssetList> callback) {
        queryAssets(token, filter, aspectRatio, 0, page, pageCount, callback);
    }

    /**
     * A page (from 0) of the assets the filter names that suit the aspect ratio (a flag set, 0 for
     * all); ratioFlag 1 asks only for the ones the user owns. The request goes through the app's
     * {@link AssetLoader}; a request that fails is not answered.
     */
    public void queryAssets(String token, AssetFilter filter, int aspectRatio, int ratioFlag, int page, int pageCount,
                            RequestCallback<AssetList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(filter == null ? 0 : filter.type));
        params.put("category", String.valueOf(filter == null ? 0 : filter.category));
        params.put("kind", String.valueOf(filter == null ? 0 : filter.kind));
        params.put("aspectRatio", String.valueOf(aspectRatio));
        params.put("purchased", String.valueOf(ratioFlag));
        params.put("pageNo", String.valueOf(page + 1));
        params.put("pageSize", String.valueOf(pageCount));
        if (!TextUtils.isEmpty(token)) {
            params.put("assetToken", token);
        }
        if (AssetLoader.loader == null) {
            if (callback != null) callback.onFailure(new BaseResponse<>());
            return;
        }
        AssetLoader.loader.load(params, list -> {
            if (list.realAssetList != null) {
                for (AssetInfo info : list.realAssetList) {
                    markInstalled(info);
                }
            }
            BaseResponse<AssetList> response = new BaseResponse<>();
            response.setCode(0);
            response.setData(list);
            if (callback != null) callback.onSuccess(response);
        });
    }

    /** The assets of the filter's category (its supplies); none: onEmpty. */
    public void fetchCategories(String token, AssetFilter filter, AssetSource.CategoryCallback callback) {
        queryAssets(token, filter, 0, 0, 0, 100, new RequestCallback<AssetList>() {
            @Override
            public void onSuccess(BaseResponse<AssetList> response) {
                List<AssetInfo> supplies = response.getData() == null ? null : response.getData().realAssetList;
                if (callback == null) return;
                if (supplies == null || supplies.isEmpty()) callback.onEmpty();
                else callback.onLoaded(supplies);
            }

            @Override
            public void onFailure(BaseResponse<AssetList> response) {
                if (callback != null) callback.onEmpty();
            }
        });
    }

    /** The hint an empty asset list shows. */
    public String getEmptyHint(Context context, int assetType) {
        return context.getString(VeltatixResources.string.veltatix_edit_nb_empty);
    }

    /** The hint a list shows when loading failed with the given code (0: nothing came). */
    public String getErrorHint(Context context, int error) {
        return context.getString(error == 0 ? VeltatixResources.string.veltatix_edit_nb_empty
                : VeltatixResources.string.veltatix_edit_asset_loadfailed);
    }

    /** Drops the answers of requests still running. */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Downloads the asset's package into the app's files and installs it with the engine; the asset
     * then keeps its path and counts as downloaded at its version.
     */
    public void downloadAsset(AssetInfo assetInfo, DownloadListener listener) {
        executor.execute(() -> {
            File dir = new File(appContext().getFilesDir(), "assets/" + assetInfo.getType());
            String url = assetInfo.getDownloadUrl();
            String name = url == null ? "" : url.replaceFirst("[?#].*", "");
            name = name.substring(name.lastIndexOf('/') + 1);
            String suffix = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
            File target = new File(dir, assetInfo.getPackageId() + suffix);
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("download failed: " + response.code());
                }
                dir.mkdirs();
                try (InputStream in = response.body().byteStream()) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (Exception e) {
                mainHandler.post(() -> {
                    assetInfo.setDownloadProgress(101);
                    listener.onFailed(assetInfo);
                });
                return;
            }
            mainHandler.post(() -> {
                listener.onProgress(100);
                AssetPackageManagerWrapper.getInstance().installAssetPackage(target.getAbsolutePath(), null,
                        assetInfo.getType(), new StringBuilder());
                assetInfo.setAssetPath(target.getAbsolutePath());
                assetInfo.setHadDownloaded(true);
                assetInfo.setLocalVersion(assetInfo.getVersion());
                assetInfo.setDownloadProgress(-1);
                readInstalled().removeIf(info -> TextUtils.equals(info.getPackageId(), assetInfo.getPackageId()));
                installedAssets.add(assetInfo);
                installed().edit().putString(assetInfo.getPackageId(),
                        assetInfo.getVersion() + "|" + target.getAbsolutePath()).apply();
                listener.onFinished(assetInfo);
            });
        });
    }

    private SharedPreferences installed() {
        return appContext().getSharedPreferences("installed_assets", Context.MODE_PRIVATE);
    }

    /** The context init() gave, else the application's. */
    private Context appContext() {
        return context != null ? context : com.veltatix.base.utils.ActivityUtils.getApp();
    }

    /** Marks an asset installed here as downloaded, with its local version and path. */
    public void markInstalled(AssetInfo info) {
        String record = info.getPackageId() == null ? null : installed().getString(info.getPackageId(), null);
        if (record != null) {
            String[] parts = record.split("\\|", 2);
            info.setHadDownloaded(true);
            info.setLocalVersion(Integer.parseInt(parts[0]));
            info.setAssetPath(parts[1]);
        }
    }

    /** The packages downloadAsset installed with the engine, one entry each. */
    private final List<AssetInfo> installedAssets = new java.util.ArrayList<>();
    private boolean installedRead;

    /** The installed list, first filled from the preferences' records of earlier runs. */
    private List<AssetInfo> readInstalled() {
        if (!installedRead) {
            installedRead = true;
            for (String packageId : installed().getAll().keySet()) {
                AssetInfo info = new AssetInfo();
                info.setPackageId(packageId);
                markInstalled(info);
                info.setVersion(info.getLocalVersion());
                // downloadAsset keeps each type's packages in a folder named by the type
                info.setType(Integer.parseInt(new File(info.getAssetPath()).getParentFile().getName()));
                installedAssets.add(info);
            }
        }
        return installedAssets;
    }

    /** The installed assets of a type. */
    public List<AssetInfo> getInstalledAssets(int type) {
        List<AssetInfo> result = new java.util.ArrayList<>();
        for (AssetInfo info : readInstalled()) {
            if (info.getType() == type) {
                result.add(info);
            }
        }
        return result;
    }

    /** The installed asset of a type with this package id; null if none. */
    public AssetInfo getAssetByPackageId(String packageId, int type) {
        for (AssetInfo info : getInstalledAssets(type)) {
            if (packageId != null && packageId.equals(info.getPackageId())) {
                return info;
            }
        }
        return null;
    }
}
