/*
 * Reports a failed photo save: shows a short toast through the bridge implementation, then answers
 * JavaScript callback callbackId with downLoadSuccess set to 0.
 */
package com.lanleza.aivoice.utils.jsbridge

import com.lanleza.aivoice.utils.expandfun.ToastUtil
import logging.ErrorLogger

internal class SavePhotoFailToastCallback(
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String,
) : () -> Unit {
    override fun invoke() {
        try {
            // The toast comes first, so if it throws, the JavaScript callback is never answered.
            ToastUtil.showShortToastOnObject(impl, "图片获取失败")
            impl.webViewBridge.invokeCallback(
                mapOf("downLoadSuccess" to 0),
                callbackId
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
