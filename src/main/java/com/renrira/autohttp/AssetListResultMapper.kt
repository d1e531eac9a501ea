package com.renrira.autohttp

import com.veltatix.engine.asset.bean.AssetList
import io.reactivex.rxjava3.functions.Function

object AssetListResultMapper : Function<HttpResult<AssetList>, AssetList> {

    // A non-zero code is a failure; missing data falls back to a new instance.
    override fun apply(httpResult: HttpResult<AssetList>): AssetList {
        if (httpResult.code != 0) {
            throw HttpResult.Exception(httpResult)
        }
        val data = httpResult.data
        // Class.newInstance needs an accessible no-arg constructor on AssetList; without one this
        // call throws.
        if (data === null) {
            return AssetList::class.java.newInstance()
        }
        return data
    }
}
