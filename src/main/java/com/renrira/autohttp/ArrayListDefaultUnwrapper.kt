package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function
import java.util.ArrayList

object ArrayListDefaultUnwrapper : Function<HttpResult<ArrayList<Any>>, ArrayList<Any>> {
    override fun apply(httpResult: HttpResult<ArrayList<Any>>): ArrayList<Any> {
        // Null data on code 0 becomes a new empty list; any other code throws.
        if (httpResult.code == 0) {
            return httpResult.data ?: ArrayList::class.java.newInstance() as ArrayList<Any>
        }
        throw HttpResult.Exception(httpResult)
    }
}
