package com.renrira.autohttp

import com.lanleza.aivoice.data.AudioTaskResult
import io.reactivex.rxjava3.functions.Function

object AudioTaskResultMapper3 : Function<HttpResult<AudioTaskResult>, AudioTaskResult> {

    // A non-zero code is a failure; missing data falls back to a new instance.
    override fun apply(httpResult: HttpResult<AudioTaskResult>): AudioTaskResult {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val data = httpResult.data
        // Class.newInstance needs an accessible no-arg constructor on AudioTaskResult; without one
        // this call throws instead.
        if (data === null) {
            return AudioTaskResult::class.java.newInstance()
        }
        return data
    }
}
