package com.renrira.autohttp

import com.lanleza.aivoice.data.AppShowConfig
import io.reactivex.rxjava3.functions.Function

object AppShowConfigMapper : Function<HttpResult<AppShowConfig>, AppShowConfig> {

    override fun apply(httpResult: HttpResult<AppShowConfig>): AppShowConfig {
        // Only code 0 counts as success; any other code throws with the whole result attached.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A missing payload falls back to a freshly created default instance
        return httpResult.data ?: AppShowConfig::class.java.newInstance()
    }
}
