/*
 * Unwraps an HttpResult into its VoiceInfo payload as an RxJava Function; apply only forwards to
 * unwrap, so behaviour is identical.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.VoiceInfo
import io.reactivex.rxjava3.functions.Function

object VoiceInfoResultMapper : Function<HttpResult<VoiceInfo>, VoiceInfo> {
    
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun unwrap(httpResult: HttpResult<VoiceInfo>): VoiceInfo {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // Code 0 with null data returns a fresh VoiceInfo from its no-argument constructor, so
        // callers always receive an object.
        return httpResult.data ?: VoiceInfo::class.java.newInstance()
    }
    
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<VoiceInfo>): VoiceInfo {
        return unwrap(httpResult)
    }
}
