package com.renrira.autohttp

import com.lanleza.aivoice.data.AppMineConfig
import io.reactivex.rxjava3.functions.Function

object AppMineConfigMapper : Function<HttpResult<AppMineConfig>, AppMineConfig> {

    override fun apply(httpResult: HttpResult<AppMineConfig>): AppMineConfig {
        // Only code 0 counts as success; any other code throws with the whole result attached.
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A missing payload falls back to a freshly created default instance
        return httpResult.data ?: AppMineConfig::class.java.newInstance()
    }
}
