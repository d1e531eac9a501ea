/*
 * Extracts the data of an HttpResult as an RxJava Function. It throws HttpResult.Exception when
 * the code is not 0 and returns a new empty ArrayList when the data is null.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

class ListDataMapper<T : Any, R> : Function<Any, Any> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: Any): Any {
        // Input that is not an HttpResult fails this cast with a ClassCastException.
        return extractBody(httpResult as HttpResult<T>)
    }

    // a missing body falls back to a freshly created default instance
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun extractBody(httpResult: HttpResult<T>): T {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val body: T? = httpResult.data ?: return ArrayList::class.java.newInstance() as T
        return body!!
    }

    companion object {
        @JvmField
        val INSTANCE: ListDataMapper<Any, Any> = ListDataMapper()
    }
}
