/*
 * Runs the result screen of a template export. Grabbing a frame leads to loading and sizing the
 * template cover, and only then is the timeline compiled to a file at the 720 resolution. A
 * finished compile is uploaded, submitted for content review and polled until a verdict arrives. A
 * clean verdict saves the video to the album and records a draft, while flagged frames are listed
 * instead. A progress curtain shows compile progress over the first half and a timed tick over the
 * second, and exportedFilePath holds the pending output, which decides what closing the screen
 * does.
 */
package com.lanleza.aivoice.ui.main.template

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import jp.wasabeef.blurry.Blurry
import observer.AssetInstallCallback
import footage.TemplateVideoClip
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renrira.autohttp.AutoRequest
import com.norretor.commonutil.ScreenUtils
import com.norretor.track.core.EventTracker
import com.luck.picture.lib.entity.LocalMedia
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsTimeline
import com.veltatix.base.utils.FileUtils
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppResources
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.AliVideoReviewFailInfo
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.data.TemplateClip
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.data.TemplateDraftMaterialItem
import com.galrevex.douyinapi.DouYinShare
import com.galrevex.douyinapi.MediaItem
import com.galrevex.douyinapi.UriUtils
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic
import com.galrevex.utils.KwaiShareHelper
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.ShareUtils
import com.galrevex.utils.StatusBarUtil
import com.galrevex.utils.UploadFileUtils
import com.galrevex.utils.XhsShareHelper
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.databinding.CutSameExportBinding
import app.databinding.ItemExportReviewErrorBinding
import density.DensityUtil2
import com.bumptech.glide.load.resource.gif.GifDrawable
import editor.AssetPackageManagerWrapper
import event.EventBusHelper
import media.MediaExportUtils
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import java.io.File
import java.util.ArrayList
import java.util.Hashtable

class CutSameExportFragment : BaseFragment<CutSameExportBinding>(AppResources.layout.fragment_cut_same_export) {

    /**
     * Template item read from the arguments; its display name, product id, cover URL and tags feed
     * the tracking events, the cover image and the share texts.
     */
    var clipItem: HomeDataHotClipItem = HomeDataHotClipItem()

    /**
     * Used by saveDraft to look up this template's video clips in the editing engine; empty when
     * the argument is missing.
     */
    var templateId:String = ""

    /**
     * Passed unchanged to DraftLogic.saveDraft, as are templateClips and the draft's name; an
     * empty list when the argument is missing.
     */
    var  materialEditPositions:List<TemplateDraftMaterialItem> = mutableListOf()

    var templateClips:List<TemplateClip>? = null

    var draft: TemplateDraft? = null

    /**
     * Percentage shown while uploading and reviewing. It starts at 50 because compile progress
     * fills only the first half, and scheduleProgressTick counts up from here. Only the tick and
     * updateProgress(100) write it.
     */
    var progress = 50
    /**
     * First uploaded URL, set in the upload callback. Until it is non-empty the wechat and circle
     * buttons do nothing; it is also stored with the draft.
     */
    var uploadedUrl = ""
    /**
     * Output path of the current compile, set by exportVideo and cleared after the album save.
     * While non-null, a compiled file exists that closing the screen releases and deletes.
     */
    var exportedFilePath:String? = null
    /**
     * Album path reported by saveToAlbum and stored by showExportComplete. The three video-share
     * buttons read it and pass an empty path before then.
     */
    var reviewedVideoPath:String = ""
    /**
     * Lets onResume report the create-page exposure on the very first resume, while
     * exportedFilePath is still null.
     */
    var firstResume = true
    /**
     * Kept so onDestroy can unregister the same callback instance that initData registered.
     */
    var listener: AssetInstallCallback? = null
    /**
     * Hashtags for the video shares. This default is used until fetchTagConfig replaces it with
     * the server's list.
     */
    var tags : java.util.ArrayList<String> = arrayListOf("变影APP")

