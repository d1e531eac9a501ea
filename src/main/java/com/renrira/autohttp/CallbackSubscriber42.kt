/*
 * Passes success data unchanged to a lambda and fans errors out to the manager's errorHandler,
 * then optionally the parent observer, then the caller's callback.
 */
package com.renrira.autohttp

class CallbackSubscriber42(showLoading:Boolean,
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
            // Skipped unless propagateError was set at construction.
            super.onError(throwable)
        onErrorCallback?.invoke(throwable)
    }
}
