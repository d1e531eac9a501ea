/*
 * Sends every request through one shared OkHttpClient and turns each reply into a typed result.
 * The form, JSON and GET helpers only build a Request and pass it to enqueue. enqueue asks
 * dataType for the callback's T, parses the body with Gson as BaseResponse of that type, and
 * deliver posts handleSuccess or handleFailure to the main looper. sendRequest works separately,
 * reporting to a progress listener instead of a BaseCallback. Tags on the requests let
 * cancelRequest stop queued and running calls by equality.
 */
package app.net.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanleza.aivoice.AppConfig;
import com.veltatix.net.model.Progress;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import app.net2.BaseCallback;
import app.net2.BaseResponse;
import app.net2.NoOpProgressListener;
import model.CallResult;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The HTTP client behind app.net.api.CloudRequests: form, JSON and GET requests on OkHttp, each
 * known by its tag (so it can be cancelled), the body read as BaseResponse of the callback's type
 * and handed to the callback on the main thread. The hosts are the app's server setting
 * (AppConfig.ServerConfig), never an address in the code.
 */
public class ApiClient {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * A single shared instance, so every caller uses the same OkHttpClient and its dispatcher,
     * which cancelAll clears.
     */
    public static final ApiClient INSTANCE = new ApiClient();

    public final OkHttpClient client = new OkHttpClient();
    public final Gson gson = new Gson();
    /**
     * OkHttp runs its callbacks on worker threads, so every result is posted through this
     * main-looper handler before it reaches UI code.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        // A slash is appended, so callers pass paths without a leading one.
        return AppConfig.ServerConfig.INSTANCE.getApiBaseUrl() + "/";
    }

    public static String getMaterialCenterHost() {
        return INSTANCE.getHost();
    }

    public <T> void postWithHeaders(Object tag, String host, String path, Map<String, String> headers,
                                    Object params, BaseCallback<T> callback) {
        // The URL is plain concatenation; a malformed result makes Request.Builder.url throw on
        // the calling thread, before anything is queued.
        Request.Builder builder = new Request.Builder().url(host + path).tag(tag).post(body(params));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Entries with null values are skipped, because OkHttp's header method rejects
                // null.
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        enqueue(builder.build(), callback);
    }

    public <T> void postWithParams(Object tag, String host, String path, Map<String, String> params,
                                   BaseCallback<T> callback) {
        // A Map goes through body(), so these params are sent as a form, not as JSON.
        postWithHeaders(tag, host, path, null, params, callback);
    }

    public <T> void postJsonBody(Object tag, String host, String path, Object body, BaseCallback<T> callback) {
        // Always JSON, even for a Map, unlike postWithHeaders.
        enqueue(new Request.Builder().url(host + path).tag(tag)
                .post(RequestBody.create(gson.toJson(body), JSON)).build(), callback);
    }

    public <T> void postBody(Object tag, String path, Object body, BaseCallback<T> callback) {
        postJsonBody(tag, getHost(), path, body, callback);
    }

    public <T> void getWithParams(Object tag, String path, Map<String, String> params, BaseCallback<T> callback) {
        // HttpUrl.get throws on a malformed URL; addQueryParameter encodes each key and value.
        HttpUrl.Builder url = HttpUrl.get(getHost() + path).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        enqueue(new Request.Builder().url(url.build()).tag(tag).get().build(), callback);
    }

    /**
     * Sends the project's update (its info JSON and package, the template uuid as projectId) with
     * the user's token, telling the listener when it starts, ends or fails; the tag is the uuid.
     */
    public void sendRequest(String multiProjectJsonPath, String multiProjectZipPath, String templateUuid,
                            String shareUserToken, final NoOpProgressListener listener) {
        FormBody.Builder form = new FormBody.Builder()
                .add("multiProjectUrl", multiProjectZipPath).add("infoUrl", multiProjectJsonPath);
        // projectId is sent only for a non-empty uuid.
        if (templateUuid != null && !templateUuid.isEmpty()) {
            form.add("projectId", templateUuid);
        }
        // Tagged with the uuid, so cancelRequest(templateUuid) can stop this upload.
        Request.Builder builder = new Request.Builder().url(getHost() + "project/update").tag(templateUuid)
                .post(form.build());
        if (shareUserToken != null) {
            builder.header("token", shareUserToken);
        }
        final Progress progress = new Progress();
        progress.tag = templateUuid;
        progress.url = getHost() + "project/update";
        // onStart runs synchronously on the caller's thread, before the request is queued.
        listener.onStart(progress);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(progress));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only the status is used; the flag is read before close, which frees the
                // connection without reading the body.
                boolean ok = response.isSuccessful();
                response.close();
                mainHandler.post(() -> {
                    if (ok) {
                        // fraction is set to 1 only on success; on error the listener gets the
                        // progress without it.
                        progress.fraction = 1;
                        listener.onFinish(null, progress);
                    } else {
                        listener.onError(progress);
                    }
                });
            }
        });
    }

    /**
     * Cancels every call of the shared client, not only one caller's; cancelled calls end in
     * onFailure, so their callbacks receive failures.
     */
    public void cancelAll() {
        client.dispatcher().cancelAll();
    }

    /**
     * A null tag cancels nothing.
     */
    public void cancelRequest(Object tag) {
        if (tag == null) {
            return;
        }
        // Queued and running calls are scanned separately; tags are compared with equals, so two
        // requests with equal string tags are cancelled together.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** A map is sent as a form; anything else as JSON. */
    public RequestBody body(Object params) {
        // Map values go through String.valueOf, so an Integer 5 becomes "5"; null values are left
        // out of the form.
        if (params instanceof Map) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<?, ?> param : ((Map<?, ?>) params).entrySet()) {
                if (param.getValue() != null) {
                    form.add(String.valueOf(param.getKey()), String.valueOf(param.getValue()));
                }
            }
            return form.build();
        }
        // Any non-Map, including null, becomes JSON; Gson writes null as the text null.
        return RequestBody.create(gson.toJson(params), JSON);
    }

    public <T> void enqueue(Request request, final BaseCallback<T> callback) {
        // The type is built before the call; a callback declared as BaseCallback<List<Item>>
        // yields BaseResponse<List<Item>>.
        final Type type = TypeToken.getParameterized(BaseResponse.class, dataType(callback)).getType();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failure: no body and no response, only the IOException.
                deliver(callback, false, new CallResult<>(null, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                BaseResponse<T> body = null;
                Throwable error = null;
                try {
                    body = gson.fromJson(response.body().string(), type);
                } catch (Exception e) {
                    error = e;
                } finally {
                    // Closing in finally releases the connection even when reading or parsing
                    // throws.
                    response.close();
                }
                // Success needs a 2xx status and a parsed body; a 500 with valid JSON still goes
                // to handleFailure, with its body attached.
                deliver(callback, response.isSuccessful() && body != null, new CallResult<>(body, response, error));
            }
        });
    }

    public <T> void deliver(final BaseCallback<T> callback, final boolean success,
                            final CallResult<BaseResponse<T>> result) {
        // With no callback the result is dropped; the response is already closed.
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            if (success) {
                callback.handleSuccess(result);
            } else {
                callback.handleFailure(result);
            }
        });
    }

    /** The type the callback's class gives its T, else Object. */
    public static Type dataType(Object callback) {
        Class<?> cls = callback == null ? null : callback.getClass();
        // Walks up from the callback's own class, because an anonymous subclass carries its type
        // argument on its superclass.
        while (cls != null && cls != Object.class) {
            Type parent = cls.getGenericSuperclass();
            if (parent instanceof ParameterizedType
                    && BaseCallback.class.isAssignableFrom((Class<?>) ((ParameterizedType) parent).getRawType())) {
                Type arg = ((ParameterizedType) parent).getActualTypeArguments()[0];
                // A type variable or wildcard, as when a generic subclass passes on its own T,
                // falls back to Object, so Gson builds its default maps and lists.
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
            }
            cls = cls.getSuperclass();
        }
        // Reached for a null callback or one that extends BaseCallback without a type argument.
        return Object.class;
    }
}
