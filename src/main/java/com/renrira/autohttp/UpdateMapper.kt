package com.renrira.autohttp

import com.lanleza.aivoice.data.Update
import rb.o_2

object UpdateMapper : o_2<HttpResult<Update>, Update> {

    override fun apply(httpResult: HttpResult<Update>): Update {
        // Only code 0 is success; other codes throw, carrying the full result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A missing payload falls back to a freshly created default instance
        return httpResult.data ?: Update::class.java.newInstance()
    }
}
