package com.renrira.autohttp

import com.lanleza.aivoice.data.PurchaseInfo
import io.reactivex.rxjava3.functions.Function

object PurchaseInfoResultMapper : Function<HttpResult<PurchaseInfo>, PurchaseInfo> {

    // A non-zero code is a failure; missing data falls back to a new instance.
    override fun apply(httpResult: HttpResult<PurchaseInfo>): PurchaseInfo {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val data = httpResult.data
        // Class.newInstance needs an accessible no-arg constructor on PurchaseInfo; without one
        // this call throws instead.
        if (data === null) {
            return PurchaseInfo::class.java.newInstance()
        }
        return data
    }
}
