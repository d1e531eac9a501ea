/*
 * As an RxJava Function, returns the ArrayList data of an HttpResult whose code is 0, or a new
 * empty ArrayList when that data is null; any other code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function
import java.util.ArrayList

object ArrayListDefaultUnwrapper : Function<HttpResult<ArrayList<*>>, ArrayList<*>> {
    override fun apply(httpResult: HttpResult<ArrayList<*>>): ArrayList<*> {
        if (httpResult.code == 0) {
            return httpResult.data ?: ArrayList::class.java.newInstance() as ArrayList<*>
        }
        throw HttpResult.Exception(httpResult)
    }
}
