/*
 * Unwraps an HttpResult, throwing HttpResult.Exception for a non-zero code and otherwise returning
 * data, or boxed Integer 0 when data is null.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

class IntegerOrDefaultMapper<T : Any> : Function<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: (Integer.valueOf(0) as T)
    }
}
