package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object StringResultMapper2 : Function<HttpResult<String>, String> {

    // A non-zero code is a failure; missing data falls back to a new instance.
    override fun apply(httpResult: HttpResult<String>): String {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val data = httpResult.data
        // Class.newInstance needs an accessible no-arg constructor; without one this throws rather
        // than returning.
        if (data === null) {
            return String::class.java.newInstance()
        }
        return data
    }
}
