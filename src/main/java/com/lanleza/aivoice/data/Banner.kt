/*
 * Holds one banner record as a mutable data class; each property has a default, so it can be built
 * with no arguments.
 */
package com.lanleza.aivoice.data

data class Banner(
    var bannerUrl: String? = null,
    var id: Long = 0,
    var isDeleted: Boolean = false,
    var isLogin: Boolean = false,
    var isPay: Boolean = false,
    var jumpType: String? = null,
    var jumpUrl: String? = null,
    var orderNumber: Int = 0,
    var parameter: String? = null,
    var showLocation: Int = 0,
    var title: String? = null,
    var type: Int = 0,
    var useStatus: Int = 0
)
