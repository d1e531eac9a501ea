package com.renrira.autohttp

import com.lanleza.aivoice.data.VoiceJob
import io.reactivex.rxjava3.functions.Function

/** Unwraps a successful result's data, or a new empty instance when the data is missing. */
object VoiceJobResultMapper : Function<HttpResult<VoiceJob>, VoiceJob> {

    override fun apply(httpResult: HttpResult<VoiceJob>): VoiceJob {
        // Only code 0 returns. Null data uses reflection, which needs a public no-arg constructor.
        return if (httpResult.code == 0) {
            httpResult.data ?: VoiceJob::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
