/*
 * Share parameters; both type codes are nullable, keeping an unset value distinct from zero.
 */
package com.lanleza.aivoice.data

data class JSShare(
    var title: String? = null,
    var desc: String? = null,
    var link: String? = null,
    var imgUrl: String? = null,
    var musicDataUrl: String? = null,
    var shareChannelType: Int? = null,
    var shareContentType: Int? = null,
)
