/*
 * Builds the body of a speech synthesis request as a map. It holds fixed defaults for emotion,
 * pitch, speech rate and volume, the voice's speaker fields, and the text as a single SSML entry.
 */
package com.lanleza.aivoice.ui.main.videoedit

import com.lanleza.aivoice.data.VoiceInfoItem
import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

class CreateAudioRequest(
    item: VoiceInfoItem,
    text: String
) : ConcurrentHashMap<String, Any>() {
    init {
        try {
            put("emotion", mapOf<String, String>(
                "emotionCategory" to "",
                "emotionName" to "默认"
            ))
            put("dubType", "2")
            put("id", "")
            put("pitchRate", "0")
            // Only thirdType is converted with toString; the other speaker values go in as they
            // are and may be null.
            put("speaker", mapOf<String, String?>(
                "speakerId" to item.id,
                "thirdName" to item.thirdName,
                "thirdType" to item.thirdType.toString(),
                "voiceCode" to item.voiceCode,
                "voiceName" to item.voiceName
            ))
            put("speechRate", "1")
            put("ssmlList", listOf(
                mapOf<String, Any>(
                    "content" to text,
                    "type" to 0
                )
            ))
            put("testAudio", false)
            put("volumn", "80")
            // This is the length in UTF-16 chars, so "hello" gives 5.
            put("wordCount", text.length)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
