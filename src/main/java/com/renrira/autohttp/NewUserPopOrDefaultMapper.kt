/*
 * Maps an HttpResult to its data: code 0 gives data or a reflectively made NewUserPop, and any
 * other code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.NewUserPop
import io.reactivex.rxjava3.functions.Function

class NewUserPopOrDefaultMapper<T : Any> : Function<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        return if (httpResult.code == 0) {
            httpResult.data ?: (NewUserPop::class.java.newInstance() as T)
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
