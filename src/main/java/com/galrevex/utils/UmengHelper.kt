/*
 * Sets up the push SDK in two steps that share one key and the channel from CommonUtils. init only
 * pre-initialises and logs any failure. registerPush runs the full init with the message secret,
 * then registers the device and hands the token to onToken. Exceptions thrown by registerPush's
 * own calls are not caught there, so they reach its caller.
 */
package com.galrevex.utils

import android.content.Context
import com.lanleza.aivoice.utils.business.CommonUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import logging.ErrorLogger

/** Umeng set-up: pre-init at start, push registration after consent. */
object UmengHelper {
    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

    @JvmStatic
    fun init(context: Context) {
        try {
            UMConfigure.preInit(context, APP_KEY, CommonUtils.getChannel(context))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Registers for push; onToken gets the device token when registration succeeds. */
    @JvmStatic
    fun registerPush(context: Context, onToken: (String) -> Unit) {
        UMConfigure.init(context, APP_KEY, CommonUtils.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
        PushAgent.getInstance(context).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                onToken(deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                // A failed registration never calls onToken; the code and description reach only
                // the log, wrapped in an IllegalStateException.
                ErrorLogger.log(IllegalStateException("push register failed: $errCode $errDesc"))
            }
        })
    }
}
