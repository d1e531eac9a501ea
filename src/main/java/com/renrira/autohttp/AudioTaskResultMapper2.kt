/*
 * Unwraps an HttpResult into its AudioTaskResult payload as an RxJava Function; apply only
 * delegates to unwrap, so both entry points behave alike.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.AudioTaskResult
import io.reactivex.rxjava3.functions.Function

object AudioTaskResultMapper2 : Function<HttpResult<AudioTaskResult>, AudioTaskResult> {
    
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<AudioTaskResult>): AudioTaskResult {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Code 0 with null data yields a blank instance built reflectively from the no-argument
        // constructor, so callers never get null.
        return httpResult.data ?: AudioTaskResult::class.java.newInstance()
    }
    
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<AudioTaskResult>): AudioTaskResult {
        return unwrap(httpResult)
    }
}
