/*
 * Hands successful results unchanged to successCallback and reports failures with the tag to the
 * manager's error handler, if set.
 */
package com.renrira.autohttp

class ListenerSubscriber(
    showLoading: Boolean,
    private val successCallback: (Any) -> Unit,
    private val tag: String,
    private val errorCallback: ((Throwable) -> Unit)?,
    private val showError: Boolean,
) : AutoObserver<Any>(showLoading) {

    override fun onSuccess(data: Any) {
        successCallback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        val errorHandler = AutoHttpManager.instance.errorHandler
        errorHandler?.invoke(tag, throwable)
        // Base handling runs only when showError is true; errorCallback runs last either way.
        if (showError) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
