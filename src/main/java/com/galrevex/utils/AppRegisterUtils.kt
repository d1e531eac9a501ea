package com.galrevex.utils

import android.app.Application
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import logging.ErrorLogger

/** Registers the app with WeChat so that login, share and pay can call it. */
object AppRegisterUtils {
    private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    @JvmStatic
    fun register(app: Application): Boolean = try {
        WXAPIFactory.createWXAPI(app, WECHAT_APP_ID, true).registerApp(WECHAT_APP_ID)
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
}
