/*
 * Lets callers observe a request with lambdas; showLoading is handed to the parent, and errors
 * reach listeners in a set order.
 */
package com.renrira.autohttp

class CallbackSubscriber52(showLoading:Boolean,
                           private val onSuccessCallback: (Any) -> Unit,
                           private val key:String,
                           private val onErrorCallback:((Throwable) -> Unit)?,
                           private val propagateError:Boolean) : AutoObserver<Any>(showLoading) {
    override fun onSuccess(data: Any) {
        onSuccessCallback(data)
    }

    override fun onError(throwable: Throwable) {
        // If this global handler throws, the later steps here do not run.
        AutoHttpManager.instance.errorHandler?.invoke(key, throwable)
        if (propagateError)
            super.onError(throwable)
        onErrorCallback?.invoke(throwable)
    }
}
