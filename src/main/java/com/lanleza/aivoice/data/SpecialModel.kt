/*
 * Holds three nullable strings (copywriting, picture, wechatAvatar), all null by default.
 */
package com.lanleza.aivoice.data

data class SpecialModel(
    var copywriting: String? = null,
    var picture: String? = null,
    var wechatAvatar: String? = null
)
