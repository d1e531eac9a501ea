/*
 * Observer for callback-style requests: success gets each value, and an error goes to the global
 * errorHandler with tag, then to super.onError only if showError is set, then to failure if given.
 */
package com.renrira.autohttp

/**
 * 回调用的观察者
 */
class CallbackSubscriber6(
    showLoading: Boolean,
    val success: (Any) -> Any?,
    val tag: String,
    val failure: ((Throwable) -> Any?)?,
    val showError: Boolean,
) : AutoObserver<Any>(showLoading) {
    override fun onSuccess(t: Any) {
        success.invoke(t)
    }

    override fun onError(e: Throwable) {
        AutoHttpManager.instance.errorHandler?.invoke(tag, e)
        if (showError) {
            super.onError(e)
        }
        failure?.invoke(e)
    }
}
