/*
 * Unwraps an HttpResult: code 0 returns data or a reflectively created User when null, and other
 * codes throw HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.User
import io.reactivex.rxjava3.functions.Function

class UserOrDefaultMapper<T : Any> : Function<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        return if (httpResult.code == 0) {
            httpResult.data ?: (User::class.java.newInstance() as T)
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
