/*
 * One voice entry in a page of results, marked Serializable so it can be written through Java
 * object serialization.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class VoiceInfoItem(
    val defaultAudioUrl: String? = null,
    val iconUrl: String? = null,
    val id: String? = null,
    val isHave: Int = 0,
    val thirdName: String? = null,
    val thirdType: Int = 0,
    val vipLevel: Int = 0,
    val voiceCode: String? = null,
    val voiceName: String? = null
): Serializable
