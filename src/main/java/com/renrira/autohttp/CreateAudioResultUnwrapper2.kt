/*
 * RxJava Function giving the CreateAudioResult of an HttpResult whose code is 0, or a reflectively
 * built instance from its no-argument constructor when data is null; other codes throw
 * HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.CreateAudioResult
import io.reactivex.rxjava3.functions.Function

object CreateAudioResultUnwrapper2 : Function<HttpResult<CreateAudioResult>, CreateAudioResult> {
    override fun apply(httpResult: HttpResult<CreateAudioResult>): CreateAudioResult {
        if (httpResult.code == 0) {
            return httpResult.data ?: CreateAudioResult::class.java.newInstance()
        }
        throw HttpResult.Exception(httpResult)
    }
}
