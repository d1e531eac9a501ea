package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

class BooleanDataMapper<T : Any, R> : Function<Any, Any> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: Any): Any {
        // The cast checks only the HttpResult class, because T is erased. Any other input fails
        // with ClassCastException.
        return extractBody(httpResult as HttpResult<T>)
    }

    // a missing body falls back to false
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun extractBody(httpResult: HttpResult<T>): T {
        // Any non-zero code is a failure. Throwing sends the whole HttpResult down the error path,
        // so no body is returned.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val body: T? = httpResult.data ?: return false as T
        return body!!
    }

    companion object {
        @JvmField
        val INSTANCE: BooleanDataMapper<Any, Any> = BooleanDataMapper()
    }
}
