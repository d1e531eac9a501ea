/*
 * Unwraps an HttpResult: a non-zero code throws HttpResult.Exception, and code 0 returns data, or
 * a String from its no-arg constructor when null.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

class StringOrDefaultMapper<T : Any> : Function<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: (String::class.java.newInstance() as T)
    }
}
