/*
 * Pairs a media URI with a type string, video or image.
 */
package com.galrevex.douyinapi

import android.net.Uri

class MediaItem(val uri: Uri, val mediaType: String) {
    companion object {
        const val TYPE_VIDEO = "video"
        const val TYPE_IMAGE = "image"
    }
}
