package app.net2;

import model.CallResult;

/** What app.net.api.ApiClient hands the outcome of a call to, the body read as BaseResponse&lt;T&gt;. */
public abstract class BaseCallback<T> {
    public abstract void handleSuccess(CallResult<BaseResponse<T>> callResult);

    public abstract void handleFailure(CallResult<BaseResponse<T>> callResult);
}
