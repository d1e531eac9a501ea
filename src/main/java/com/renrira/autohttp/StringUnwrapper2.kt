/*
 * RxJava Function returning an HttpResult's String when code is 0, or a String from its
 * no-argument constructor if null; other codes throw HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object StringUnwrapper2 : Function<HttpResult<String>, String> {
    override fun apply(httpResult: HttpResult<String>): String {
        if (httpResult.code == 0) {
            return httpResult.data ?: String::class.java.newInstance()
        }
        throw HttpResult.Exception(httpResult)
    }
}
