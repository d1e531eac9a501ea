package com.galrevex.douyinapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import logging.ErrorLogger

/**
 * Shares exported videos or images to Douyin through the system share sheet aimed at the Douyin
 * app. The tags go along as "#tag" text. Without Douyin installed nothing is sent and a toast says
 * so.
 */
object DouYinShare {
    private const val DOUYIN_PACKAGE = "com.ss.android.ugc.aweme"

    /**
     * @param mediaItems what to publish; the first item's type decides the MIME type
     * @param tags hashtags for the post
     * @param shareType the callers' choice of Douyin publish page; the share intent cannot pick
     *   one, so Douyin opens its own
     */
    fun share(activity: Activity?, mediaItems: List<MediaItem>, tags: List<String>, shareType: Int) {
        try {
            if (activity == null || mediaItems.isEmpty()) return
            if (activity.packageManager?.getLaunchIntentForPackage(DOUYIN_PACKAGE) == null) {
                ToastUtil.showShortToastOnObject(this, "抖音应用未安装")
                return
            }
            val uris = ArrayList<Uri>(mediaItems.map { it.uri })
            val mimeType = mediaItems[0].mediaType + "/*"
            val intent = if (uris.size == 1) {
                Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
            } else {
                Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            }
            intent.setType(mimeType)
                .setPackage(DOUYIN_PACKAGE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (tags.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_TEXT, tags.joinToString(separator = " #", prefix = "#"))
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun shareVideo(activity: Activity?, mediaItems: List<MediaItem>, tags: List<String>, shareType: Int) =
        share(activity, mediaItems, tags, shareType)
}
