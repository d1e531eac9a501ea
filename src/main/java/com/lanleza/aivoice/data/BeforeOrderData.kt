/*
 * Holds eight nullable string fields, all defaulting to null, so an instance can start empty.
 */
package com.lanleza.aivoice.data

data class BeforeOrderData(
    var appid: String? = null,
    var noncestr: String? = null,
    var pack_age: String? = null,
    var packagevalue: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var sign: String? = null,
    var timestamp: String? = null
)
