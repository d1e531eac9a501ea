/*
 * Holds one page of draft items with its paging counters; dataList defaults to null.
 */
package com.lanleza.aivoice.data

data class DraftRemoteData(
    var currentPage:Int = 0,
    var dataList:List<DraftRemoteDataItem>? = null,
    var pageSize:Int = 0,
    var totalCount:Int = 0
)
