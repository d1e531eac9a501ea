/*
 * Adapts AutoObserver callbacks to lambdas, passing data unchanged on success and, on error,
 * calling the global handler, optionally the parent, and the caller's callback.
 */
package com.renrira.autohttp

class CallbackSubscriber9(showLoading:Boolean,
                          private val onSuccessCallback: (Any) -> Unit,
                          private val key:String,
                          private val onErrorCallback:((Throwable) -> Unit)?,
                          private val propagateError:Boolean) : AutoObserver<Any>(showLoading) {
    override fun onSuccess(data: Any) {
        onSuccessCallback(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorHandler?.invoke(key, throwable)
        // With propagateError false, the parent observer never sees the error.
        if (propagateError)
            super.onError(throwable)
        onErrorCallback?.invoke(throwable)
    }
}
