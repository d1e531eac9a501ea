/*
 * Unwraps an HttpResult for an RxJava mapping step: apply casts its input and calls unwrap, which
 * throws HttpResult.Exception on any nonzero code.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.PayResult
import io.reactivex.rxjava3.functions.Function

/**
 * PayResult 解包映射器
 */
 object PayResultUnwrapper : Function<Any, Any> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> unwrap(httpResult: HttpResult<T>): T {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data becomes a new PayResult built by reflection through its no-argument
        // constructor.
        return httpResult.data ?: (PayResult::class.java.newInstance() as T)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(o: Any): Any {
        return unwrap(o as HttpResult<Any>)
    }
}
