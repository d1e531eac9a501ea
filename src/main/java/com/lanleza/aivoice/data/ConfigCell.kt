/*
 * Holds mutable display, type and sort fields; every field has a default, so a no-argument
 * constructor exists.
 */
package com.lanleza.aivoice.data

/**
 * The nullable strings default to empty rather than null.
 */
data class ConfigCell(
    var channelType: Int = 0,
    var defaultChannel: Boolean = true,
    var fontColor: String? = "",
    var hbPayResponse: HbPayResponse? = null,
    var iconUrl: String? = "",
    var labelUrl: String? = "",
    var marketingText: String? = "",
    var name: String? = "",
    var payType: Int = 0,
    var sort: Int = 0
)
