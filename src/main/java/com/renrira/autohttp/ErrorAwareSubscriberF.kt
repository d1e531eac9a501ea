/*
 * Subscriber that hands each success value to success; each error goes to the global handler with
 * tag if set, then to BaseSubscriber's onError when callSuper, then to error if supplied.
 */
package com.renrira.autohttp

class ErrorAwareSubscriberF(
    showDialog: Boolean,
    private val success: (Any) -> Unit,
    private val tag: String,
    private val error: ((Throwable) -> Unit)?,
    private val callSuper: Boolean
) : BaseSubscriber(showDialog) {
    override fun onSuccess(t: Any) {
        success(t)
    }

    override fun onError(e: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, e)
        if (callSuper) {
            super.onError(e)
        }
        error?.invoke(e)
    }
}
