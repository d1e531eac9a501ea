/*
 * Opens a web view in the given activity at the configured user agreement URL, and logs any
 * exception instead of throwing it.
 */
package com.lanleza.aivoice.utils

import android.app.Activity
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

class DialogUtilPrivacyProtocolConfirm3CreateView1(private val activity: Activity): () -> Unit {
    override fun invoke() {
        try {
            NavKt.startWebViewWithDefaults(activity, AppConfig.shareUrlConfig.userAgreement)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }
}
