/*
 * Adapts AutoObserver to callbacks: data goes straight to onSuccessCallback, and each error is
 * reported to the manager with key before other listeners see it.
 */
package com.renrira.autohttp

class CallbackSubscriber72(showLoading:Boolean,
                           private val onSuccessCallback: (Any) -> Unit,
                           private val key:String,
                           private val onErrorCallback:((Throwable) -> Unit)?,
                           private val propagateError:Boolean) : AutoObserver<Any>(showLoading) {
    override fun onSuccess(data: Any) {
        onSuccessCallback(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorHandler?.invoke(key, throwable)
        if (propagateError)
            super.onError(throwable)
        // Runs last, after any propagation to the parent.
        onErrorCallback?.invoke(throwable)
    }
}
