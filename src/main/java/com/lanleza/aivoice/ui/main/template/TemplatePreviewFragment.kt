/*
 * Shows a template's preview video and details, installs the template's asset package, and turns
 * its replaceable footage into TemplateClip entries that the use button hands on through
 * AppConfig.MessageStore. initData reads a Template and a HomeDataHotClipItem from the arguments,
 * starts the video, and, once the default privacy flag is stored, asks TemplateHelper to check or
 * download the template with an InstallPathsCallback holding this fragment. startInstallAssets
 * registers an AssetInstallCallback on the EventBus and starts installation; that callback fills
 * templateClips and sets installState, which the click handler reads. A shared ViewModel feeds
 * updated template data back into the pay-level header, and each onResume re-checks the terms
 * dialog and reports an exposure event.
 */
package com.lanleza.aivoice.ui.main.template

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import observer.AssetInstallCallback
import editor.AssetPackageManagerWrapper
import com.norretor.track.core.EventTracker
import com.veltatix.base.utils.ThreadUtils
import com.veltatix.base.utils.LogUtils
import com.veltatix.base.utils.ShapeDrawableUtils
import com.tencent.mmkv.MMKV
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.data.TemplateClip
import com.lanleza.aivoice.ui.main.sharedata.SharedViewModel
import com.lanleza.aivoice.ui.main.sharedata.SingletonViewModelFactory
import com.lanleza.aivoice.ui.main.template.commonbus.TemplateHelper
import com.lanleza.aivoice.ui.main.template.commonbus.TemplateLogic
import com.lanleza.aivoice.ui.web.H5OfflineResManager
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.StatusBarUtil
import com.norretor.commonutil.ScreenUtils
import com.lanleza.aivoice.utils.business.LoginUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImageForActivity
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import app.databinding.FragmentTemplatePreviewBinding
import event.EventBusHelper
import footage.TemplateVideoClip
import java.io.File
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class TemplatePreviewFragment : BaseFragment<FragmentTemplatePreviewBinding>(R.layout.fragment_template_preview) {

    /**
     * Set in initData from the "DATA_TEMPLATE" argument, or an empty Template when it is missing;
     * any read before initData throws because it is lateinit.
     */
    internal lateinit var mTemplate: Template
    /**
     * Supplies the tracking ids, the tags text and the download and asset-path input; an empty
     * HomeDataHotClipItem is used when the argument is missing or of another type.
     */
    private lateinit var mTemplateAi: HomeDataHotClipItem
    /**
     * Non-null only from startInstallAssets until either install callback unregisters it;
     * onDestroy unregisters whatever is still held.
     */
    private var assetListener: AssetInstallCallback? = null
    /**
     * Passed to installAssetPackage, and its text is later read as the path given to
     * getTemplateFootages.
     */
    internal var assetPathBuilder = StringBuilder()
    /**
     * Filled only by onFinishAssetPackageInstallation and handed to AppConfig.MessageStore as the
     * same list object, not a copy.
     */
    internal var templateClips: MutableList<TemplateClip> = ArrayList()
    /**
     * Starts at 1, which isInstallSuccess treats as not installed; the callbacks overwrite it with
     * their error code, and a failed installation resets it to 1 before retrying.
     */
    internal var installState = 1

    companion object {
        /**
         * Gives code outside the class a way to run the private startInstallAssets step.
         */
        fun installAssetsStatic(fragment: TemplatePreviewFragment, templatePath: String, licPath: String) =
            fragment.startInstallAssets(templatePath, licPath)

        /** The cut-same terms; agreeing runs onAgree. */
        fun showServiceDialogStatic(fragment: TemplatePreviewFragment, isForce: Boolean, onAgree: () -> Unit) =
            DialogUtil.showCutSamePrivacyDialog(isForce, fragment.activity, confirm = onAgree)

        /**
         * Forwards to trackClipClick so outside code can report the same click event.
         */
        fun trackClickStatic(fragment: TemplatePreviewFragment, type: String) = fragment.trackClipClick(type)
    }


    //App 级别的 ViewModel，用于 Fragment 之间共享数据
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Runs at construction, before any view exists; the ViewModel comes from the App's
     * ViewModelStore, so fragments using the same factory share one instance. If this fails,
     * sharedViewModel stays uninitialized and the later access in initTagObserver throws, which
     * that method's catch logs.
     */
    init {
        try {
            sharedViewModel = ViewModelProvider(
                App.getInstance().viewModelStore,
                SingletonViewModelFactory.getInstance()
            )[SharedViewModel::class.java]
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Only logged-in users see tvUserName. Without the stored cut-same agreement the name stays
     * hidden while a forced dialog shows, and the dialog's cancel action makes it visible again.
     * Because onResume calls this each time, the listener is set again and the forced dialog
     * returns until the flag is stored.
     */
    private fun checkShowServiceInfo() {
        try {
            if (App.getInstance().isLoggedIn()) {
                if (!MMKV.defaultMMKV().decodeBool("CUT_SAME_PRIVACY_AGREE", false)) {
                    binding.tvUserName.visibility = View.GONE
                    showServiceInfo(true) {
                        try {
                            binding.tvUserName.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                } else {
                    binding.tvUserName.visibility = View.VISIBLE
                }
                binding.tvUserName.setOnClickListener { view ->
                    try {
                        ViewClickTracker.track(view)
                        if (ClickDebouncer.isFastClick(view)) return@setOnClickListener
                        showServiceInfo(false)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } else {
                binding.tvUserName.visibility = View.GONE
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * customer_type is "99" whenever vipStatus is not 0, which includes a null customerInfo since
     * null != 0, and "100" only for vipStatus 0; a missing templateId or displayName is sent as an
     * empty string.
     */
    internal fun trackClipClick(type: String) {//埋点
        try {
            val properties = mutableMapOf(
                "customer_type" to if (App.getInstance().user.customerInfo?.vipStatus != 0) {
                    "99"
                } else {
                    "100"
                },
                "click_type" to type,
                "display_content_id" to (mTemplateAi.templateId ?: ""),
                "expose_text" to (mTemplateAi.displayName ?: ""),
                "product_id" to mTemplateAi.productId.toString()
            )
            EventTracker.reportCustomEvent("CustomClick", "bianying_detail_clip_click", properties)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun initClickListener() {
        try {
            //一键成片
            binding.tvLabel.setOnClickListener { view ->
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isFastClick(view)) return@setOnClickListener
                    // The tracking, the clip hand-off and the click action all run inside the
                    // block given to LoginUtils.checkLogin.
                    with(LoginUtils) { checkLogin {
                        trackClipClick(TrackActions.ACT_TEMPLATE_DETAIL_UTILIZE_IMMEDIATELY)
                        // Installed (0, or 2 when already installed): the clips are handed on;
                        // otherwise CutSameClickAction asks the user to wait for the install.
                        if (isInstallSuccess(installState)) {
                            // MessageStore receives the list itself, so clips appended to
                            // templateClips later are visible there too.
                            AppConfig.MessageStore.templateClips = templateClips
                            AppConfig.MessageStore.id = mTemplate.id
                            TrackActions.trackEditEvent(mTemplate, 0)
                        }
                        // Invoked whether or not installation has succeeded; only the MessageStore
                        // hand-off depends on installState.
                        CutSameClickAction(this@TemplatePreviewFragment).invoke()
                    } }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Any useLevel other than the FREE ordinal counts as paid: the info block is pushed down by
     * the status bar height, the cover is shown, payTypeUrl is loaded into the portrait view and
     * useDesc is shown. The free case hides the cover and sets the top margin back to 0.
     */
    private fun updateUseLevel() {
        try {
            if (mTemplate.useLevel != TemplatePayType.FREE.ordinal) {
                (binding.llVideoInfo.layoutParams as? RelativeLayout.LayoutParams)?.topMargin =
                    ScreenUtils.statusBarHeight()

                binding.colorCover.visibility = View.VISIBLE

                binding.userPortraitView.loadImageForActivity(context, mTemplate.payTypeUrl, 0)

                binding.viewCount.text = mTemplate.useDesc
            } else {
                binding.colorCover.visibility = View.GONE

                (binding.llVideoInfo.layoutParams as? RelativeLayout.LayoutParams)?.topMargin =
                    0
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Removing earlier observers first keeps repeated calls from stacking duplicate observers on
     * hotClip; the fragment is the lifecycle owner, so delivery follows its lifecycle.
     */
    private fun initTagObserver() {
        try {
            //解绑先前注册的观察者
            sharedViewModel.hotClip.removeObservers(this@TemplatePreviewFragment)
            //注册观察者
            sharedViewModel.hotClip.observe(this@TemplatePreviewFragment) { newData ->
                if (newData == null) return@observe
                try {
                    // Updates for other template ids are ignored, so only this preview's template
                    // is refreshed.
                    if (mTemplate.id != newData.id) return@observe
                    mTemplate.updateDataInfo(newData)
                    // updateUseLevel changes views, so it is posted to the UI thread.
                    ThreadUtils.runOnUiThread {
                        try {
                            updateUseLevel()
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Sets the player up lazily with the preview URL and no title, back button, auto-rotation or
     * touch gestures. Orientation comes from the declared layout params: width 1080 and height
     * 1920 give landscape lock false and full-screen animation true, while a square size gives
     * lock true and animation false.
     */
    private fun initVideo(template: Template) {
        try {
            val videoView = binding.videoplayer
            val layoutParams = videoView.layoutParams
            videoView.loadCover(template.previewVideoUrl, 0)
            videoView.setUpLazy(template.previewVideoUrl, true, null, null, "")
            videoView.titleTextView.visibility = View.GONE
            videoView.backButton.visibility = View.GONE
            videoView.setRotateViewAuto(false)
            videoView.setLockLand(layoutParams.width >= layoutParams.height)
            videoView.setReleaseWhenLossAudio(false)
            videoView.setShowFullAnimation(layoutParams.width < layoutParams.height)
            videoView.setIsTouchWiget(false)
            videoView.setVideoAllCallBack(VideoCallback(videoView, this))
            videoView.startImage.setOnClickListener { view0 ->
                try {
                    ViewClickTracker.track(view0)
                    if (ClickDebouncer.isFastClick(view0)) return@setOnClickListener
                    videoView.onVideoResume()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // The start button is hidden and playback starts at once; the button's own handler
            // only resumes playback.
            videoView.startImage.visibility = View.GONE
            videoView.currentPlayer.startPlayLogic()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Order matters: the arguments must fill mTemplate and mTemplateAi before the video, texts,
     * size display, header, observer and download check use them.
     */
    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            arguments?.apply {
                this@TemplatePreviewFragment.mTemplate =
                    (getParcelable<Template>("DATA_TEMPLATE")) ?: Template()

                val serializable = this@TemplatePreviewFragment.arguments?.getSerializable("DATA_TEMPLATE_AI")
                this@TemplatePreviewFragment.mTemplateAi = (serializable as? HomeDataHotClipItem) ?: HomeDataHotClipItem()
            }
            initVideo(mTemplate)
            binding.worksCollectCount.text = mTemplate.displayName
            binding.tvSampleContent.text = mTemplate.displayName
            // Tags are joined with "#" and prefixed with "#": ["a", "b"] gives "#a#b"; null tags
            // give an empty string.
            binding.tvSampleDuration.text = mTemplateAi.tags?.joinToString("#", "#") ?: ""
            // Shows the size before installation; the installation callback runs it again after
            // the clips are counted.
            ShowAssetSizeAction(this).invoke()

            binding.imgTemplateCover.setOnClickListener { view ->
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isFastClick(view)) return@setOnClickListener
                    // Tapping the cover closes the host activity.
                    finishHostActivity()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            updateUseLevel()
            initTagObserver()

            // The key is read with MMKV's false default, so while it is absent neither the license
            // nor the download check starts and installState stays 1.
            if (MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED")) {
                TemplateLogic.loadLicense()
                TemplateHelper().checkOrDownLoadTemplate(context, mTemplateAi, InstallPathsCallback(this))
            }
            initClickListener()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    /**
     * 判断素材是否安装成功
     */
    internal fun isInstallSuccess(error: Int): Boolean {
        // Only codes 0 and 2 count as installed; the starting 1 and the 7 set by the upgrade
        // callback do not.
        val installSucc = (0 == error || 2 == error)
        return installSucc
    }

    /**
     * cancelDo defaults to doing nothing and is passed as the dialog's cancel action; failures are
     * logged, not thrown.
     */
    private fun showServiceInfo(isForce: Boolean, cancelDo: () -> Unit = {}) {
        try {
            DialogUtil.showCutSamePrivacyDialog(isForce, activity, cancel = cancelDo)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The label is the text after the first "/" up to the first ".": "dir/name.lic" gives "name",
     * and "a/b/c.zip" gives "b/c". Without a "/", indexOf returns -1 and the whole path is used.
     * Uninstall failures are only printed, and installation goes ahead.
     */
    private fun startInstallAssets(templatePath: String, licPath: String) {
        //用模版文件名更新 AssetPath
        try {
            val temp0 = templatePath.substring(templatePath.indexOf("/") + 1)
            val labelTemp1 = temp0.split(Regex("\\."), 0)
            val labelTemp2 = labelTemp1.dropLastWhile { it.isEmpty() }.toTypedArray()
            val label = labelTemp2[0]
            AssetPackageManagerWrapper.getInstance().uninstallAssetPackage(label, 13)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        assetListener = object : AssetInstallCallback {
            override fun onFinishAssetPackageUpgrading(
                fileType: String?,
                md5OrPackageName: String?,
                assetType: Int,
                error: Int
            ) {
                try {
                    // The reported code is stored first, then replaced by 7 when no clips have
                    // been assembled, and the listener unregisters itself.
                    installState = error
                    // installState is set to 7 whenever ShapeDrawableUtils.isEmpty(templateClips) holds. That value
                    // lands in the delete branch of the click handler.
                    if (ShapeDrawableUtils.isEmpty(templateClips)) {
                        installState = 7
                    }
                    assetListener?.let { EventBusHelper.getInstance().unregister(it) }
                    assetListener = null
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            override fun onFinishAssetPackageInstallation(
                fileType: String?,
                md5OrPackageName: String?,
                assetType: Int,
                error: Int
            ) {
                try {
                    LogUtils.d("error = $error")
                    if (isInstallSuccess(error)) {
                        //组装模版使用的片段数据
                        val footageInfoList = AssetPackageManagerWrapper.getInstance().getTemplateFootages(assetPathBuilder.toString())
                        if (footageInfoList != null) {
                            // groupIndex starts at -1 and grows once per replaceable footage with
                            // two or more clips. Footages A with 1 clip, B with 3 and C with 2
                            // give A's clip index -1 with hasGroup false, B's clips index 0 and
                            // C's clips index 1.
                            var groupIndex = -1

                            for (footageInfo in footageInfoList) {
                                // Footage that cannot be replaced contributes no clips.
                                if (!footageInfo.canReplace) {
                                    continue
                                }
                                val clipList = mutableListOf<TemplateVideoClip>()
                                for (clipInfo in footageInfo.correspondingClipInfos) {
                                    val cutSameClip = TemplateVideoClip().apply {
                                        copyFrom(clipInfo)
                                    }
                                    clipList.add(cutSameClip)
                                }

                                var hasGroup = false
                                if (!ShapeDrawableUtils.isEmpty(clipList) && clipList.size >= 2) {
                                    groupIndex++
                                    hasGroup = true
                                }
                                for (clip in clipList) {
                                    // Duration is outpoint minus inpoint and trim duration is
                                    // trimOut minus trimIn: inpoint 0 and outpoint 2000000 give
                                    // 2000000 in the same units.
                                    val videoClip = TemplateClip()
                                        .setDuration(clip.outpoint - clip.inpoint)
                                        .setTrimDuration(clip.trimOut - clip.trimIn)
                                        .setTrimIn(clip.trimIn)
                                        .setInPoint(clip.inpoint)
                                        .setNeedReverse(clip.needReverse)
                                        .setTrackIndex(clip.trackIndex)
                                        .setType(footageInfo.type)
                                        .setHasGroup(hasGroup)
                                        .setGroupIndex(groupIndex)
                                        .setClipIndex(clip.clipIndex)
                                        .setClipIndexInTimelineList(clip.clipIndexInTimelineList)
                                        .setClipTrackIndexInTimelineList(clip.clipTrackIndexInTimelineList)
                                        .setFootageId(footageInfo.id)
                                    // The list is never cleared here, so a second successful
                                    // installation callback appends another full set.
                                    templateClips.add(videoClip)
                                }
                            }

                            // After reversing, the last footage's last clip comes first.
                            templateClips.reverse()
                            // Runs only when no footage had two or more clips: clips are grouped
                            // by footage id across the whole list, and each id shared by more than
                            // one clip gets the next index. Two footages both with id "f1" and one
                            // clip each end up in group 0. HashMap iteration order, not list
                            // order, decides which group gets which index.
                            if (groupIndex == -1) {
                                val map: MutableMap<String, MutableList<TemplateClip>> = HashMap()
                                for (clip in templateClips) {
                                    val clips = map.getOrPut(clip.getFootageId()) { mutableListOf() }
                                    clips.add(clip)
                                }
                                for (clips in map.values) {
                                    if (clips.size > 1) {
                                        groupIndex++
                                        for (clip in clips) {
                                            clip.setGroupIndex(groupIndex)
                                            clip.setHasGroup(true)
                                        }
                                    }
                                }
                            }
                            // Overwrites shotsNumber with the count of assembled clips, and
                            // shows it.
                            mTemplate.setShotsNumber(templateClips.size)
                            // Refreshes the size display now that shotsNumber holds the clip
                            // count.
                            ShowAssetSizeAction(this@TemplatePreviewFragment).invoke()

                            // File sizes are summed off the main thread; a null cutGroupFileList
                            // counts as 0.
                            ScopeUtils.doInIOThread {
                                val templateSize =
                                    mTemplateAi.cutGroupFileList?.sumOf { it.fileSize } ?: 0
                                TemplateLogic.showTemplateAssetSize(mTemplateAi, templateSize)
                            }
                        }
                    }

                    // installState takes the success code only after templateClips has been
                    // filled, so the click handler never hands off a half-built list.
                    installState = error
                    assetListener?.let { EventBusHelper.getInstance().unregister(it) }
                    assetListener = null
                    // On failure the state returns to 1, the template's asset directory is deleted
                    // and the check or download starts again with a new InstallPathsCallback, so
                    // every failure starts another attempt.
                    if (!isInstallSuccess(error)) {
                        installState = 1
                        val tmpAssetPath = TemplateLogic.getTemplateAssetPath(mTemplateAi)
                        H5OfflineResManager.deleteRecursively(File(tmpAssetPath))
                        TemplateHelper().checkOrDownLoadTemplate(context, mTemplateAi, InstallPathsCallback(this@TemplatePreviewFragment))
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            // Reports inactive when the fragment has no activity or its activity is finishing.
            override fun isActive(): Boolean {
                val activity = activity
                return null != activity && !activity.isFinishing
            }
        }

        // Registration comes before installAssetPackage, so the listener is already registered
        // when installation reports back.
        assetListener?.let { EventBusHelper.getInstance().register(it) }
        AssetPackageManagerWrapper.getInstance().installAssetPackage(
            templatePath,
            licPath, 13, assetPathBuilder
        )
    }

    /**
     * Unregisters a listener still waiting for an install result; the field itself is left set.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            assetListener?.let { EventBusHelper.getInstance().unregister(it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Pauses the preview so it does not keep playing while the fragment is in the background.
     */
    override fun onPause() {
        try {
            super.onPause()
            binding.videoplayer.onVideoPause()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The terms check runs on every resume, even while hidden; playback and the exposure event are
     * skipped when hidden. With isReadyFlag set, playback restarts from the start and the flag is
     * cleared; otherwise it resumes. customer_type follows the same rule as trackClipClick, with
     * "97" for any vipStatus other than 0 and "98" for 0.
     */
    override fun onResume() {
        try {
            super.onResume()
            checkShowServiceInfo()
            if (isHidden) return
            if (AppConfig.MessageStore.isReadyFlag) {
                binding.videoplayer.currentPlayer.startPlayLogic()
                AppConfig.MessageStore.isReadyFlag = false
            } else {
                binding.videoplayer.onVideoResume()
            }

            val properties = mutableMapOf(
                "customer_type" to if (App.getInstance().user.customerInfo?.vipStatus != 0) {
                    "97"
                } else {
                    "98"
                },
                "display_content_id" to (mTemplateAi.templateId ?: ""),
                "expose_text" to (mTemplateAi.displayName ?: ""),
                "product_id" to mTemplateAi.productId.toString()
            )
            EventTracker.reportCustomEvent("CustomExpose", "bianying_detail_clip_show", properties)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
