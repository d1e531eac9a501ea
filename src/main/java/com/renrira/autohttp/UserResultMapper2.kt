/*
 * Unwraps an HttpResult into its User payload as an RxJava Function; apply delegates to unwrap,
 * which throws for any non-zero code.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.User
import io.reactivex.rxjava3.functions.Function

object UserResultMapper2 : Function<HttpResult<User>, User> {
    
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<User>): User {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Success with null data gives a blank User from its no-argument constructor, never null.
        return httpResult.data ?: User::class.java.newInstance()
    }
    
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<User>): User {
        return unwrap(httpResult)
    }
}
