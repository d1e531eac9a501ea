/*
 * RxJava Function that yields an HttpResult's ArrayList when its code is 0, a fresh empty
 * ArrayList when that data is null, and throws HttpResult.Exception for other codes.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function
import java.util.ArrayList

object ArrayListFallbackUnwrapper : Function<HttpResult<ArrayList<*>>, ArrayList<*>> {
    override fun apply(httpResult: HttpResult<ArrayList<*>>): ArrayList<*> {
        if (httpResult.code == 0) {
            return httpResult.data ?: ArrayList::class.java.newInstance() as ArrayList<*>
        }
        throw HttpResult.Exception(httpResult)
    }
}
