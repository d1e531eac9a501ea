/*
 * Maps HttpResult<SttResult> to SttResult: a zero code returns data, or a reflectively created
 * SttResult if data is null; any other code raises HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.SttResult
import io.reactivex.rxjava3.functions.Function

/**
 * [SttResult]数据转换处理
 *
 */
object SttResultMapper : Function<HttpResult<SttResult>, SttResult> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun convert(httpResult: HttpResult<SttResult>): SttResult {
        return if (httpResult.code == 0) {
            httpResult.data ?: SttResult::class.java.newInstance()
        } else {
            // The whole result is handed to the exception, not just its code.
            throw HttpResult.Exception(httpResult)
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<SttResult>): SttResult {
        return convert(httpResult)
    }
}
