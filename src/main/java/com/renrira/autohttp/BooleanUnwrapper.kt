package com.renrira.autohttp

import rb.o_2

object BooleanUnwrapper : o_2<HttpResult<Boolean>, Boolean> {
    override fun apply(httpResult: HttpResult<Boolean>): Boolean {
        // Only code 0 returns; any other code throws HttpResult.Exception carrying the whole
        // result.
        if (httpResult.code == 0) {
            return httpResult.data ?: Boolean::class.javaObjectType.newInstance()
        }
        throw HttpResult.Exception(httpResult)
    }
}
