package com.renrira.autohttp

import rb.o_2
import java.util.ArrayList

object ArrayListUnwrapper5 : o_2<HttpResult<ArrayList<Any>>, ArrayList<Any>> {
    override fun apply(httpResult: HttpResult<ArrayList<Any>>): ArrayList<Any> {
        if (httpResult.code == 0) {
            // Null data on code 0 becomes a new empty list, so this path never returns null.
            return httpResult.data ?: ArrayList::class.java.newInstance() as ArrayList<Any>
        }
        throw HttpResult.Exception(httpResult)
    }
}
