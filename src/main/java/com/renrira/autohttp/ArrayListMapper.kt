package com.renrira.autohttp

import java.util.ArrayList
import io.reactivex.rxjava3.functions.Function

object ArrayListMapper : Function<HttpResult<ArrayList<*>>, ArrayList<*>> {

    override fun apply(httpResult: HttpResult<ArrayList<*>>): ArrayList<*> {
        // Only code 0 is success; other codes throw, carrying the full result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A missing payload falls back to an empty list
        return httpResult.data ?: ArrayList::class.java.newInstance()
    }
}
