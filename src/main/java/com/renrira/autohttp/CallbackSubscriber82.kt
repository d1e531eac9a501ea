/*
 * Connects an AutoObserver to caller lambdas; onError feeds the shared errorHandler, then super
 * when propagateError holds, then the optional onErrorCallback.
 */
package com.renrira.autohttp

class CallbackSubscriber82(showLoading:Boolean,
                           private val onSuccessCallback: (Any) -> Unit,
                           private val key:String,
                           private val onErrorCallback:((Throwable) -> Unit)?,
                           private val propagateError:Boolean) : AutoObserver<Any>(showLoading) {
    /**
     * No null or type check is made before calling onSuccessCallback.
     */
    override fun onSuccess(data: Any) {
        onSuccessCallback(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorHandler?.invoke(key, throwable)
        if (propagateError)
            super.onError(throwable)
        onErrorCallback?.invoke(throwable)
    }
}
