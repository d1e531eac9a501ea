package com.renrira.autohttp

import com.lanleza.aivoice.data.CheckWordCount
import rb.o_2

object CheckWordCountUnwrapper : o_2<HttpResult<CheckWordCount>, CheckWordCount> {
    override fun apply(httpResult: HttpResult<CheckWordCount>): CheckWordCount {
        // Only code 0 succeeds; null data then becomes a new instance from its no-arg constructor.
        if (httpResult.code == 0) {
            return httpResult.data ?: CheckWordCount::class.java.newInstance()
        }
        throw HttpResult.Exception(httpResult)
    }
}
