package com.renrira.autohttp

import reactive.ResultMapper

object StringMapper : ResultMapper<HttpResult<String>, String> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun convert(httpResult: HttpResult<String>): String {
        return if (httpResult.code == 0) {
            // Null data becomes a newly constructed String, so success never yields null; nonzero
            // codes throw.
            httpResult.data ?: String::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<String>): String {
        return convert(httpResult)
    }
}
