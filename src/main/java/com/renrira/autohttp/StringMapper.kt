/*
 * Extracts the String payload of an HttpResult when code equals 0 and otherwise throws
 * HttpResult.Exception, so RxJava streams can use it through apply.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object StringMapper : Function<HttpResult<String>, String> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun convert(httpResult: HttpResult<String>): String {
        return if (httpResult.code == 0) {
            // Null data yields a newly constructed String instead.
            httpResult.data ?: String::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<String>): String {
        return convert(httpResult)
    }
}
