/*
 * Bridges an AutoObserver to lambdas, forwarding success data untouched and routing each error
 * through a global handler, the parent observer and an optional callback.
 */
package com.renrira.autohttp

class CallbackSubscriber1(showLoading:Boolean,
                          private val onSuccessCallback: (Any) -> Unit,
                          private val key:String,
                          private val onErrorCallback:((Throwable) -> Unit)?,
                          private val propagateError:Boolean) : AutoObserver<Any>(showLoading) {
    override fun onSuccess(data: Any) {
        onSuccessCallback(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorHandler?.invoke(key, throwable)
        // The parent's onError runs only when propagateError is true.
        if (propagateError)
            super.onError(throwable)
        onErrorCallback?.invoke(throwable)
    }
}
