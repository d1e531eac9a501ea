/*
 * Holds one page of Banner items plus its paging counts; dataList defaults to null.
 */
package com.lanleza.aivoice.data

data class HomeData(
    var currentPage: Int=0,
    var dataList: List<Banner>?=null,
    var pageSize: Int=0,
    var totalCount: Int=0
)
