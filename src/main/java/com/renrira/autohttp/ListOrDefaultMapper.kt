package com.renrira.autohttp

import rb.o_2

class ListOrDefaultMapper<T> : o_2<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // On success, null data becomes a new empty ArrayList instead of null.
        return httpResult.data ?: (java.util.ArrayList::class.java.newInstance() as T)
    }
}
