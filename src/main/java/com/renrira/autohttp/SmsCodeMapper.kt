package com.renrira.autohttp

import com.lanleza.aivoice.data.SmsCode
import io.reactivex.rxjava3.functions.Function

object SmsCodeMapper : Function<HttpResult<SmsCode>, SmsCode> {

    override fun apply(httpResult: HttpResult<SmsCode>): SmsCode {
        // Only code 0 is success; other codes throw, carrying the full result.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A missing payload falls back to a freshly created default instance
        return httpResult.data ?: SmsCode::class.java.newInstance()
    }
}
