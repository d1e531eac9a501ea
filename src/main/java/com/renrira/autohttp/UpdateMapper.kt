package com.renrira.autohttp

import com.lanleza.aivoice.data.Update
import io.reactivex.rxjava3.functions.Function

object UpdateMapper : Function<HttpResult<Update>, Update> {

    override fun apply(httpResult: HttpResult<Update>): Update {
        // Only code 0 is success; other codes throw, carrying the full result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A missing payload falls back to a freshly created default instance
        return httpResult.data ?: Update::class.java.newInstance()
    }
}
