/*
 * Puts the draft's id, or an empty string when it is null, and the given name into a request
 * parameter map.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.lanleza.aivoice.data.DraftRemoteDataItem
import java.util.concurrent.ConcurrentHashMap

internal class DraftIdNameParams(
    private val item: DraftRemoteDataItem,
    private val name: String
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        params.put("id", item.id.orEmpty())
        params.put("name", name)
    }
}
