package com.renrira.autohttp

import com.lanleza.aivoice.data.DraftSaveResult
import io.reactivex.rxjava3.functions.Function

/**
 * Only code 0 counts as success; any other code throws with the whole result attached.
 */
object DraftSaveResultMapper : Function<HttpResult<DraftSaveResult>, DraftSaveResult> {

    override fun apply(httpResult: HttpResult<DraftSaveResult>): DraftSaveResult {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A missing payload falls back to a freshly created default instance
        return httpResult.data ?: DraftSaveResult::class.java.newInstance()
    }
}
