/*
 * Maps an HttpResult envelope to its CreateAudioResult payload for RxJava chains; apply just
 * forwards to unwrap, which throws on any non-zero code.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.CreateAudioResult
import io.reactivex.rxjava3.functions.Function

object CreateAudioResultMapper2 : Function<HttpResult<CreateAudioResult>, CreateAudioResult> {
    
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<CreateAudioResult>): CreateAudioResult {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Code 0 with null data returns a new CreateAudioResult from its no-argument constructor
        // instead of null.
        return httpResult.data ?: CreateAudioResult::class.java.newInstance()
    }
    
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<CreateAudioResult>): CreateAudioResult {
        return unwrap(httpResult)
    }
}
