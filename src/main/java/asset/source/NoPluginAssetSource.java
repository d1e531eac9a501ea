/*
 * Asset source that works without a plugin. Queries go to AssetManager.queryAssets with the
 * caller's token unchanged, and each result is relayed to the callback with no retry for any
 * response code. Category fetches pass a null token, and category names are always empty.
 */
package asset.source;

import android.content.Context;

import app.net2.BaseResponse;
import app.net2.RequestCallback;
import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetList;

public class NoPluginAssetSource extends AssetSource {
    public NoPluginAssetSource() {
    }

    @Override
    public String getCategoryName(Context context, int type) {
        return "";
    }

    @Override
    public int[] getTypesForRatio(float ratio) {
        // Returns {7807, 0} for every ratio; the second slot keeps Java's default zero.
        int[] res = new int[2];
        res[0] = 7807;
        return res;
    }

    @Override
    public void fetchCategories(AssetFilter filter, CategoryCallback callback) {
        AssetManager manager = AssetManager.getInstance();
        manager.fetchCategories(null, filter, callback);
    }

    @Override
    public void queryAssets(String token, AssetFilter filter, int type, int order, int page, int pageCount, RequestCallback<AssetList> c) {
        AssetManager manager = AssetManager.getInstance();
        // The wrapper only guards against a null callback, so a null c is allowed.
        manager.queryAssets(token, filter, type, order, page, pageCount, new RequestCallback<AssetList>() {
            @Override
            public void onSuccess(BaseResponse<AssetList> response) {
                if (c != null) {
                    c.onSuccess(response);
                }
            }

            @Override
            public void onFailure(BaseResponse<AssetList> response) {
                if (c != null) {
                    c.onFailure(response);
                }
            }
        });
    }
}
