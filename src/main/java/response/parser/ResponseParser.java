/*
 * Contract for turning an OkHttp Response into a typed result.
 */
package response.parser;

import okhttp3.Response;

/**
 * <p>描述：自定义解析参数的泛型</p>
 */
public interface ResponseParser<T> {
    T parse(Response response) throws Throwable;
}
