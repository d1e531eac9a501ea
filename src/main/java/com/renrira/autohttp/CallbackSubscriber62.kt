/*
 * Forwards an AutoObserver's results to lambdas, with onError notifying the global handler keyed
 * by key, then optionally super, then onErrorCallback.
 */
package com.renrira.autohttp

class CallbackSubscriber62(showLoading:Boolean,
                           private val onSuccessCallback: (Any) -> Unit,
                           private val key:String,
                           private val onErrorCallback:((Throwable) -> Unit)?,
                           private val propagateError:Boolean) : AutoObserver<Any>(showLoading) {
    override fun onSuccess(data: Any) {
        onSuccessCallback(data)
    }

    /**
     * Every error reaches the global handler, whatever propagateError says.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorHandler?.invoke(key, throwable)
        if (propagateError)
            super.onError(throwable)
        onErrorCallback?.invoke(throwable)
    }
}
