package model;

import okhttp3.Response;

/** The outcome of one call: the parsed body, the raw HTTP response and the failure, if any. */
public class CallResult<T> {
    public final T body;
    public final Response rawResponse;
    public final Throwable exception;

    public CallResult(T body, Response rawResponse, Throwable exception) {
        this.body = body;
        this.rawResponse = rawResponse;
        this.exception = exception;
    }

    public T getBody() {
        return body;
    }

    public Response getRawResponse() {
        return rawResponse;
    }

    public Throwable getException() {
        return exception;
    }
}
