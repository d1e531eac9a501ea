/*
 * Mutable record for one media item in a draft, placed by track and clip index. Every property has
 * a default, so an instance can be built with no arguments; newTrim starts at -1000.
 */
package com.lanleza.aivoice.data

data class DraftRemoteDetailDataItem(
        var footageId: String? = null,
        var trackIndex: Int = 0,
        var clipIndex: Int = 0,
        var url: String? = null,
        var localPath: String? = null,
        var transFrom: String? = null,
        var newTrim: Long = -1000,
        var type: Int = 0,
        var duration: Long = 0,
        var fromType: Int = 0,
        var hotMaterialId: String? = null,
        var videoSize: Long = 0,
        var coverUrl: String? = null,
        var id: String? = null,
        var position: Int = 0,
)
