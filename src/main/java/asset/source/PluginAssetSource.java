/*
 * Asset source that turns an aspect ratio into a type code and queries AssetManager, falling back
 * to plugin-issued tokens. When userId is empty and a plugin is set, queryAssets goes straight to
 * the plugin path. Otherwise it queries with userId, and a response with code -2 on either the
 * success or the failure path reruns the query once through queryWithPlugin. queryWithPlugin gets
 * a token from the plugin, caches it under a non-empty userId and queries with it, passing the
 * caller's callback straight through. The constructor leaves the plugin null, so it must be
 * assigned through setPlugin.
 */
package asset.source;

import android.content.Context;
import android.text.TextUtils;

import app.net2.BaseResponse;
import app.net2.RequestCallback;
import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetList;

import plugin.AssetPlugin;

public class PluginAssetSource extends AssetSource {
    /**
     * Values are width over height. getTypesForRatio matches them with isSameRatio's tolerance
     * rather than with ==.
     */
    public static final float RATIO_16_9 = 16 / 9f;
    public static final float RATIO_9_16 = 9 / 16f;
    public static final float RATIO_3_4 = 3 / 4f;
    public static final float RATIO_4_3 = 4 / 3f;
    public static final float RATIO_1_1 = 1f;
    public static final float RATIO_2_1 = 2f;
    public static final float RATIO_1_2 = 1 / 2f;
    public static final float RATIO_7_3 = 7 / 3f;
    public static final float RATIO_3_7 = 3 / 7f;
    /**
     * NO_TYPE fills the second slot for recognised ratios, while FLAG_FALLBACK marks the unmatched
     * case in getTypesForRatio.
     */
    public static final int NO_TYPE = -1;
    public static final int FLAG_NONE = 0;
    public static final int FLAG_FALLBACK = 1;

    public PluginAssetSource() {
    }

    @Override
    public int[] getTypesForRatio(float ratio) {
        int[] res = new int[2];
        // Checks run in this order and the first match wins. The nine constants lie far enough
        // apart that at most one can match within 1e-6. Example: 1.5f (3:2) matches none and
        // yields {7807, FLAG_FALLBACK}.
        if (isSameRatio(ratio, RATIO_16_9)) {
            res[0] = 1;
            res[1] = NO_TYPE;
        } else if (isSameRatio(ratio, RATIO_4_3)) {
            res[0] = 8;
            res[1] = NO_TYPE;
        } else if (isSameRatio(ratio, RATIO_1_1)) {
            res[0] = 2;
            res[1] = NO_TYPE;
        } else if (isSameRatio(ratio, RATIO_3_4)) {
            res[0] = 16;
            res[1] = NO_TYPE;
        } else if (isSameRatio(ratio, RATIO_9_16)) {
            res[0] = 4;
            res[1] = NO_TYPE;
        } else if (isSameRatio(ratio, RATIO_2_1)) {
            res[0] = 32;
            res[1] = NO_TYPE;
        } else if (isSameRatio(ratio, RATIO_1_2)) {
            res[0] = 64;
            res[1] = NO_TYPE;
        } else if (isSameRatio(ratio, RATIO_3_7)) {
            res[0] = 1024;
            res[1] = NO_TYPE;
        } else if (isSameRatio(ratio, RATIO_7_3)) {
            res[0] = 512;
            res[1] = NO_TYPE;
        } else {
            res[0] = 7807;
            res[1] = FLAG_FALLBACK;
        }
        return res;
    }

