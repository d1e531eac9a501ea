package com.renrira.autohttp

import com.lanleza.aivoice.data.DraftSaveResult
import rb.o_2

/**
 * Only code 0 counts as success; any other code throws with the whole result attached.
 */
object DraftSaveResultMapper : o_2<HttpResult<DraftSaveResult>, DraftSaveResult> {

    override fun apply(httpResult: HttpResult<DraftSaveResult>): DraftSaveResult {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        // A missing payload falls back to a freshly created default instance
        return httpResult.data ?: DraftSaveResult::class.java.newInstance()
    }
}
