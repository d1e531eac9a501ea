/*
 * One page of VoiceItem results plus paging counters; the list may be null and the counters
 * default to 0.
 */
package com.lanleza.aivoice.data

data class Voice(
    var currentPage: Int = 0,
    var dataList: List<VoiceItem>? = null,
    var pageSize: Int = 0,
    var totalCount: Int = 0
)
