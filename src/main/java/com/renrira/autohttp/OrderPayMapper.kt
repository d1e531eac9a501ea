/*
 * Returns an HttpResult<OrderPay>'s payload when code is 0 and throws HttpResult.Exception
 * otherwise; apply exposes this check to RxJava.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.OrderPay
import io.reactivex.rxjava3.functions.Function

/**
 * [OrderPay]数据转换处理
 *
 */
object OrderPayMapper : Function<HttpResult<OrderPay>, OrderPay> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun convert(httpResult: HttpResult<OrderPay>): OrderPay {
        return if (httpResult.code == 0) {
            // Null data is replaced through the no-argument constructor; without an accessible
            // one, the declared exceptions may be thrown.
            httpResult.data ?: OrderPay::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<OrderPay>): OrderPay {
        return convert(httpResult)
    }
}
