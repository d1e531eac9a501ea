package cookiestore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Where a cookie jar keeps its cookies: the ones saved from each response, handed back for each
 * request to a matching URL.
 */
public interface CookieStore {

    /** The stored cookies that match the url and have not expired. */
    List<Cookie> loadCookies(HttpUrl url);

    /** Stores the cookies a response from url set. */
    void saveCookies(HttpUrl url, List<Cookie> cookies);
}
