package com.renrira.autohttp

import rb.o_2

class StringOrDefaultMapper<T> : o_2<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        // Any nonzero code throws; null data on success becomes a new String.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        return httpResult.data ?: (String::class.java.newInstance() as T)
    }
}
