package network;

import android.content.Context;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

/**
 * Extra OkHttp interceptors and the proxy selector for the HTTP client. Builds of this app add
 * none: the list is empty and the system's proxy selector is used.
 */
public final class ExtraInterceptors {
    private ExtraInterceptors() {
    }

    public static List<Object> interceptors(Context context) {
        return new ArrayList<>();
    }

    public static ProxySelector proxySelector() {
        return ProxySelector.getDefault();
    }
}
