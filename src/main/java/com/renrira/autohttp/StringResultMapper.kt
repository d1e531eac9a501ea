package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

/** Unwraps a successful result's data, or a new empty instance when the data is missing. */
object StringResultMapper : Function<HttpResult<String>, String> {

    override fun apply(httpResult: HttpResult<String>): String {
        // Only code 0 returns. Any other code throws, even when data is present.
        return if (httpResult.code == 0) {
            httpResult.data ?: String::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
