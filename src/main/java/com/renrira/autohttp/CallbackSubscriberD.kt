/*
 * Adapts success and error lambdas to AutoObserver and passes showLoading straight to the base
 * constructor; errors reach the shared handler first, whether or not propagateError is set.
 */
package com.renrira.autohttp

class CallbackSubscriberD<T>(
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
        // Runs last, after the global handler and any base-class handling.
        errorCallback?.invoke(throwable)
    }
}
