package com.renrira.autohttp

import com.lanleza.aivoice.data.EmptyData
import io.reactivex.rxjava3.functions.Function

object EmptyDataResultMapper : Function<HttpResult<EmptyData>, EmptyData> {

    // A non-zero code is a failure; missing data falls back to a new instance.
    override fun apply(httpResult: HttpResult<EmptyData>): EmptyData {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val data = httpResult.data
        // Class.newInstance needs an accessible no-arg constructor on EmptyData; without one this
        // call throws.
        if (data === null) {
            return EmptyData::class.java.newInstance()
        }
        return data
    }
}
