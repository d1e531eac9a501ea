/*
 * Unwraps an HttpResult<CustomerData>: code 0 yields the payload, or a reflectively built
 * CustomerData when data is null, and any other code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.CustomerData
import io.reactivex.rxjava3.functions.Function

/**
 * [CustomerData]数据转换处理
 *
 */
object CustomerDataMapper : Function<HttpResult<CustomerData>, CustomerData> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun convert(httpResult: HttpResult<CustomerData>): CustomerData {
        return if (httpResult.code == 0) {
            httpResult.data ?: CustomerData::class.java.newInstance()
        } else {
            // When this object is used as an RxJava map function, this throw ends the stream with
            // onError.
            throw HttpResult.Exception(httpResult)
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<CustomerData>): CustomerData {
        return convert(httpResult)
    }
}
