/*
 * Unpacks HttpResult<Voice> for RxJava use: with code 0 it returns data, or a fresh Voice when
 * data is null; otherwise it throws HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.Voice
import io.reactivex.rxjava3.functions.Function

/**
 * [Voice]数据转换处理
 *
 */
object VoiceMapper : Function<HttpResult<Voice>, Voice> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun convert(httpResult: HttpResult<Voice>): Voice {
        return if (httpResult.code == 0) {
            httpResult.data ?: Voice::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }

    /**
     * Delegates to convert, so direct calls and RxJava calls behave identically.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<Voice>): Voice {
        return convert(httpResult)
    }
}
