/*
 * Bridges AutoObserver to typed callbacks, casting each success value to T unchecked before
 * passing it on.
 */
package com.renrira.autohttp

class CallbackObserver<T>(
    showLoading: Boolean,
    private val onSucc: (T) -> Unit,
    private val url: String,
    private val onError: ((Throwable) -> Unit)? = null,
    private val overrideErrorSuper: Boolean
) : AutoObserver<Any>(showLoading) {
    override fun onSuccess(data: Any) {
        onSucc.invoke(data as T)
    }

    /**
     * Order: global error handler first, then base handling if enabled, then the caller's
     * callback.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorHandler?.invoke(url, throwable)
        if (overrideErrorSuper) {
            super.onError(throwable)
        }
        onError?.invoke(throwable)
    }
}
