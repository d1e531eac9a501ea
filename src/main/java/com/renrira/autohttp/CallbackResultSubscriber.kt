/*
 * Hands each success to onData. On error it reports first to AutoHttpManager's global handler with
 * the tag, then to the base class if default handling is enabled, then to onFailure.
 */
package com.renrira.autohttp

class CallbackResultSubscriber(
    autoControl: Boolean,
    private val onData: (Any?) -> Unit,
    private val tag: String,
    private val onFailure: ((Throwable?) -> Unit)?,
    private val useDefaultErrorHandling: Boolean
) : BaseSubscriber(autoControl) {
    override fun onSuccess(data: Any) {
        onData.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        // the base class handles the error only when asked to
        if (useDefaultErrorHandling) {
            super.onError(throwable)
        }
        // onFailure runs after any default handling and is skipped when null.
        if (onFailure != null) {
            onFailure.invoke(throwable)
        }
    }
}
