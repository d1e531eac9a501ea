/*
 * Turns a failed submit into either the pay-or-export flow or a toast, depending on the HTTP error
 * code; throwables that are not HttpResult.Exception do nothing.
 */
package com.lanleza.aivoice.ui.main.template

import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.renrira.autohttp.HttpResult
import logging.ErrorLogger

/**
 * Callback for submit errors. Handles INVALID status code (shows publish
 * dialog) and generic exception errors.
 */
internal class SubmitErrorCallback(
    private val isFreeTemplate: Boolean,
    private val fragment: CutSameEditorFragment
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        try {
            (throwable as? HttpResult.Exception)?.let { ex ->
                if (ex.errorCode == AuthStatusCode.INVALID.value) {
                    // Template info is refreshed here only for non-free templates, whereas
                    // SubmitDoneCallback refreshes only free ones.
                    if (!isFreeTemplate) {
                        fragment.updateTemplateInfo()
                    }
                    fragment.showPayDialogOrExport(true)
                    fragment.trackPreviewClick("505")
                } else {
                    // Any other HTTP error code shows the exception's message as a short toast.
                    ToastUtil.showShortToastOnObject(ex, ex.message)
                }
            }
        } catch (t: Exception) {
            ErrorLogger.log(t)
        }
    }
}