    /**
     * With no pending file, sets the host's result with the finish flag. With a pending file, it
     * releases the engine, deletes the file and reports a close click. The base class decides the
     * return value either way.
     */
    override fun isKeepAliveEnabled(): Boolean {
        if (exportedFilePath == null) {
            val intent = Intent()
            intent.putExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 1)
            activity?.setResult(Activity.RESULT_OK, intent)
        } else {
            releaseTimeline()
            trackCloseClick()
        }
        return super.isKeepAliveEnabled()
    }

    /**
     * Reads the arguments, registers the engine callback, requests a frame at time 0 to start the
     * chain, wires the buttons and fetches tags. The callback is registered before grabImage, so
     * it is in place when the frame arrives.
     */
    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            val bundle = arguments
            if (bundle != null) {
                // Missing or wrong-typed arguments fall back to an empty item, an empty id and an
                // empty material list; draft and templateClips stay null.
                clipItem = bundle.getSerializable("DATA_TEMPLATE_AI") as? HomeDataHotClipItem ?: HomeDataHotClipItem()
                templateId = bundle.getString("TEMPLATE_ID", "")
                draft = bundle.getParcelable<Parcelable>("TEMPLATE_DRAFT_KEY") as? TemplateDraft
                materialEditPositions =
                    bundle.getParcelableArrayList<TemplateDraftMaterialItem>("DATA_TEMPLATE_MATERIAL_EDIT_POS")
                        ?: ArrayList()
                templateClips = bundle.getParcelableArrayList<TemplateClip>("TEMPLATE_CLIP_LIST")
            }
            val callback = object : AssetInstallCallback {
                // The callback counts as active only while the fragment is visible and its
                // activity is not finishing.
                override fun isActive(): Boolean {
                    return isVisible && activity?.isFinishing == false
                }

                // A completed compile starts upload and review, and finishCompile runs after
                // uploadAndReview has read exportedFilePath. A canceled compile only shows the
                // failure toast and leaves the file pending.
                override fun onCompileCompleted(nvsTimeline: NvsTimeline, isCanceled: Boolean) {
                    try {
                        if (!isCanceled) {
                            uploadAndReview(nvsTimeline.duration)
                            AssetPackageManagerWrapper.getInstance().finishCompile()
                        } else {
                            showExportFailed()
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }

                override fun onCompileFailed(nvsTimeline: NvsTimeline) {
                    try {
                        showExportFailed()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }

                // The parameter shadows the field, so the field stays at 50 during compiling. An
                // engine value of 60 is drawn as 30, and 100 is drawn as 50.
                override fun onCompileProgress(nvsTimeline: NvsTimeline, progress: Int) {
                    try {
                        // 导出只占总进度的前一半，后一半由上传审核推进
                        updateProgress(progress / 2)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }

                // The cover shown is loaded from clipItem.coverUrl on the main thread, and
                // showCover then starts the export. If the activity is no longer valid, nothing
                // further happens and no compile starts.
                override fun onImageGrabbedArrived(bitmap: Bitmap, time: Long) {
                    try {
                        ScopeUtils.doInMainThread {
                            try {
                                if (!ImageLoader.isActivityInvalid(activity)) {
                                    Glide.with(activity!!)
                                        .load(clipItem.coverUrl)
                                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                        .into(object : CustomTarget<Drawable>() {
                                            override fun onResourceReady(
                                                resource: Drawable,
                                                transition: Transition<in Drawable>?
                                            ) {
                                                try {
                                                    showCover(resource)
                                                } catch (e: Exception) {
                                                    ErrorLogger.log(e)
                                                }
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {

                                            }
                                        })
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
            listener = callback
            // onDestroy unregisters this same instance through listener.
            EventBusHelper.getInstance().register(callback)
            // Asks for the frame at time 0; its arrival in onImageGrabbedArrived is what leads to
            // the cover and then the export.
            AssetPackageManagerWrapper.getInstance().grabImage(0L, NvsRational(1, 1), 0)
            // Back takes the same two branches as isKeepAliveEnabled and then finishes the host
            // activity.
            binding.goBack.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isDebounced(it)) {
                        return@setOnClickListener
                    }
                    if (exportedFilePath == null) {
                        val intent = Intent()
                        intent.putExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 1)
                        activity?.setResult(Activity.RESULT_OK, intent)
                        finishHostActivity()
                    } else {
                        releaseTimeline()
                        trackCloseClick()
                        finishHostActivity()
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // Done sets the finish flag, finishes the host and reports share type 31, with no
            // check for a pending file.
            binding.tvComplete.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isDebounced(it)) {
                        return@setOnClickListener
                    }
                    val intent = Intent()
                    intent.putExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 1)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    finishHostActivity()
                    trackShareClick("31")
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // The wechat and circle buttons differ only in the share type passed, 1 or 2, and the
            // tracked code, 33 or 36.
            binding.wechat.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isDebounced(it)) {
                        return@setOnClickListener
                    }
                    if (uploadedUrl.isEmpty()) {
                        return@setOnClickListener
                    }
                    shareWechat(1, uploadedUrl)
                    trackShareClick("33")
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            binding.circle.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isDebounced(it)) {
                        return@setOnClickListener
                    }
                    if (uploadedUrl.isEmpty()) {
                        return@setOnClickListener
                    }
                    shareWechat(2, uploadedUrl)
                    trackShareClick("36")
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // This button and the next two have no upload check and read reviewedVideoPath, which
            // stays empty until the album save has completed.
            binding.douyin.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isDebounced(it)) {
                        return@setOnClickListener
                    }
                    trackShareClick("35")
                    DouYinShare.share(
                        activity,
                        listOf(MediaItem(UriUtils.parseUri(reviewedVideoPath), "video")),
                        tags,
                        3
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            binding.kuaishou.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isDebounced(it)) {
                        return@setOnClickListener
                    }
                    trackShareClick("34")
                    // The tags are joined into hashtags, so [a, b] becomes "#a #b".
                    KwaiShareHelper.shareVideo(
                        activity,
                        tags.joinToString(separator = " #", prefix = "#"),
                        reviewedVideoPath,
                        clipItem.coverUrl ?: ""
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            binding.xiaohongshu.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isDebounced(it)) {
                        return@setOnClickListener
                    }
                    trackShareClick("32")
                    XhsShareHelper.share(
                        activity,
                        clipItem.displayName ?: "",
                        tags.joinToString(separator = " #", prefix = "#"),
                        reviewedVideoPath,
                        clipItem.coverUrl ?: "",
                        null
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // Runs last; any share made before the reply arrives uses the default tag.
            fetchTagConfig()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Sizes the preview box to the cover's aspect ratio, paints the cover and a blurred, dimmed
     * copy, then starts the export. Compiling therefore begins only after a cover has loaded.
     */
    fun showCover(resource: Drawable) {
        val blurrySizeOriginal = resource.toBitmap()
        val imageHeight = blurrySizeOriginal.height
        val imageWidth = blurrySizeOriginal.width
        // Landscape: the width fills the screen minus 50dp and the height follows the ratio. With
        // a 1080 px screen and 50dp as 150 px, the width is 930, and a 1920x1080 cover gives
        // 930*1080/1920 = 523 px high. Multiplying before dividing keeps integer precision.
        if(imageWidth>imageHeight){
            val view = binding.rlExportImage
            val layoutParams = (view.layoutParams as RelativeLayout.LayoutParams)
            layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtil2.dp2px(50F))
            layoutParams.height = layoutParams.width * imageHeight / imageWidth
            layoutParams.topMargin = DensityUtil2.dp2px(180F)
            view.layoutParams = layoutParams
        }else{
            val view = binding.rlExportImage
            val layoutParams = (view.layoutParams as RelativeLayout.LayoutParams)
            layoutParams.height = DensityUtil2.dp2px(225F)
            layoutParams.width = layoutParams.height * imageWidth / imageHeight
            layoutParams.topMargin = DensityUtil2.dp2px(132F)
            view.layoutParams = layoutParams
        }
        binding.ivImage.background = resource
        // A GIF painted as a background through a custom target does not play until started.
        if (resource is GifDrawable) {
            resource.start()
        }
        try{
            // Blurs a half-size sample at radius 25 under a half-opaque black overlay. If that
            // throws, a plain translucent black background is set instead, and the export still
            // starts.
            Blurry.with(context)
                .radius(25)
                .sampling(2)
                .color(Color.argb(128, 0, 0, 0))
                .from(blurrySizeOriginal)
                .into(binding.ivImageBlurry)
        } catch (e: java.lang.Exception) {
            binding.ivImageBlurry.setBackgroundColor(
                Color.parseColor("#6B000000")
            )
        }
        exportVideo()
    }

    /**
     * Unregisters the engine callback after the base teardown; any exception is logged.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            EventBusHelper.getInstance().unregister(listener)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Hidden fragments report nothing. A pending file or the first resume counts as the create
     * page. A later resume after the album save has cleared exportedFilePath counts as the share
     * page.
     */
    override fun onResume() {
        try {
            super.onResume()
            if (isHidden) {
                return
            }
            if (exportedFilePath != null || firstResume) {
                trackExposeCreate()
            } else {
                trackExposeShare()
            }
            firstResume = false
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Replaces tags with the server's list, without cache or a loading indicator; tags change only
     * when the success callback runs.
     */
    fun fetchTagConfig() {
        try {
            AutoRequest.configureParams { }.fetchTagConfig({
                try {
                    tags = it
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, isShowLoading = false, isUseCache = false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Starts another app through its launcher intent. It shows a toast when the package has no
     * launcher intent, or when starting throws.
     */
    fun openApp(packageName: String, appName: String) {
        try {
            // 获取包管理器
            val packageManager = activity?.packageManager

            // 尝试获取应用的启动意图
            val launchIntent = packageManager?.getLaunchIntentForPackage(packageName)

            if (launchIntent != null) {
                // 启动应用
                startActivity(launchIntent)
            } else {
                ToastUtil.showShortToastOnObject(this, "${appName}应用未安装")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showShortToastOnObject(this, "无法打开${appName}应用")
        }
    }

    /**
     * Switches from the progress panel to the result panel and keeps the album path for the share
     * buttons. The play button opens the player fragment with that path; if the file has since
     * been deleted, a toast is shown instead.
     */
    fun showExportComplete(mFilePath: String) {
        try {
            reviewedVideoPath = mFilePath
            binding.llExporting.visibility = View.GONE
            binding.llExportComplete.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.VISIBLE
            binding.ivPlay.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isDebounced(it)) {
                        return@setOnClickListener
                    }
                    val file = File(mFilePath)
                    if (!file.exists()) {
                        ToastUtil.showShortToastOnObject(this, getString(AppResources.string.template_cut_same_export_video_delete))
                        return@setOnClickListener
                    }
                    val args = Bundle()
                    args.putString("EXTRA_DATA", mFilePath)
                    NavKt.navigate(this, TemplateVideoFragment::class.java.canonicalName, args)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // The share-page exposure is reported as soon as the result panel appears.
            trackExposeShare()
        } catch (e: java.lang.Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Same payload as the create-page exposure, but an unknown VIP status or missing customer info
     * maps to 26 here instead of 23.
     */
    fun trackExposeShare() {
        try {
            val customerData =
                App.getInstance().user.customerInfo

            val customerType = when (customerData?.vipStatus) {
                1 -> "21"
                2 -> "22"
                else -> "26"
            }

            EventTracker.reportCustomEvent(
                "CustomExpose", "by_video_share_page_expose", mapOf(
                    "customer_type" to customerType,
                    "custom_platform" to "1",
                    "expose_text" to (clipItem.displayName?:""),
                    "product_id"  to "${clipItem.productId}"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    /**
     * VIP status 1 gives customer type 21 and 2 gives 22; anything else, including no customer
     * info, gives 23.
     */
    fun trackExposeCreate() {
        try {
            val customerData =
                App.getInstance().user.customerInfo

            val customerType = when (customerData?.vipStatus) {
                1 -> "21"
                2 -> "22"
                else -> "23"
            }

            EventTracker.reportCustomEvent(
                "CustomExpose", "by_video_create_page_expose", mapOf(
                    "customer_type" to customerType,
                    "custom_platform" to "1",
                    "expose_text" to (clipItem.displayName?:""),
                    "product_id" to "${clipItem.productId}"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reported only on the close paths that find a pending compiled file.
     */
    fun trackCloseClick() {
        try {
            val customerData = App.getInstance().user.customerInfo

            val customerType = when (customerData?.vipStatus) {
                1 -> "21"
                2 -> "22"
                else -> "23"
            }

            EventTracker.reportCustomEvent(
                "CustomClick", "by_video_create_page_close_click", mapOf(
                    "customer_type" to customerType,
                    "custom_platform" to "1",
                    "click_text" to (clipItem.displayName ?: ""),
                    "product_id" to "${clipItem.productId}"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * eventType carries the per-button code, from 31 to 36, sent as share_type.
     */
    fun trackShareClick(eventType: String) {
        try {
            val customerData = App.getInstance().user.customerInfo

            val customerType = when (customerData?.vipStatus) {
                1 -> "21"
                2 -> "22"
                else -> "23"
            }

            EventTracker.reportCustomEvent(
                "CustomClick", "by_video_share_pagethirdparty_click", mapOf(
                    "customer_type" to customerType,
                    "custom_platform" to "1",
                    "click_text" to (clipItem.displayName ?: ""),
                    "share_type" to eventType,
                    "product_id" to "${clipItem.productId}"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Releases the editing engine before the pending export path is deleted.
     */
    fun releaseTimeline() {
        try {
            AssetPackageManagerWrapper.getInstance().release()
            // The close paths call this only while exportedFilePath is non-null, so the file
            // deleted is compile output that never reached the album.
            FileUtils.deleteFile(exportedFilePath)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Draws the percentage and lowers the curtain to layer height * progress / 100, so a 400 px
     * layer at 30 gives 120. Values above 100 are ignored. Exactly 100 also pins the field, so the
     * running tick cannot draw anything below 100 again.
     */
    fun updateProgress(progress: Int) {
        try {
            if (progress == 100) {
                this.progress = 100
            }
            if (progress > 100) return
            binding.tvExportingProgress.text = progress.toString()
            val height = binding.viewExportLayer.height
            val curtainHeight = (height * (progress / 100f)).toInt()
            binding.viewExportLayer.curtainTop = curtainHeight
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Stores the output path before compiling, so the compile callbacks and the close paths can
     * find it. It compiles at the 720 resolution with no extra options. A false return shows the
     * failure toast and leaves the path set.
     */
    fun exportVideo() {
        try {
            exportedFilePath = MediaExportUtils.buildExportPath(
                MediaExportUtils.getExportDir(),
                AssetPackageManagerWrapper.getInstance().getCompileFileName()
            )
            val hashMap = Hashtable<String, Any>()
            val rational = AssetPackageManagerWrapper.getInstance().getCompileResolution(720)
            val ret = AssetPackageManagerWrapper.getInstance().compile(
                exportedFilePath,
                rational,
                hashMap
            )
            if (!ret) {
                showExportFailed()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Only a toast; the progress panel and curtain stay as they were.
     */
    fun showExportFailed() {
        try {
            ToastUtil.showShortToastOnObject(this, "导出失败")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Switches the label to the reviewing text and starts the tick before uploading, so the bar
     * keeps moving from 50 through upload and review. The exported file is wrapped as local media
     * and uploaded. The callback takes the first URL, and an empty list throws there, which is
     * caught and logged.
     */
    fun uploadAndReview(duration: Long) {
        try {
            binding.tvExportingText.text = getString(AppResources.string.template_cut_same_reviewting)
            scheduleProgressTick()
            val uploadedUrls: MutableList<String> = mutableListOf()
            val videoMedia = LocalMedia.generateLocalMedia(activity, exportedFilePath)
            UploadFileUtils.getCOSToken(
                getActivity(),
                0,
                "0",
                arrayListOf(videoMedia),
                uploadedUrls,
                null
            ) {
                try {
                    uploadedUrl = uploadedUrls[0]
                    reviewVideo(uploadedUrls, duration)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Each tick adds one. From 50 it reaches 99 after 49 ticks, about 7.4 s, and then stops
     * because 99 is above 98. If updateProgress(100) ran first, the next tick gives 101, which
     * updateProgress ignores, and the chain ends.
     */
    fun scheduleProgressTick() {
        try {
            // 上传审核期间每 150ms 推进一次进度，最多推进到 99
            binding.viewExportLayer.postDelayed({
                try {
                    progress++
                    if (progress != 100) {
                        updateProgress(progress)
                    }
                    if (progress <= 98) scheduleProgressTick()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, 150)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Submits the uploaded URLs for review and polls with the returned task ids. An empty result
     * ends the flow silently, leaving progress at 99; a request error shows the export failure
     * message.
     */
    fun reviewVideo(urls: List<String>, duration: Long) {
        try {
            AutoRequest
                .configureParams {
                    this["videoUrls"] = urls
                }.fetchAliVideoReviews({ reviewResults ->
                    try {
                        // A null taskId becomes an empty string, so the id list keeps one entry
                        // per result.
                        if (reviewResults.size <= 0) return@fetchAliVideoReviews
                        val taskIds = java.util.ArrayList<String>(reviewResults.size)
                        for (reviewedTask in reviewResults) {
                            taskIds.add(reviewedTask.taskId ?: "")
                        }
                        queryReview(taskIds, duration, urls)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }, { _ -> showExportFailed() }, false, true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Acts on the first result only. Still reviewing polls again after one second. Done with no
     * flagged frames saves to the album, and done with frames shows them. Failed resubmits through
     * reviewVideo. Any other status, or an empty list, ends polling with no UI change.
     */
    fun queryReview(taskIds: List<String>, duration: Long, urls: List<String>) {
        try {
            AutoRequest
                .configureParams {
                    this["taskIds"] = taskIds
                }.fetchAliVideoReviewResults({
                    try {
                        // Stops when the host activity is gone, finishing or destroyed, so no view
                        // is touched after it closes.
                        if (getActivity() == null) return@fetchAliVideoReviewResults
                        if (getActivity() != null && getActivity()?.isFinishing == true) {
                            return@fetchAliVideoReviewResults
                        }
                        if (getActivity() != null && getActivity()?.isDestroyed == true) {
                            return@fetchAliVideoReviewResults
                        }
                        if (it.size > 0) {
                            val aliVideoReviewResult = it[0]
                            when (aliVideoReviewResult.status) {
                                1 -> {//审核中
                                    ScopeUtils.doInMainThread(1000) {
                                        try {
                                            queryReview(taskIds, duration, urls)
                                        } catch (e: Exception) {
                                            ErrorLogger.log(e)
                                        }
                                    }
                                }

                                2 -> {//审核完成
                                    // A null or empty frame list means nothing was flagged.
                                    if (aliVideoReviewResult.frameList == null || aliVideoReviewResult.frameList?.isEmpty() == true) {
                                        MediaExportUtils.saveToAlbum(
                                            exportedFilePath,
                                            duration,
                                            object : MediaExportUtils.UploadCallback {
                                                // Fills the bar, shows the result half a second
                                                // later, and records the draft with the size in KB,
                                                // so 5,242,880 bytes gives 5120. It then clears
                                                // exportedFilePath, so closing no longer deletes the
                                                // file and onResume reports the share page.
                                                override fun onSuccess(filePath: String) {
                                                    try {
                                                        updateProgress(100)
                                                        binding.rv.postDelayed({
                                                            try {
                                                                showExportComplete(filePath)
                                                            } catch (e: Exception) {
                                                                ErrorLogger.log(e)
                                                            }
                                                        }, 500)
                                                        saveDraft(File(filePath).length() / 1024)
                                                        exportedFilePath = null
                                                    } catch (e: Exception) {
                                                        ErrorLogger.log(e)
                                                    }
                                                }

                                                override fun onFailure() {
                                                    try {
                                                        showExportFailed()
                                                    } catch (e: Exception) {
                                                        ErrorLogger.log(e)
                                                    }
                                                }
                                            })
                                    } else {
                                        // Flagged frames: the bar fills, then the error list
                                        // appears half a second later. exportedFilePath stays set,
                                        // so closing deletes the file.
                                        updateProgress(100)
                                        binding.rv.postDelayed({
                                            try {
                                                showReviewErrors(aliVideoReviewResult.frameList!!)
                                            } catch (e: Exception) {
                                                ErrorLogger.log(e)
                                            }
                                        }, 500)
                                    }
                                }

                                3 -> {//审核失败
                                    // Resubmits the same URLs; the new task ids start a fresh
                                    // poll.
                                    reviewVideo(urls, duration)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }, { showExportFailed() }, false, true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The uploaded URL is passed as the title argument. The template's tags are joined with no
     * space, so [a, b] gives "#a#b". Each call gets a new ShareResultListener.
     */
    fun shareWechat(shareType: Int, title: String){
        try {
            ScopeUtils.doInMainThread {
                try {
                    ShareUtils.shareContent(
                        activity,
                        title, clipItem.displayName,
                        clipItem.tags?.joinToString(separator = "#", prefix = "#") ?: "",
                        "11", "", shareType, 5,
                        ShareResultListener()
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Collects the template's replaceable clips from the engine and hands them to DraftLogic.
     * Alongside them go the template from the arguments, the draft name, the material positions,
     * the clips, the uploaded URL and the size in KB.
     */
    fun saveDraft(size: Long) {
        try {
            val templateVideoClips = AssetPackageManagerWrapper.getInstance().getTemplateVideoClip(templateId)
            val replaceClips = mutableListOf<TemplateVideoClip>()
            for (clip in templateVideoClips) {
                if (clip.canReplace) {
                    replaceClips.add(clip)
                }
            }
            val param =
                arguments?.getParcelable<Template>("DATA_TEMPLATE")
            DraftLogic.saveDraft(
                param, null,  draft?.name, clipItem, replaceClips, materialEditPositions,1, templateClips,uploadedUrl,size
            ) {
                // A result of 1 triggers a request with operateType 2 for this template; both of
                // its callbacks are empty.
                if (it == 1) {
                    try {
                        AutoRequest
                            .configureParams {
                                this["operateType"] = 2
                                this["templateId"] = clipItem.templateId ?: ""
                            }.fetchConfigString({}, {}, isShowLoading = false, isUseCache = false)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Replaces the progress panel with the review-error panels and a horizontal list of the
     * flagged frame images. The re-check button only closes the host.
     */
    fun showReviewErrors(frameList: List<AliVideoReviewFailInfo>) {
        try {
            binding.llExporting.visibility = View.GONE
            binding.llExportCompleteReviewError.visibility = View.VISIBLE
            binding.llExportCompleteReviewErrorBottom.visibility = View.VISIBLE
            binding.tvReCheck.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isDebounced(it)) {
                        return@setOnClickListener
                    }
                    finishHostActivity()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            binding.rv.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = BaseVoiceAdapter<AliVideoReviewFailInfo, ItemExportReviewErrorBinding>(
                context,
                AppResources.layout.item_cut_same_export_review_error
            )
            // Inside this lambda, binding is the item's binding, which shadows the fragment's.
            adapter.setBindView { bean, binding, position ->
                try {
                    binding.image.loadImage(activity, bean.url)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            adapter.setBvForTrackEvent { data, binding, position ->
            }
            adapter.replaceData(frameList)
            binding.rv.adapter = adapter
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object
}
