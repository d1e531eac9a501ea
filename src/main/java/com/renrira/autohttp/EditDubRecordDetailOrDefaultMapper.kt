/*
 * Unwraps an HttpResult: code 0 returns data, or a new EditDubRecordDetail from its no-arg
 * constructor when data is null; other codes throw HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.EditDubRecordDetail
import io.reactivex.rxjava3.functions.Function

class EditDubRecordDetailOrDefaultMapper<T : Any> : Function<HttpResult<T>, T> {
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun apply(httpResult: HttpResult<T>): T {
        return if (httpResult.code == 0) {
            httpResult.data ?: (EditDubRecordDetail::class.java.newInstance() as T)
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
