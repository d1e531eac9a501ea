/*
 * Query result holding a status code, optional message and a nullable mutable list of VoiceItem.
 */
package com.lanleza.aivoice.data

data class QueryVoice(
    var status: Int = 0,
    var msg: String? = null,
    var dataList: MutableList<VoiceItem>? =null,
)
