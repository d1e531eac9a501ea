/*
 * Generic Serializable wrapper pairing a nullable list of T with paging and status fields.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

open class CommonBean<T> : Serializable {
    var dataList: List<T>? = null
    var nextPage: Boolean = false
    var showFind: Int = 0
    var status: Int = 0
}