    @Override
    public void queryAssets(String userId, AssetFilter filter, int aspectRatio, int ratioFlag, int page, int pageCount, RequestCallback<AssetList> c) {
        // An empty userId with a plugin present skips the plain query. With no plugin, even an
        // empty userId is sent to AssetManager as it is.
        if (TextUtils.isEmpty(userId) && getPlugin() != null) {
            queryWithPlugin(userId, filter, aspectRatio, ratioFlag, page, pageCount, c);
        } else {
            AssetManager manager = AssetManager.getInstance();
            manager.queryAssets(userId, filter, aspectRatio, ratioFlag, page, pageCount, new RequestCallback<AssetList>() {
                @Override
                public void onSuccess(BaseResponse<AssetList> response) {
                    // Code -2 triggers a single plugin retry. The retry hands c to AssetManager
                    // directly, so its outcome, including another -2, is not filtered by this
                    // wrapper.
                    if (null != response && response.getCode() == -2) {
                        retryQueryWithPlugin(PluginAssetSource.this, userId, filter, aspectRatio, ratioFlag, page, pageCount, c);
                    } else {
                        if (null == response) {
                            if (null != c) {
                                // A null response is reported as onFailure(null), so callbacks
                                // must accept a null argument.
                                c.onFailure(null);
                            }
                            return;
                        }
                        AssetList data = response.getData();
                        if (null != data) {
                            if (null != c) {
                                // Success is forwarded when the list has elements or assets (AssetManager
                                // fills realAssetList); a list with neither is reported as a failure.
                                if (null != data.elements || null != data.realAssetList) {
                                    c.onSuccess(response);
                                } else {
                                    c.onFailure(response);
                                }
                            }
                        } else {
                            if (null != c) {
                                c.onFailure(response);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(final BaseResponse<AssetList> response) {
                    // The failure path also retries on -2, unlike DefaultPluginAssetSource, which
                    // only checks successful responses.
                    if (null != response && response.getCode() == -2) {
                        retryQueryWithPlugin(PluginAssetSource.this, userId, filter, aspectRatio, ratioFlag, page, pageCount, c);
                    } else {
                        if (null != c) {
                            c.onFailure(response);
                        }
                    }
                }
            });
        }
    }

    @Override
    public String getCategoryName(Context context, int type) {
        String name = "";
        AssetPlugin plugin = getPlugin();
        if (null != plugin) {
            name = plugin.getCategoryName(context, type);
        }
        return name;
    }

    @Override
    public void fetchCategories(AssetFilter filter, final CategoryCallback assetCallback) {
        AssetPlugin plugin = getPlugin();
        // The token starts empty, so a missing plugin still fetches categories, using an empty
        // token rather than the null the other sources pass.
        String token = "";
        if (null != plugin) {
            token = plugin.getToken();
        }
        AssetManager.getInstance().fetchCategories(token, filter, assetCallback);
    }

    public final boolean isSameRatio(float aspectRatio, float ratio) {
        // The tolerance is absolute. 1.777778f against RATIO_16_9 differs by about 2e-7 and
        // matches, while 1.78f differs by about 0.0022 and does not.
        return Math.abs(aspectRatio - ratio) <= 1e-6;
    }

    /**
     * Both callback paths in queryAssets use this static hook, which only forwards to
     * queryWithPlugin on the given instance.
     */
    public static void retryQueryWithPlugin(PluginAssetSource pluginAssetSource, String userId, AssetFilter filter, int aspectRatio, int ratioFlag, int page, int pageCount, RequestCallback<AssetList> c) {
        pluginAssetSource.queryWithPlugin(userId, filter, aspectRatio, ratioFlag, page, pageCount, c);
    }

    public final void queryWithPlugin(String userId, AssetFilter filter, int aspectRatio, int ratioFlag, int page, int pageCount,
                                      final RequestCallback<AssetList> callback) {
        AssetPlugin plugin = getPlugin();
        if (null != plugin) {
            plugin.requestToken(new AssetPlugin.TokenCallback() {
                @Override
                public void onToken(String token) {
                    // Caching is keyed by userId, so the empty-userId path from queryAssets
                    // queries with the token without storing it.
                    if (!TextUtils.isEmpty(userId)) {
                        AssetManager.getInstance().cacheToken(userId, token);
                    }
                    AssetManager manager = AssetManager.getInstance();
                    manager.queryAssets(token, filter, aspectRatio, ratioFlag, page, pageCount, callback);
                }

                @Override
                public void onError(int code) {
                    // On a token error, a filter type of 0 still queries with an empty token. Any
                    // other type fails, with the plugin's error code set in the response.
                    if (filter.type == 0) {
                        AssetManager.getInstance().queryAssets("", filter, aspectRatio, ratioFlag, page, pageCount, callback);
                    } else {
                        if (null != callback) {
                            BaseResponse<AssetList> response = new BaseResponse<>();
                            response.setCode(code);
                            callback.onFailure(response);
                        }
                    }
                }
            });
        } else {
            if (null != callback) {
                // A missing plugin yields a fresh BaseResponse with no code set.
                callback.onFailure(new BaseResponse<AssetList>());
            }
        }
    }
}
