/*
 * Unwraps an HttpResult for an RxJava mapping step: apply casts its input and calls unwrap, which
 * throws HttpResult.Exception on any nonzero code.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.CreateAudioResult
import io.reactivex.rxjava3.functions.Function

/**
 * CreateAudioResult 解包映射器
 */
 object CreateAudioResultUnwrapper : Function<Any, Any> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> unwrap(httpResult: HttpResult<T>): T {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Null data becomes a new CreateAudioResult built by reflection through its no-argument
        // constructor.
        return httpResult.data ?: (CreateAudioResult::class.java.newInstance() as T)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(o: Any): Any {
        // Input that is not an HttpResult fails here with a ClassCastException.
        return unwrap(o as HttpResult<Any>)
    }
}
