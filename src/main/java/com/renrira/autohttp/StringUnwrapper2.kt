package com.renrira.autohttp

import rb.o_2

object StringUnwrapper2 : o_2<HttpResult<String>, String> {
    override fun apply(httpResult: HttpResult<String>): String {
        // On code 0, null data is replaced by a newly constructed String.
        if (httpResult.code == 0) {
            return httpResult.data ?: String::class.java.newInstance()
        }
        throw HttpResult.Exception(httpResult)
    }
}
