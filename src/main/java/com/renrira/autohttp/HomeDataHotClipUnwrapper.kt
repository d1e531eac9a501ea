/*
 * Unwraps an HttpResult with code 0 to its HomeDataHotClip, or to one made reflectively through
 * its no-argument constructor when data is null; any other code throws HttpResult.Exception.
 */
package com.renrira.autohttp

import com.lanleza.aivoice.data.HomeDataHotClip
import io.reactivex.rxjava3.functions.Function

object HomeDataHotClipUnwrapper : Function<HttpResult<HomeDataHotClip>, HomeDataHotClip> {
    override fun apply(httpResult: HttpResult<HomeDataHotClip>): HomeDataHotClip {
        if (httpResult.code == 0) {
            return httpResult.data ?: HomeDataHotClip::class.java.newInstance()
        }
        throw HttpResult.Exception(httpResult)
    }
}
