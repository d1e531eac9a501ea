/*
 * Returns the CheckWordCount of an HttpResult with code 0, or one built reflectively by its
 * no-argument constructor when data is null; other codes throw HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.CheckWordCount
import io.reactivex.rxjava3.functions.Function

object CheckWordCountUnwrapper : Function<HttpResult<CheckWordCount>, CheckWordCount> {
    override fun apply(httpResult: HttpResult<CheckWordCount>): CheckWordCount {
        if (httpResult.code == 0) {
            return httpResult.data ?: CheckWordCount::class.java.newInstance()
        }
        throw HttpResult.Exception(httpResult)
    }
}
