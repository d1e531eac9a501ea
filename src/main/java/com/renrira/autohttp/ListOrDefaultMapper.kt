/*
 * Unwraps an HttpResult: a non-zero code throws HttpResult.Exception, and code 0 returns data, or
 * a new empty ArrayList cast unchecked to T.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

class ListOrDefaultMapper<T : Any> : Function<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: (java.util.ArrayList::class.java.newInstance() as T)
    }
}
