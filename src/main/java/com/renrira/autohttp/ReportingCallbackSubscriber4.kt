/*
 * AutoObserver whose success goes straight to onSuccessCallback; errors are reported with tag to
 * AutoHttpManager's errorHandler when set, passed to the base onError only if propagateError is
 * true, then to onErrorCallback.
 */
package com.renrira.autohttp

class ReportingCallbackSubscriber4(
    showLoading: Boolean,
    private val onSuccessCallback: (Any) -> Unit,
    private val tag: String,
    private val onErrorCallback: ((Throwable) -> Unit)?,
    private val propagateError: Boolean
) : AutoObserver<Any>(showLoading) {

    override fun onSuccess(data: Any) {
        onSuccessCallback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.instance.errorHandler?.invoke(tag, throwable)
        if (propagateError) {
            super.onError(throwable)
        }
        onErrorCallback?.invoke(throwable)
    }
}
