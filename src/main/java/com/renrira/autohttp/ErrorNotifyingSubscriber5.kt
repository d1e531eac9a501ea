package com.renrira.autohttp

class ErrorNotifyingSubscriber5(
    isDialog: Boolean,
    private val successCallback: (Any) -> Unit,
    private val tag: String,
    private val errorCallback: ((Throwable) -> Unit)?,
    private val notifyError: Boolean
) : BaseSubscriber(isDialog) {

    override fun onSuccess(data: Any) {
        successCallback.invoke(data)
    }

    // Reports to the global handler first, then the default handling if enabled, then the caller.
    override fun onError(throwable: Throwable) {
        // With no global handler set, this step is skipped. If it throws, neither later step runs.
        AutoHttpManager.instance.errorHandler?.invoke(tag, throwable)
        if (notifyError) super.onError(throwable)
        errorCallback?.invoke(throwable)
    }
}
