/*
 * Unwraps an HttpResult holding an ArrayList: code 0 returns data, substituting a new empty
 * ArrayList for null, while any nonzero code throws HttpResult.Exception carrying the result.
 */
package com.renrira.autohttp

import io.reactivex.rxjava3.functions.Function

object ListMapper : Function<HttpResult<ArrayList<*>>, ArrayList<*>> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun convert(httpResult: HttpResult<ArrayList<*>>): ArrayList<*> {
        return if (httpResult.code == 0) {
            // Callers never receive null on success.
            httpResult.data ?: ArrayList::class.java.newInstance() as ArrayList<*>
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<ArrayList<*>>): ArrayList<*> {
        return convert(httpResult)
    }
}
