/*
 * Handles WeChat pay responses. When lastRoute is set, it passes errCode as resultCode to the
 * stored WebViewBridge callback and clears lastRoute so the result is delivered only once. Every
 * other response just finishes.
 */
package com.lanleza.aivoice.wxapi

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.lanleza.aivoice.AppConfig
import logging.ErrorLogger

class WXPayEntryActivity : WXCallbackActivity() {

    override fun onResp(resp: BaseResp) {
        try {
            if(resp.type == ConstantsAPI.COMMAND_PAY_BY_WX){
                if(AppConfig.AppState.lastRoute !=null){
                    (AppConfig.AppState.lastRoute?.first as? bridge.WebViewBridge)?.invokeCallback(
                        mapOf("resultCode" to resp.errCode), AppConfig.AppState.lastRoute?.second?:""
                    )
                    AppConfig.AppState.lastRoute = null
                    finish()
                    return
                }
            }
            finish()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
