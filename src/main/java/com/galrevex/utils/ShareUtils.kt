/*
 * Wraps the Umeng social share SDK so screens can send text, images, web links, music or video to
 * WeChat chat, WeChat Moments, WeChat favorites, QQ or Qzone. Most methods follow the same path:
 * return with a toast when no active network is reported, build a Umeng media object from the
 * arguments, and attach it to a new ShareAction with a callback. The action then either shares
 * straight to one platform or opens a panel styled by shareBoardConfig. The object keeps two
 * pieces of shared state: the lazily built panel style and the replaceable shareListener, which is
 * the default callback. Exceptions are logged through ErrorLogger and never reach the caller.
 */
package com.galrevex.utils

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import com.norretor.commonutil.NetworkUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import kotlin.LazyThreadSafetyMode
import logging.ErrorLogger

/**
 * Singleton holder whose calls keep no per-call state; they only read shareBoardConfig and
 * shareListener.
 */
object ShareUtils {


    /**
     * 分享到目标平台
     */
    fun shareContent(
        activity: Activity?,
        url: String?,
        title: String?,
        description: String?,
        imageUrl: String?,
        musicUrl: String?,
        sha: Int?,
        type: Int?,
        listener: UMShareListener? = null
    ) {
        //activity如果为null，直接return
        if (activity == null) return
        // Everything below runs inside one try, so a failure while building media or sharing is
        // logged and swallowed, and the caller gets no result or error signal.
        try {
            //非纯文本类型时，如果图片路径为空 直接return
            if ((type == null || type != 3) && TextUtils.isEmpty(imageUrl)) {
                // Only type 3 (plain text) may go without an image; type 1 with an empty imageUrl,
                // or a null type with an empty imageUrl, both stop here.
                ToastUtil.showShortToastOnObject(this, "图片链接为空，无法分享")
                return
            }
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                // The network is checked after the image guard, so a missing image is reported
                // first even when offline.
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // A fresh ShareAction is built per call; a caller-supplied listener replaces the
            // shared shareListener only for this share.
            val share = ShareAction(activity)
            //根据枚举返回平台
            val shareMedia = when (sha) {
                // sha picks the WeChat target: 2 is Moments, 3 is favorites, and anything else,
                // including null or 1, falls back to the WeChat chat target.
                2 -> SHARE_MEDIA.WEIXIN_CIRCLE
                3 -> SHARE_MEDIA.WEIXIN_FAVORITE
                else -> SHARE_MEDIA.WEIXIN
            }
            //设置分享平台
            share.setPlatform(shareMedia).setCallback(listener ?: shareListener)
            //枚举分享内容样式
            when (type) {
                // 纯文本
                3 -> share.withText(description)
                // 网页
                1 -> {
                    //创建网页UMWeb
                    val umWeb = UMWeb(url)
                    // The title is trimmed of surrounding whitespace, and a null title stays null;
                    // the thumbnail uses imageUrl, which the guard above has required to be
                    // non-empty for this type.
                    umWeb.title = title?.trim()
                    umWeb.description = description
                    umWeb.setThumb(UMImage(activity, imageUrl))
                    share.withMedia(umWeb)
                }
                // 图片
                2 -> {
                    val image = UMImage(activity, imageUrl)
                    image.compressStyle = UMImage.CompressStyle.SCALE
                    // The same UMImage object serves as its own thumbnail, so no second UMImage is
                    // created from imageUrl.
                    image.setThumb(image)
                    share.withMedia(image)
                }
                // 音乐
                4 -> {
                    // musicUrl is the track itself, url is set as the music's target url, and
                    // imageUrl supplies the thumbnail.
                    val music = UMusic(musicUrl)
                    music.title = title?.trim()
                    music.setThumb(UMImage(activity, imageUrl))
                    music.description = description
                    music.setmTargetUrl(url)
                    share.withMedia(music)
                }
                //视频
                5 -> {
                    // For video, url is the video address, whereas for type 1 it is the web page
                    // address.
                    val video = UMVideo(url)
                    video.title = title?.trim()
                    video.setThumb(UMImage(activity, imageUrl))
                    video.description = description
                    share.withMedia(video)
                }
                else -> {
                }
            }
            // For a type outside 1–5, including null, no content was attached, yet share() is
            // still called.
            share.share()
        } catch (e: Exception) {
            // Failures are only logged; the toasts above are the only user-visible feedback.
            ErrorLogger.log(e)
        }
    }


