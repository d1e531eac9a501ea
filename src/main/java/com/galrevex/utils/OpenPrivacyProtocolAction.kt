/*
 * A function object that, when a tapped link invokes it, opens a web view on the privacy protocol
 * address from AppConfig.shareUrlConfig and logs any exception instead of passing it on.
 */
package com.galrevex.utils

import android.app.Activity
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.lanleza.aivoice.AppConfig
import logging.ErrorLogger

/**
 * File: OpenPrivacyProtocolAction.kt
 * Purpose: 打开隐私协议页面的回调类
 */
internal class OpenPrivacyProtocolAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        try {
            NavKt.startWebViewWithDefaults(activity, AppConfig.shareUrlConfig.privacyProtocol)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
