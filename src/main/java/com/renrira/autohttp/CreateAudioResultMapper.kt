package com.renrira.autohttp

import com.lanleza.aivoice.data.CreateAudioResult
import io.reactivex.rxjava3.functions.Function

/** Unwraps a successful result's data, or a new empty instance when the data is missing. */
object CreateAudioResultMapper : Function<HttpResult<CreateAudioResult>, CreateAudioResult> {

    override fun apply(httpResult: HttpResult<CreateAudioResult>): CreateAudioResult {
        // Only code 0 returns. Null data falls back to reflection, which needs a public no-arg
        // constructor.
        return if (httpResult.code == 0) {
            httpResult.data ?: CreateAudioResult::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
