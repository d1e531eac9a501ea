/*
 * Bridges AutoObserver callbacks to lambdas. Errors go to the tagged global handler, then to the
 * optional base handling, then to onFailure.
 */
package com.renrira.autohttp

class CallbackSubscriberB2<T : Any>(
        loading: Boolean,
        private val onSuccess: (T) -> Unit,
        private val tag: String,
        private val onFailure: ((Throwable) -> Unit)?,
        private val passToSuper: Boolean
) : AutoObserver<T>(loading) {

    override fun onSuccess(data: T) {

        // Calls the constructor lambda, not this method, so there is no recursion.
        onSuccess.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        // The global handler is notified before any local handling
        AutoHttpManager.instance.errorHandler?.invoke(tag, throwable)
        // When false, AutoObserver's own onError is skipped entirely.
        if (passToSuper) {
            super.onError(throwable)
        }
        onFailure?.invoke(throwable)
    }
}
