/*
 * Receives WeChat requests through the Umeng WXCallbackActivity. For a show-message request, it
 * opens the app at the link carried in the message's messageExt. Users who are logged in on
 * platform 1 go to MainActivity, and everyone else goes to SplashActivity. The link is also stored
 * in AppConfig.AppState.pendingPage.
 */
package com.lanleza.aivoice.wxapi

import android.content.Intent
import android.net.Uri
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.ui.SplashActivity
import com.lanleza.aivoice.ui.main.MainActivity
import com.galrevex.utils.ConfigHolder
import logging.ErrorLogger

class WXEntryActivity: WXCallbackActivity(), IWXAPIEventHandler {
    override fun onReq(req: BaseReq?) {
        try {
            // super runs first so that the base class's WeChat handling still takes place before
            // this routing.
            super.onReq(req)
            if(req!=null && req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX){
                if (req is ShowMessageFromWX.Req) {
                    val wxMediaMessage: WXMediaMessage = req.message
                    val messageExt: String? = wxMediaMessage.messageExt
                    var intent: Intent? = null
                    if(ConfigHolder.getPlatform() == 1 && App.instance.isLoggedIn()){
                        intent= Intent(this, MainActivity::class.java)
                    }else{
                        intent= Intent(this, SplashActivity::class.java)
                    }
                    // CLEAR_TOP brings an existing instance of the target to the front and drops
                    // any activities above it; NEW_TASK is needed to start it in its own task.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    // If messageExt is null, Uri.parse throws, the catch logs it and no activity
                    // is started.
                    intent.data = Uri.parse(messageExt)
                    AppConfig.AppState.pendingPage = Uri.parse(messageExt).toString()
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
