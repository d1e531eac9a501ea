/*
 * Returns an HttpResult's OrderPay when code is 0, or one made via its no-argument constructor if
 * null; other codes throw HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.OrderPay
import io.reactivex.rxjava3.functions.Function

object OrderPayUnwrapper : Function<HttpResult<OrderPay>, OrderPay> {
    override fun apply(httpResult: HttpResult<OrderPay>): OrderPay {
        if (httpResult.code == 0) {
            return httpResult.data ?: OrderPay::class.java.newInstance()
        }
        throw HttpResult.Exception(httpResult)
    }
}
