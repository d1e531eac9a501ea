package com.renrira.autohttp

import com.lanleza.aivoice.data.OrderPay
import io.reactivex.rxjava3.functions.Function

/** Unwraps a successful result's data, or a new empty instance when the data is missing. */
object OrderPayResultMapper : Function<HttpResult<OrderPay>, OrderPay> {

    override fun apply(httpResult: HttpResult<OrderPay>): OrderPay {
        // Only code 0 returns. Null data uses reflection, which needs a public no-arg constructor.
        return if (httpResult.code == 0) {
            httpResult.data ?: OrderPay::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
