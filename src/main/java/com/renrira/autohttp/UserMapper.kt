/*
 * Returns the User inside an HttpResult when code is 0, defaulting to a reflectively created User
 * for null data, and throws HttpResult.Exception for any other code.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.User
import io.reactivex.rxjava3.functions.Function

/**
 * [User]数据转换处理
 *
 */
object UserMapper : Function<HttpResult<User>, User> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun convert(httpResult: HttpResult<User>): User {
        // Codes other than 0, negative ones included, count as failure.
        return if (httpResult.code == 0) {
            httpResult.data ?: User::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<User>): User {
        return convert(httpResult)
    }
}
