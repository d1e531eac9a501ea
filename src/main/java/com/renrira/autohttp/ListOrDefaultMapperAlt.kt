/*
 * Unwraps an HttpResult: code 0 returns data, or a new empty ArrayList when data is null, and
 * other codes throw HttpResult.Exception with the whole result.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

class ListOrDefaultMapperAlt<T : Any> : Function<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        return if (httpResult.code == 0) {
            httpResult.data ?: (java.util.ArrayList::class.java.newInstance() as T)
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
