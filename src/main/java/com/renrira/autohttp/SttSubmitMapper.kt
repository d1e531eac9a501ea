/*
 * Validates an HttpResult<SttSubmit>: only code 0 counts as success, returning data or a new
 * SttSubmit when data is null; apply wraps convert for RxJava.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.SttSubmit
import io.reactivex.rxjava3.functions.Function

/**
 * [SttSubmit]数据转换处理
 *
 */
object SttSubmitMapper : Function<HttpResult<SttSubmit>, SttSubmit> {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun convert(httpResult: HttpResult<SttSubmit>): SttSubmit {
        return if (httpResult.code == 0) {
            // Reflection needs an accessible no-argument constructor on SttSubmit, or newInstance
            // throws.
            httpResult.data ?: SttSubmit::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<SttSubmit>): SttSubmit {
        return convert(httpResult)
    }
}
