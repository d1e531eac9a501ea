/*
 * Turns an OkHttp Response into T by choosing a target type: an explicit Class, an explicit Type,
 * or the type argument declared on a subclass. Only the String, JSONObject and JSONArray classes
 * yield a value, each read from the whole body as text. Other classes, parameterized types and
 * other Types all produce null.
 */
package app.net2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import response.parser.ResponseParser;

import stream.ReaderWrapper;

public class ResponseBodyParser<T> implements ResponseParser<T> {
    /**
     * Each constructor sets at most one of these; parse checks responseType first, so it wins if
     * both end up set.
     */
    public Class<T> responseClass;
    public Type responseType;

    public ResponseBodyParser(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    public ResponseBodyParser(Type responseType) {
        this.responseType = responseType;
    }

    public ResponseBodyParser() {
    }

    @Override
    public T parse(Response response) throws Throwable {
        Type type = this.responseType;
        // When responseClass is set, parse returns directly and responseType stays null.
        if (type == null) {
            Class cls = this.responseClass;
            if (cls != null) {
                return parseClass(response, cls);
            }
            // resolve the type argument from the generic superclass
            type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Caching the resolved type means later calls skip the reflection. The runtime class
            // must be a subclass that fixes T, for example new ResponseBodyParser<JSONObject>()
            // {}; otherwise the cast above throws ClassCastException.
            this.responseType = type;
        }
        if (type instanceof ParameterizedType) {
            return parseParameterized(response, (ParameterizedType) type);
        }
        if (type instanceof Class) {
            return parseClass(response, (Class) type);
        }
        return parseType(response, type);
    }


    public final T parseClass(Response response, Class<?> cls) throws Exception {
        ResponseBody body;
        // With a null class or no body, parseClass returns null without closing the response.
        if (cls == null || (body = response.body()) == null) {
            return null;
        }
        new ReaderWrapper(body.charStream());
        // body.string() reads the entire body and closes it, so these branches need no explicit
        // close.
        if (cls == String.class) {
            return (T) body.string();
        }
        // Malformed JSON text throws JSONException, which propagates out of parse.
        if (cls == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (cls == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            // For other classes the body is not read; closing the response releases its
            // connection.
            response.close();
            return null;
        }
    }

    // parameterized types are not parsed
    public final T parseParameterized(Response response, ParameterizedType parameterizedType) throws Exception {
        response.close();
        return null;
    }

    /**
     * Returns null in every case, and closes the response only when a body exists.
     */
    public final T parseType(Response response, Type type) throws Exception {
        ResponseBody body;
        if (type == null || (body = response.body()) == null) {
            return null;
        }
        new ReaderWrapper(body.charStream());
        response.close();
        return null;
    }
}
