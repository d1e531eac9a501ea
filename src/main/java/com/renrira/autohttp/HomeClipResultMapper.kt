package com.renrira.autohttp

import com.lanleza.aivoice.data.HomeDataHotClipItem
import io.reactivex.rxjava3.functions.Function

object HomeClipResultMapper : Function<HttpResult<HomeDataHotClipItem>, HomeDataHotClipItem> {

    // A non-zero code is a failure; missing data falls back to a new instance.
    override fun apply(httpResult: HttpResult<HomeDataHotClipItem>): HomeDataHotClipItem {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val data = httpResult.data
        // Class.newInstance needs an accessible no-arg constructor on HomeDataHotClipItem; without
        // one this call throws instead of returning.
        if (data === null) {
            return HomeDataHotClipItem::class.java.newInstance()
        }
        return data
    }
}
