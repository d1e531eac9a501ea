/*
 * Turns a BaseCallback's call results into BaseResponse objects for subclasses. On success the
 * parsed body is passed through. On failure a BaseResponse is always delivered, built from the
 * HTTP status or the exception when no body was parsed.
 */
package app.net2;

import model.CallResult;

public abstract class ResponseCallback<T> extends BaseCallback<T> {
    public abstract void onSuccess(BaseResponse<T> baseResponse);
    public abstract void onFailure(BaseResponse<T> baseResponse);

    @Override 
    public void handleSuccess(CallResult<BaseResponse<T>> callResult) {
        // A null result skips onSuccess entirely; a non-null result with a null body calls
        // onSuccess(null).
        if (callResult != null) {
            onSuccess(callResult.getBody());
        }
    }

    @Override 
    public void handleFailure(CallResult<BaseResponse<T>> callResult) {
        // Created up front so a null callResult still reaches onFailure, with code -1 from the
        // field default.
        BaseResponse<T> response = new BaseResponse<>();
        if (callResult != null) {
            if (callResult.getBody() != null) {
                response = callResult.getBody();
            } else if (callResult.getRawResponse() != null) {
                response.setCode(callResult.getRawResponse().code());
                response.setMsg(callResult.getRawResponse().message());
            } else if (callResult.getException() != null) {
                response = new BaseResponse<>();
                response.setCode(-1);
                response.setMsg(callResult.getException().getMessage());
            } else {
                response.setCode(-1);
            }
        }
        onFailure(response);
    }
}
