package plugin;

import android.content.Context;

/**
 * An asset plug-in that the host program registers: it hands out the token that plug-in asset
 * queries need and names its own categories.
 */
public interface AssetPlugin {
    void requestToken(TokenCallback callback);

    String getToken();

    String getCategoryName(Context context, int type);

    interface TokenCallback {
        void onToken(String token);

        void onError(int code);
    }
}
