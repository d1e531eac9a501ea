/*
 * Both properties are nullable and default to null, so an instance built with no arguments is
 * valid.
 */
package com.lanleza.aivoice.data

data class EmptyData (
    var returnH5Url: String?  = null, // 返回的h5地址
    var requestId: String? = null  // 请求id
)
