/*
 * Unwraps an HttpResult inside an RxJava map step. A nonzero code is thrown as
 * HttpResult.Exception; otherwise the data is returned, or a new AudioTaskResult when the data is
 * null. INSTANCE is one shared mapper typed to Any.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.AudioTaskResult
import io.reactivex.rxjava3.functions.Function

class AudioTaskResultMapper4<T : Any, R> : Function<Any, Any> {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: Any): Any {
        return extractBody(httpResult as HttpResult<T>)
    }

    // a missing body falls back to a freshly created default instance
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun extractBody(httpResult: HttpResult<T>): T {
        // Only code 0 passes, so code 1 throws even when data is present.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val body: T? = httpResult.data ?: return AudioTaskResult::class.java.newInstance() as T
        return body!!
    }

    companion object {
        @JvmField
        val INSTANCE: AudioTaskResultMapper4<Any, Any> = AudioTaskResultMapper4()
    }
}
