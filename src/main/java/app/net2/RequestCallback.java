package app.net2;

/**
 * The answer to a request: the server's response on success or on failure.
 */
public interface RequestCallback<T> {
    void onSuccess(BaseResponse<T> response);

    void onFailure(BaseResponse<T> response);
}
