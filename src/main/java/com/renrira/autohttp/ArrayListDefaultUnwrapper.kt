package com.renrira.autohttp

import rb.o_2
import java.util.ArrayList

object ArrayListDefaultUnwrapper : o_2<HttpResult<ArrayList<Any>>, ArrayList<Any>> {
    override fun apply(httpResult: HttpResult<ArrayList<Any>>): ArrayList<Any> {
        // Null data on code 0 becomes a new empty list; any other code throws.
        if (httpResult.code == 0) {
            return httpResult.data ?: ArrayList::class.java.newInstance() as ArrayList<Any>
        }
        throw HttpResult.Exception(httpResult)
    }
}
