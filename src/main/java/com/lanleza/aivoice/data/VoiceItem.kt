/*
 * Holds one voice entry as a mutable record. Every field has a default, so it can be built with no
 * arguments, and it is Serializable so instances can be written with Java serialization.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class VoiceItem(

    var defaultAudioUrl: String? = null,
    var description: String? = null,
    var iconUrl: String? = null,
    var id: Long = 0,
    var isFavorite: Int = 0,
    var isDaka: Int = 0,
    var isHave: Int = 0,
    var isHot: Int = 0,
    var labelList: List<String>? = null,
    var styleNumber: Int = 0,
    var thirdType: String? = null,
    var vipLevel: Int = 0,
    var voiceCode: String? = null,
    var voiceName: String? = null,
    var skipDetailUrl: String? = null

) : Serializable
