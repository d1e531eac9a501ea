/*
 * Abstract base for asset sources that map an aspect ratio to type codes, run paged asset queries
 * and load categories, reporting every outcome through callbacks. The AssetPlugin field is state
 * shared with subclasses, which read it through getPlugin(), so it must be set before any query
 * that depends on it.
 */
package asset.source;

import android.content.Context;

import app.net2.BaseResponse;
import app.net2.RequestCallback;
import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.asset.bean.AssetList;

import java.util.List;

import plugin.AssetPlugin;

public abstract class AssetSource {
    public AssetPlugin plugin;

    public AssetPlugin getPlugin() {
        return plugin;
    }

    public void setPlugin(AssetPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Each subclass in this document returns a two-element array.
     */
    public abstract int[] getTypesForRatio(float ratio);

    public abstract void queryAssets(String token, AssetFilter filter, int type, int order, int page, int pageCount, RequestCallback<AssetList> callback);

    public abstract String getCategoryName(Context context, int type);

    public abstract void fetchCategories(AssetFilter filter, CategoryCallback callback);

    public interface ResponseCallback<T> {
        void onSuccess(BaseResponse<T> response);

        void onFailure(BaseResponse<T> response);
    }

    public interface CategoryCallback {
        void onLoaded(List<AssetInfo> supplies);

        void onEmpty();
    }
}
