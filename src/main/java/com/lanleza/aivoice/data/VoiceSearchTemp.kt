/*
 * Mutable voice search record with an id, content, name and a needSearch flag that defaults to
 * true.
 */
package com.lanleza.aivoice.data

data class VoiceSearchTemp (
    var voiceSearchId: Long = 0L,
    var voiceSearchContent: String = "",
    var voiceSearchName: String = "",
    var needSearch: Boolean = true
)
