package com.renrira.autohttp

import com.lanleza.aivoice.data.User
import io.reactivex.rxjava3.functions.Function

object UserResultMapper3 : Function<HttpResult<User>, User> {

    // A non-zero code is a failure; missing data falls back to a new instance.
    override fun apply(httpResult: HttpResult<User>): User {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val data = httpResult.data
        // Class.newInstance needs an accessible no-arg constructor on User; without one this call
        // throws.
        if (data === null) {
            return User::class.java.newInstance()
        }
        return data
    }
}
