/*
 * Asset source that takes its plugin from the PluginRegistry singleton and sends queries through
 * AssetManager.queryDefaultAssets. A query first runs with the given userId. When the success
 * response carries code -2, the query is repeated once through queryWithPlugin, which asks the
 * plugin for a token, caches it against a non-empty userId and queries again with that token.
 * Failures from either step go straight to the caller's callback, and a null callback is tolerated
 * throughout.
 */
package asset.source;

import android.content.Context;
import android.text.TextUtils;

import app.net2.BaseResponse;
import app.net2.RequestCallback;
import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetList;

import plugin.AssetPlugin;
import registry.PluginRegistry;

public class DefaultPluginAssetSource extends AssetSource {

    public DefaultPluginAssetSource() {
        // The plugin is fixed at construction; if the registry returns none, queryWithPlugin later
        // reports failure with an empty response.
        setPlugin(PluginRegistry.getInstance().getPlugin());
    }

    public static void retryQueryWithPlugin(DefaultPluginAssetSource pluginAssetSource, String userId, AssetFilter filter, int aspectRatio, int page, int pageCount, RequestCallback<AssetList> c) {
        pluginAssetSource.queryWithPlugin(userId, filter, aspectRatio, page, pageCount, c);
    }

    @Override
    public int[] getTypesForRatio(float ratio) {
        // Only the first slot is set, so the result is {7807, 0} for every ratio, the second slot
        // keeping Java's default zero.
        int[] res = new int[2];
        res[0] = 7807;
        return res;
    }

    @Override
    public void queryAssets(String userId, AssetFilter filter, int aspectRatio, int ratioFlag, int page, int pageCount, final RequestCallback<AssetList> c) {
        final AssetManager manager = AssetManager.getInstance();
        manager.queryDefaultAssets(userId, filter, aspectRatio, page, pageCount, new RequestCallback<AssetList>() {
            @Override
            public void onSuccess(BaseResponse<AssetList> response) {
                // Only success responses are checked for code -2, so failures pass through with no
                // retry. The retry hands c over directly, so a second -2 is not retried again.
                if (null != response && response.getCode() == -2) {
                    retryQueryWithPlugin(DefaultPluginAssetSource.this, userId, filter, aspectRatio, page, pageCount, c);
                } else {
                    if (null != c) {
                        c.onSuccess(response);
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<AssetList> response) {
                if (null != c) {
                    c.onFailure(response);
                }
            }
        });
    }

    @Override
    public String getCategoryName(Context context, int type) {
        return "";
    }

    @Override
    public void fetchCategories(AssetFilter filter, final CategoryCallback assetCallback) {
        // The null token means categories are fetched without a plugin token.
        AssetManager.getInstance().fetchCategories(null, filter, assetCallback);
    }

    public final void queryWithPlugin(String userId, AssetFilter filter, int aspectRatio, int page, int pageCount,
                                      final RequestCallback<AssetList> callback) {
        AssetPlugin plugin = getPlugin();
        if (null != plugin) {
            plugin.requestToken(new AssetPlugin.TokenCallback() {
                @Override
                public void onToken(String token) {
                    // An empty userId skips caching, but the query still runs with the new token.
                    if (!TextUtils.isEmpty(userId)) {
                        AssetManager.getInstance().cacheToken(userId, token);
                    }
                    AssetManager manager = AssetManager.getInstance();
                    manager.queryDefaultAssets(token, filter, aspectRatio, page, pageCount, callback);
                }

                @Override
                public void onError(int code) {
                    if (null != callback) {
                        BaseResponse<AssetList> response = new BaseResponse<>();
                        response.setCode(code);
                        callback.onFailure(response);
                    }
                }
            });
        } else {
            if (null != callback) {
                callback.onFailure(new BaseResponse<AssetList>());
            }
        }
    }
}
