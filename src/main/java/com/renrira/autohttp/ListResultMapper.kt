/*
 * Unwraps an HttpResult holding an ArrayList of any element type, for use as an RxJava map
 * function; apply simply delegates to unwrap.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object ListResultMapper : Function<HttpResult<ArrayList<*>>, ArrayList<*>> {
    
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<ArrayList<*>>): ArrayList<*> {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Code 0 with null data yields a new empty ArrayList built reflectively rather than null;
        // non-zero codes never get here.
        @Suppress("UNCHECKED_CAST")
        return httpResult.data ?: ArrayList::class.java.newInstance() as ArrayList<*>
    }
    
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<ArrayList<*>>): ArrayList<*> {
        return unwrap(httpResult)
    }
}
