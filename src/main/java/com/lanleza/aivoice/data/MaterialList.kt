/*
 * One page of HotMaterial entries, with paging counters that default to zero.
 */
package com.lanleza.aivoice.data

data class MaterialList(
    var currentPage: Int = 0,
    var dataList: List<HotMaterial>? = null,
    var pageSize: Int = 0,
    var totalCount: Int = 0
)
