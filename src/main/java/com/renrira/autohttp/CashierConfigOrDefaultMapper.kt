/*
 * Unwraps an HttpResult in an RxJava map step: code 0 yields data, or a reflectively built
 * CashierConfigData when data is null; any other code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.CashierConfigData
import io.reactivex.rxjava3.functions.Function

class CashierConfigOrDefaultMapper<T : Any> : Function<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        return if (httpResult.code == 0) {
            httpResult.data ?: (CashierConfigData::class.java.newInstance() as T)
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
