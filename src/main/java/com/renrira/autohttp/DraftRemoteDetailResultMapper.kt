package com.renrira.autohttp

import com.lanleza.aivoice.data.DraftRemoteDetailData
import io.reactivex.rxjava3.functions.Function

/** Unwraps a successful result's data, or a new empty instance when the data is missing. */
object DraftRemoteDetailResultMapper : Function<HttpResult<DraftRemoteDetailData>, DraftRemoteDetailData> {

    override fun apply(httpResult: HttpResult<DraftRemoteDetailData>): DraftRemoteDetailData {
        // Only code 0 returns, even when data is present. Null data uses reflection, which needs a
        // public no-arg constructor.
        return if (httpResult.code == 0) {
            httpResult.data ?: DraftRemoteDetailData::class.java.newInstance()
        } else {
            throw HttpResult.Exception(httpResult)
        }
    }
}
