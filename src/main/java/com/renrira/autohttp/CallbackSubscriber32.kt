/*
 * Turns AutoObserver events into callback calls: onSuccess forwards data as is, and onError
 * informs the manager's handler before the parent and the caller.
 */
package com.renrira.autohttp

class CallbackSubscriber32(showLoading:Boolean,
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
        // A null onErrorCallback is skipped, as is a missing global handler.
        onErrorCallback?.invoke(throwable)
    }
}
