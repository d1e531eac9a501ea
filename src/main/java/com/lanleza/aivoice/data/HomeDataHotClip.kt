/*
 * Same paging shape as HomeData, but dataList holds HomeDataHotClipItem entries.
 */
package com.lanleza.aivoice.data

data class HomeDataHotClip(
    var currentPage: Int=0,
    var dataList: List<HomeDataHotClipItem>?=null,
    var pageSize: Int=0,
    var totalCount: Int=0
)
