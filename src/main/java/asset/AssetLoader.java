package asset;

import com.veltatix.engine.asset.bean.AssetList;

import java.util.Map;

/**
 * Where the editor gets remote asset lists from: the app sets {@link #loader} at start-up (it sends
 * the params to its own server) and the editor calls it. Null until the app sets it.
 */
public final class AssetLoader {
    public static Loader loader;

    private AssetLoader() {
    }

    public interface Loader {
        /** Sends every entry of params as a request parameter; callback may be null. */
        void load(Map<String, String> params, Callback<AssetList> callback);
    }

    public interface Callback<T> {
        void onComplete(T result);
    }
}
