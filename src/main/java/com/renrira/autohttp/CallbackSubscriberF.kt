/*
 * Connects an AutoObserver to caller lambdas, sending errors to the tagged global handler, then to
 * super.onError when propagateError is true, then to the optional errorCallback.
 */
package com.renrira.autohttp

class CallbackSubscriberF<T>(
    showLoading: Boolean,
    private val successCallback: (T) -> Unit,
    private val tag: String,
    private val errorCallback: ((Throwable) -> Unit)?,
    private val propagateError: Boolean
) : AutoObserver<T>(showLoading) {

    override fun onSuccess(data: T) {
        successCallback.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        val handler = AutoHttpManager.instance.errorHandler
        handler?.invoke(tag, throwable)
        /**
         * 只有当propagateError设为true时才将错误事件继续向下传递
         */
        if (propagateError) {
            super.onError(throwable)
        }
        errorCallback?.invoke(throwable)
    }
}
