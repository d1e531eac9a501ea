/*
 * Unwraps an HttpResult for an RxJava mapping step: apply casts its input and calls unwrap, which
 * throws HttpResult.Exception on any nonzero code.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.AudioTaskResult
import io.reactivex.rxjava3.functions.Function

/**
 * AudioTaskResult 解包映射器
 */
 object AudioTaskResultUnwrapper : Function<Any, Any> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> unwrap(httpResult: HttpResult<T>): T {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data becomes a new AudioTaskResult built by reflection through its no-argument
        // constructor.
        return httpResult.data ?: (AudioTaskResult::class.java.newInstance() as T)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(o: Any): Any {
        return unwrap(o as HttpResult<Any>)
    }
}