    /**
     * Panel style shared by every method that calls open(). LazyThreadSafetyMode.NONE skips
     * synchronization, so first access should happen from one thread, such as the UI thread that
     * owns the Activity.
     */
    val shareBoardConfig by lazy(LazyThreadSafetyMode.NONE) {
        ShareBoardConfig().apply {
            setIndicatorVisibility(false)//是否显示分享面板弹窗上的指示器
            // ARGB hex literals above Int range are Kotlin Longs, hence toInt(): 0xFFFFFFFF
            // becomes -1 and 0xFFEEEEEE becomes -1118482.
            setCancelButtonBackground(
                0xFFFFFFFF.toInt(),
                0xFFEEEEEE.toInt()
            )//设置取消按钮的背景色
            setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)//设置分享面板的选项按钮背景为圆形
            setCancelButtonVisibility(false)//设置是否显示取消按钮
            setTitleVisibility(false)//设置是否显示面板的标题
        }
    }

    /**
     * 分享到目标平台
     */
    fun shareBitmapToPlatforms(activity: Activity?, bitmap: Bitmap?, vararg displayList: SHARE_MEDIA) {
        try {
            // The WeChat install check runs only when activity is non-null; a false result returns
            // silently here, and any message is left to ensureWeChatInstalled.
            if (activity != null && !with(ShareAndTimeUtil) { activity.ensureWeChatInstalled() }) return
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // The null and empty checks come after the network check, so a null bitmap still
            // produces the network toast when offline.
            if (activity == null || bitmap == null || displayList.isEmpty()) return
            val image = UMImage(activity, bitmap)

            ShareAction(activity)
                .withMedia(image).setCallback(shareListener).apply {
                    // Two or more platforms open the panel limited to them; (WEIXIN, QQ), for
                    // example, shows two icons. Exactly one platform, such as (WEIXIN_CIRCLE),
                    // skips the panel and shares directly.
                    if (displayList.size > 1)
                        // open() is chained onto setDisplayList's result inside the if branch, so
                        // the panel opens only in the multi-platform case.
                        setDisplayList(*displayList)
                        .open(shareBoardConfig)
                    else {
                        // Only the direct single-platform share sets the image as its own
                        // thumbnail.
                        image.setThumb(image)
                        setPlatform(displayList[0]).share()
                    }
                }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 图片到微信和朋友圈
     */
    fun shareImageUrlToWeixinAndCircleBoard(activity: Activity?, imageUrl: String?) {
        // Unlike shareContent, activity and imageUrl are not checked for null or empty here; they
        // go straight to NetworkUtil and UMImage.
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // open() shows the panel instead of calling share(), so the user picks between WeChat
            // chat and Moments.
            val image = UMImage(activity, imageUrl)

            ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 图片直接到微信
     */
    fun shareBitmapToWeixin(activity: Activity?, bitmap: Bitmap?) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // Shares straight to the WeChat chat target without showing a panel.
            val image = UMImage(activity, bitmap)
            ShareAction(activity)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 直接显示到微信界面
     */
    fun shareImageUrlToWeixin(activity: Activity?, imageUrl: String?) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // Same direct WeChat chat share as shareBitmapToWeixin, but the image is built from a
            // url instead of a Bitmap.
            val image = UMImage(activity, imageUrl)
            ShareAction(activity)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 分享到微信朋友圈 直接分享
     */
    fun shareBitmapToWeixinCircle(activity: Activity?, bitmap: Bitmap?) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // Direct share of a Bitmap to Moments, with no panel.
            val image = UMImage(activity, bitmap)
            ShareAction(activity)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 分享图片到 qq
     */
    fun shareImageUrlToQqBoard(activity: Activity?, imageUrl: String?) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // Opens a panel holding only the QQ icon, so the user still taps once, unlike the
            // direct share methods.
            val image = UMImage(activity, imageUrl)
            ShareAction(activity).withMedia(image)
                .setDisplayList(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 分享图片到  qq空间
     */
    fun shareImageUrlToQzoneBoard(activity: Activity?, imageUrl: String?) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // Same single-icon panel flow as shareImageUrlToQqBoard, limited to Qzone.
            val image = UMImage(activity, imageUrl)
            ShareAction(activity).withMedia(image)
                .setDisplayList(SHARE_MEDIA.QZONE)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 分享文字到微信
     */
    fun shareTextToBoard(activity: Activity?, text: String?) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // Shares text only, so no image or thumbnail is built.
            ShareAction(activity)
                .withText(text)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 分享网页到指定平台
     */
    fun shareWebToPlatform(
        activity: Activity?,
        url: String?,
        title: String,
        description: String?,
        resId: Int,
        media: SHARE_MEDIA?
    ) {
        try {
            // The same WeChat install guard as shareBitmapToPlatforms runs before the network
            // check, even when media is not a WeChat target.
            if (activity != null && !with(ShareAndTimeUtil) { activity.ensureWeChatInstalled() }) return
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // The thumbnail is built from the resource id resId rather than from a url.
            val image = UMImage(activity, resId)
            val umWeb = UMWeb(url)
            // title is non-null here, so trim() needs no safe call; media is passed through
            // unchanged and may be null.
            umWeb.title = title.trim()
            umWeb.setThumb(image)
            umWeb.description = description
            ShareAction(activity).withMedia(umWeb)
                .setPlatform(media)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 分享网页到图标
     */
    fun shareWebToBoard(
        activity: Activity?,
        url: String?,
        title: String?,
        description: String?,
        imageUrl: String?
    ) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, imageUrl)
            val umWeb = UMWeb(url)
            // The title is set as given, without the trimming used in shareWebToPlatform.
            umWeb.title = title
            umWeb.setThumb(image)
            umWeb.description = description
            ShareAction(activity).withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 分享网页到指定平台，缩略图为图片链接
     */
    fun shareWebWithThumbUrlToPlatform(
        activity: Activity?,
        url: String?,
        title: String,
        description: String?,
        imageUrl: String?,
        media: SHARE_MEDIA?
    ) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            // Like shareWebToPlatform, but the thumbnail comes from imageUrl and there is no
            // WeChat install check.
            val image = UMImage(activity, imageUrl)
            val umWeb = UMWeb(url)
            umWeb.title = title.trim()
            umWeb.setThumb(image)
            umWeb.description = description
            ShareAction(activity).withMedia(umWeb)
                .setPlatform(media)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 微信网页直接分享
     */
    fun shareWebToWeixin(
        activity: Activity?,
        url: String?,
        title: String?,
        description: String?,
        imageUrl: String?
    ) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, imageUrl)
            val umWeb = UMWeb(url)
            // Untrimmed title; the link goes straight to WeChat chat without a panel.
            umWeb.title = title
            umWeb.setThumb(image)
            umWeb.description = description
            ShareAction(activity).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 图片直接框选微信圈
     */
    fun shareImageUrlToWeixinCircleBoard(activity: Activity?, imageUrl: String?) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, imageUrl)
            // A single-icon panel for Moments.
            ShareAction(activity).withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 图片通过分享面板分享到微信
     */
    fun shareImageUrlToWeixinBoard(activity: Activity?, imageUrl: String?) {
        try {
            //检测网络链接
            if (!NetworkUtil.isActiveNetworkAvailable(activity)) {
                ToastUtil.showShortToastOnObject(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, imageUrl)
            // A single-icon panel for WeChat chat.
            ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    //友盟分享监听回调接口
    var shareListener: UMShareListener = object : UMShareListener {
        // This is the default callback for every method here, and for shareContent when no
        // listener is passed. Because shareListener is a var, assigning a new listener changes the
        // callback for all later shares. Each body is an empty try, so start, result, error and
        // cancel events have no effect.
        override fun onStart(share_media: SHARE_MEDIA) {
            try {
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            try {
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        // The throwable from a failed share is not logged; only an exception thrown inside the
        // empty body would reach ErrorLogger.
        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            try {
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            try {
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
