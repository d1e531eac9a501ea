package com.renrira.autohttp

import com.lanleza.aivoice.data.UpdateTaskToken
import io.reactivex.rxjava3.functions.Function

object UpdateTaskTokenMapper : Function<HttpResult<UpdateTaskToken>, UpdateTaskToken> {

    override fun apply(httpResult: HttpResult<UpdateTaskToken>): UpdateTaskToken {
        // Only code 0 counts as success; any other code throws with the whole result attached.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A missing payload falls back to a freshly created default instance
        return httpResult.data ?: UpdateTaskToken::class.java.newInstance()
    }
}
