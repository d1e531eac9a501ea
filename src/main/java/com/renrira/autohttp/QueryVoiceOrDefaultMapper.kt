/*
 * Maps an HttpResult to its data: code 0 gives data or a new QueryVoice built by reflection, and
 * other codes throw HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.QueryVoice
import io.reactivex.rxjava3.functions.Function

class QueryVoiceOrDefaultMapper<T : Any> : Function<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        return if (httpResult.code == 0) {
            httpResult.data ?: (QueryVoice::class.java.newInstance() as T)
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
