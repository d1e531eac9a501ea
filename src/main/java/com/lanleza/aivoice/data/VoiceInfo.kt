/*
 * One page of voice results with its paging counters.
 */
package com.lanleza.aivoice.data

data class VoiceInfo(
    var currentPage: Int = 0 ,
    var dataList: List<VoiceInfoItem>? = null,
    var pageSize: Int = 0 ,
    var totalCount: Int = 0
)
