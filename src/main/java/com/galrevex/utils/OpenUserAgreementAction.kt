/*
 * A function object that, when a tapped link invokes it, opens a web view on the user agreement
 * address from AppConfig.shareUrlConfig and logs any exception rather than crashing.
 */
package com.galrevex.utils

import android.app.Activity
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.lanleza.aivoice.AppConfig
import logging.ErrorLogger

/**
 * File: OpenUserAgreementAction.kt
 * Purpose: 打开用户协议页面的回调类
 */
internal class OpenUserAgreementAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        try {
            NavKt.startWebViewWithDefaults(activity, AppConfig.shareUrlConfig.userAgreement)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
