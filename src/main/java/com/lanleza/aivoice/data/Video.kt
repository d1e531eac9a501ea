/*
 * Mutable record describing one video, with its voice, media URLs and text.
 */
package com.lanleza.aivoice.data

/**
 * likeNum is kept as nullable text, while sort and type are integers defaulting to 0.
 */
data class Video(
    var voiceId: String? = null,
    var voiceName: String? = null,
    var videoUrl: String? = null,
    var voiceUrl: String? = null,
    var videoName: String? = null,
    var videoDesc: String? = null,
    var voiceHeadImg: String? = null,
    var videoCover: String? = null,
    var videoId: String? = null,
    var sort: Int = 0,
    var type: Int = 0,
    var likeNum: String? = null
)
