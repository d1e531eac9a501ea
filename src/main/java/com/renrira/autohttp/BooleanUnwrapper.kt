/*
 * RxJava Function returning the Boolean in an HttpResult with code 0, false when null; other codes
 * throw HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object BooleanUnwrapper : Function<HttpResult<Boolean>, Boolean> {
    override fun apply(httpResult: HttpResult<Boolean>): Boolean {
        if (httpResult.code == 0) {
            return httpResult.data ?: false
        }
        throw HttpResult.Exception(httpResult)
    }
}
