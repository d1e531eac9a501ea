package com.lanleza.aivoice.ui.main.hotvideo

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renrira.autohttp.AutoRequest
import com.norretor.commonutil.ScreenUtils
import com.norretor.track.core.EventTracker
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.galrevex.douyinapi.DouYinShare
import com.galrevex.douyinapi.MediaItem
import com.galrevex.douyinapi.UriUtils
import com.lanleza.aivoice.ui.main.template.TemplateVideoFragment
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.FileUtil
import com.galrevex.utils.FileUtils.createDirectory
import com.galrevex.utils.KwaiShareHelper
import com.galrevex.utils.MyDownloadManager
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.ShareUtils
import com.galrevex.utils.StatusBarUtil
import com.galrevex.utils.XhsShareHelper
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.lanleza.aivoice.utils.jsbridge.JsDownloadManager
import app.databinding.FragmentExportSuccessBinding
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import java.io.File
import java.net.URLDecoder

/**
 * 热点成片分享界面（页面级曝光 + 点击埋点）
 */
class ExportSuccessFragment :
    BaseFragment<FragmentExportSuccessBinding>(R.layout.fragment_export_success) {

    private var dialog: Dialog? = null
    private var videoUrl = ""
    private var picUrl = ""
    private var localVideoPath = ""
    private var tagList = arrayListOf("变影APP")

    /**
     * Reports a CustomClick event with the member tier and click text. Any tracking failure is
     * logged and never reaches the caller.
     */
    fun trackClick(eventName: String, clickText: String) {
        try {
        EventTracker.reportCustomEvent(
            "CustomClick",
            eventName,
            mapOf(
                "customer_type" to when (App.instance.user.getCustomerInfo()?.vipStatus) {
                    1 -> "21"
                    2 -> "22"
                    else -> "23"
                },
                "custom_platform" to "1",
                "click_text" to clickText
            )
        )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Makes sure the video is available locally (reusing an earlier download if present), then runs [d].
     */
    fun downloadFile(d: () -> Unit) {
        try {
            // A file already fetched for this URL is reused, but only if it still exists on disk.
            // Otherwise a fresh download follows.
            if (JsDownloadManager.downloadInfo.containsKey(videoUrl)) {
                localVideoPath = JsDownloadManager.downloadInfo[videoUrl].toString()
                if (File(localVideoPath).exists()) {
                    d.invoke()
                    return
                }
            }
            // The file name is the text after the last "/". A URL ending in /clips/b.mp4 gives
            // b.mp4. With no "/" at all, lastIndexOf returns -1 and the whole URL becomes the
            // name.
            val videoName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1)
            val videoFileDir = context?.getExternalFilesDir("")?.absolutePath + "/JsDownload"
            val videoPath = "$videoFileDir/$videoName"
            if (File(localVideoPath).exists()) {
                d.invoke()
            } else {
                // The progress dialog is closed on every outcome: after a successful scan, on scan
                // failure, when the context is gone, and on download error.
                dialog = DialogUtil.showProgressDialog(activity, "视频下载中，请稍等...")
                videoFileDir.createDirectory()
                MyDownloadManager.downloadFile(
                    videoUrl,
                    videoPath,
                    successCallback = {
                        ScopeUtils.doInIOThread {
                            try {
                                context?.let { context ->
                                    FileUtil.scanInnerFile(
                                        context,
                                        videoPath,
                                        videoName,
                                        mutableMapOf(),
                                        { localPath ->
                                            try {
                                                // The path is stored before d runs, because the
                                                // share lambdas read localVideoPath rather than
                                                // taking a parameter.
                                                localVideoPath = localPath
                                                dialog?.dismiss()
                                                d.invoke()
                                            } catch (e: Exception) {
                                                ErrorLogger.log(e)
                                            }
                                        },
                                        {
                                            try {
                                                // These lambdas do not rebind this, so here it is
                                                // still the fragment.
                                                ToastUtil.showShortToastOnObject(this, "视频下载失败")
                                                // Clearing the path makes the next share tap, which
                                                // checks isEmpty, start a new download.
                                                localVideoPath = ""
                                                dialog?.dismiss()
                                            } catch (e: Exception) {
                                                ErrorLogger.log(e)
                                            }
                                        }
                                    )
                                } ?: run {
                                    ToastUtil.showShortToastOnObject(this, "视频下载失败")
                                    localVideoPath = ""
                                    dialog?.dismiss()
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    },
                    failCallback = {
                        try {
                            ToastUtil.showShortToastOnObject(this, "视频下载失败")
                            localVideoPath = ""
                            dialog?.dismiss()
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun loadTagConfig() {
        try {
            AutoRequest.configureParams {}.fetchTagList(
                {
                    // The fetched list replaces the default single tag. Until the response
                    // arrives, a share uses the default.
                    tagList = it
                }, null, false, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * type 1 is passed for the chat share and type 2 for the moments share. Only a successful
     * result shows a toast.
     */
    fun shareWxMedia(type: Int, url: String) {
        try {
            // The share call is made from the IO thread through ScopeUtils.
            ScopeUtils.doInIOThread {
                try {
                    ShareUtils.shareContent(activity, url, "变影", "", "11", "", type, 5,
                        object : UMShareListener {
                            override fun onStart(share_media: SHARE_MEDIA) {
                            }

                            override fun onResult(share_media: SHARE_MEDIA) {
                                try {
                                    // Inside this listener object, this refers to the listener,
                                    // not the fragment.
                                    ToastUtil.showShortToastOnObject(this, "分享成功")
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                            }

                            override fun onCancel(share_media: SHARE_MEDIA) {
                            }
                        })
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            arguments?.let { it ->
                videoUrl = URLDecoder.decode(it.getString("videoUrl", ""))
                picUrl = URLDecoder.decode(it.getString("picUrl", ""))
                // finishHostActivity does not return from this block, so the image load and the
                // click listeners below are still set up.
                if (videoUrl.isEmpty() || picUrl.isEmpty()) {
                    ToastUtil.showShortToastOnObject(this, "图片链接或视频链接不可为空")
                    finishHostActivity()
                }
                Glide.with(activity!!)
                    .load(picUrl)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            try {
                                // Glide may deliver the image after the activity has started
                                // finishing, so the view is left untouched in that case.
                                if (ImageLoader.isActivityInvalid(activity)) {
                                    return
                                }
                                val imageWidth = resource.toBitmap().width
                                val imageHeight = resource.toBitmap().height
                                binding.exportImageLayout.run {
                                    // For wider-than-tall images, the width is the screen width
                                    // less 50dp and the height keeps the aspect ratio. With a
                                    // 1080px screen and 50dp = 150px, width is 930, and a
                                    // 1920x1080 image gives height 930*1080/1920 = 523, since
                                    // integer division truncates.
                                    if (imageWidth > imageHeight) {
                                        val rlpTemp = this.layoutParams as RelativeLayout.LayoutParams
                                        rlpTemp.width = ScreenUtils.getScreenWidth() - DensityUtil2.dp2px(50.0f)
                                        rlpTemp.height = rlpTemp.width * imageHeight / imageWidth
                                        rlpTemp.topMargin = DensityUtil2.dp2px(180.0f)
                                        this.layoutParams = rlpTemp
                                    } else {
                                        // Square and portrait images are fixed at 225dp high, with
                                        // width scaled to match. At 225dp = 675px, a 1080x1920
                                        // image gives width 675*1080/1920 = 379.
                                        val rlpTemp = this.layoutParams as RelativeLayout.LayoutParams
                                        rlpTemp.height = DensityUtil2.dp2px(225.0f)
                                        rlpTemp.width = rlpTemp.height * imageWidth / imageHeight
                                        rlpTemp.topMargin = DensityUtil2.dp2px(132.0f)
                                        this.layoutParams = rlpTemp
                                    }
                                    binding.imageView.setImageDrawable(resource)
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }
            binding.run {
                playButton.setOnClickListener { onTemplateClick(it) }
                goBackButton.setOnClickListener { onBackClick(it) }
                completeTextView.setOnClickListener { onShareDoneClick(it) }
                wxButton.setOnClickListener { onShareWeixinClick(it) }
                circleButton.setOnClickListener { onShareMomentsClick(it) }
                dyButton.setOnClickListener { onShareDouyinClick(it) }
                ksButton.setOnClickListener { onShareKuaishouClick(it) }
                xhsButton.setOnClickListener { onShareXiaohongshuClick(it) }
            }

            loadTagConfig()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onTemplateClick(view: View) {
        try {
            // The tap is reported before the debounce check, so rapid repeat taps are still
            // tracked while only the first one acts.
            ViewClickTracker.trackAndReport(view)
            if (ClickDebouncer.isDebounced(view)) return
            // The template screen receives the decoded video URL under EXTRA_DATA.
            NavKt.startContainerFromFragment(
                this,
                TemplateVideoFragment::class.java.canonicalName,
                bundleOf("EXTRA_DATA" to videoUrl)
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onBackClick(view: View) {
        try {
            ViewClickTracker.trackAndReport(view)
            if (ClickDebouncer.isDebounced(view)) return
            finishHostActivity()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onShareDoneClick(view: View) {
        try {
            ViewClickTracker.trackAndReport(view)
            if (ClickDebouncer.isDebounced(view)) return
            trackClick("Hotspot_Share_Done", "热点成片_分享_完成按钮点击")
            finishHostActivity()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onShareWeixinClick(view: View) {
        try {
            ViewClickTracker.trackAndReport(view)
            if (ClickDebouncer.isDebounced(view)) return
            trackClick("Hotspot_Share_Weixin", "热点成片_分享_微信分享点击")
            shareWxMedia(1, videoUrl)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onShareMomentsClick(view: View) {
        try {
            ViewClickTracker.trackAndReport(view)
            if (ClickDebouncer.isDebounced(view)) return
            trackClick("Hotspot_Share_Pengyouquan", "热点成片_分享_朋友圈分享点击")
            shareWxMedia(2, videoUrl)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onShareDouyinClick(view: View) {
        try {
            ViewClickTracker.trackAndReport(view)
            if (ClickDebouncer.isDebounced(view)) return
            trackClick("Hotspot_Share_Douyin", "热点成片_分享_抖音分享点击")
            val doShare = {
                try {
                    DouYinShare.shareVideo(
                        activity,
                        listOf(MediaItem(UriUtils.parseUri(localVideoPath), "video")),
                        tagList,
                        3
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // The share needs a local file. On the first tap it runs from the download callback,
            // and on later taps it runs at once with the stored path.
            if (localVideoPath.isEmpty()) downloadFile { doShare.invoke() }
            else doShare.invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onShareKuaishouClick(view: View) {
        try {
            ViewClickTracker.trackAndReport(view)
            if (ClickDebouncer.isDebounced(view)) return
            trackClick("Hotspot_Share_Kuaishou", "热点成片_分享_快手分享点击")
            val doShare = {
                try {
                    KwaiShareHelper.shareVideo(
                        activity,
                        tagList.joinToString(prefix = "#", separator = " #"),
                        localVideoPath,
                        ""
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            if (localVideoPath.isEmpty()) downloadFile { doShare.invoke() }
            else doShare.invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onShareXiaohongshuClick(view: View) {
        try {
            ViewClickTracker.trackAndReport(view)
            if (ClickDebouncer.isDebounced(view)) return
            trackClick("Hotspot_Share_Xiaohongshu", "热点成片_分享_小红书分享点击")
            val doShare = {
                try {
                    XhsShareHelper.share(
                        activity,
                        "",
                        tagList.joinToString(prefix = "#", separator = " #"),
                        localVideoPath,
                        picUrl,
                        null
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            if (localVideoPath.isEmpty()) downloadFile { doShare.invoke() }
            else doShare.invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // A hidden fragment reports no page exposure, so only a visible resume counts.
            if (isHidden) return
            EventTracker.reportCustomEvent(
                "CustomExpose",
                "Hotspot_Share",
                mapOf(
                    "customer_type" to when (App.instance.user.getCustomerInfo()?.vipStatus) {
                        1 -> "21"
                        2 -> "22"
                        else -> "23"
                    },
                    "custom_platform" to "1",
                    "expose_text" to "热点成片分享页曝光"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
