/*
 * Adapts a CookieStore to OkHttp's CookieJar, forwarding each load and save to the store while
 * holding this jar's monitor, so the two calls never overlap on one jar.
 */
package app.cookie;

import java.util.List;

import cookiestore.CookieStore;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    public CookieStore cookieStore;

    public PersistentCookieJar(CookieStore cookieStore) {  //初始化Cookie管理器
        // A null store fails here at construction instead of on the first request.
        if (cookieStore == null) throw new IllegalArgumentException("cookieStore can not be null!");
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {//批量加载指定Url中的Cookie
        return cookieStore.loadCookies(url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {//为url 保存所有Cookie
        cookieStore.saveCookies(url, cookies);
    }
}
