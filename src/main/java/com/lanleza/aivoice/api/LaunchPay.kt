package com.lanleza.aivoice.api

import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.lanleza.aivoice.App
import com.lanleza.aivoice.data.OrderPay
import com.renrira.autohttp.AutoHttpManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import logging.ErrorLogger

/**
 * Hands an order the server created to its pay app: an Alipay order string to Alipay's PayTask
 * (off the main thread, as Alipay requires), else the WeChat order data to the WeChat SDK.
 * onSucc runs on the main thread when Alipay answers paid (9000) or WeChat took the request (its
 * result comes back to WXPayEntryActivity); anything else runs onFail. The server's pay result
 * (queryPayResult) stays the judge of whether the order is paid.
 */
fun launchPay(order: OrderPay, onSucc: () -> Unit, onFail: () -> Unit) {
    val main = Handler(Looper.getMainLooper())
    try {
        val aliOrder = order.aliAppPayOrderStr
        if (!aliOrder.isNullOrEmpty()) {
            Thread {
                val paid = try {
                    PayTask(AutoHttpManager.instance.curActivity()).payV2(aliOrder, true)["resultStatus"] == "9000"
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    false
                }
                main.post { if (paid) onSucc() else onFail() }
            }.start()
            return
        }
        val data = order.beforeOrderData
        if (data == null) {
            onFail()
            return
        }
        val api = WXAPIFactory.createWXAPI(App.getInstance(), data.appid)
        val req = PayReq().apply {
            appId = data.appid
            partnerId = data.partnerid
            prepayId = data.prepayid
            nonceStr = data.noncestr
            timeStamp = data.timestamp
            packageValue = data.packagevalue ?: data.pack_age
            sign = data.sign
        }
        if (api.isWXAppInstalled && api.sendReq(req)) onSucc() else onFail()
    } catch (e: Exception) {
        ErrorLogger.log(e)
        onFail()
    }
}
