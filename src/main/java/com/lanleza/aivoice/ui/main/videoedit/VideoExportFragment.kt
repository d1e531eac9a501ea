/*
 * Runs the video export screen. On creation it picks the editor's current timeline, or a new one
 * that puts the timeline's cover image in front as a one-frame clip. It reads resolution, frame
 * rate and colour-transfer settings from the arguments and starts compiling that timeline to a
 * file. Compile progress and results arrive through an AssetInstallCallback registered with
 * EventBusHelper: progress lowers a curtain over the cover preview, success saves to the album and
 * shows the finished view with share buttons, and failure deletes the output and shows an error
 * panel. A hardware-encoder error stores IS_DISABLE_HARDWARE in MMKV and finishes the host with
 * bundle.data 2. The lifecycle methods pause, resume and stop the compile while exporting is true.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import logging.ErrorLogger
import jp.wasabeef.blurry.Blurry
import app.databinding.FragmentVideoExportBinding
import com.renrira.autohttp.AutoRequest
import com.norretor.commonutil.ScreenUtils
import com.luck.picture.lib.entity.LocalMedia
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import com.veltatix.base.utils.ApplicationHolder
import com.veltatix.base.utils.FileUtils
import com.veltatix.base.utils.LogUtils
import com.veltatix.base.utils.MediaStoreUtils
import com.veltatix.engine.bean.MeicamTimeline
import com.veltatix.engine.bean.MeicamVideoTrack
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.galrevex.douyinapi.UriUtils
import com.galrevex.douyinapi.DouYinShare
import com.galrevex.douyinapi.MediaItem
import com.lanleza.aivoice.ui.main.template.TemplateVideoFragment
import com.galrevex.utils.BitmapUtil
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.KwaiShareHelper
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.ShareUtils
import com.galrevex.utils.UploadFileUtils
import com.galrevex.utils.XhsShareHelper
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import java.io.File
import java.util.Hashtable
import media.MediaExportUtils
import observer.AssetInstallCallback
import editor.EditorManager
import event.EventBusHelper
import density.DensityUtil2
import java.util.ArrayList

class VideoExportFragment : BaseFragment<FragmentVideoExportBinding>(R.layout.fragment_video_export) {
    private var progress: Int = 50
    /**
     * Target output height passed to getCustomHeight; replaced from BUNDLE_RESOLUTION in initData,
     * default 1080.
     */
    private var resolution: Int = 1080
    /**
     * Extra compile parameters passed to compileTimeline: the fps rational from the arguments and,
     * when the engine's HDR caps allow it, the colour-transfer value.
     */
    private var exportParams: Hashtable<String?, Any?>? = null
    private var exportConfig: String = "none"
    private var uploadedUrl: String = ""
    /**
     * Hashtags for the share buttons; requestTags replaces the whole list if it succeeds,
     * otherwise the single default tag stays.
     */
    private var tags:ArrayList<String> = arrayListOf("幻剪APP")

    /**
     * Timeline that is actually compiled; it may be a new timeline wrapping the editor's current
     * one, so it can differ from the editor's current timeline.
     */
    private var timeline: MeicamTimeline? = null

    /**
     * Path of the file being compiled; set to null after a successful album save, and
     * showBackConfirm treats null as nothing left to stop.
     */
    private var outputPath: String? = null
    private var timelineListener: AssetInstallCallback? = null
    /**
     * True once compileTimeline returns true; cleared in the two-argument onCompileCompleted, and
     * it gates pause, resume and stop in the lifecycle methods.
     */
    private var exporting = false

    private var streamingContext: NvsStreamingContext? = null

    private var progressDialog: Dialog? = null
    /**
     * Album path of the finished video, set by showExportedVideo and read by the share buttons and
     * uploadCover; empty until then.
     */
    private var filePath = ""

    /**
     * Set when the user stops the export, so a hardware error reported for that compile does not
     * trigger the fallback that finishes the host.
     */
    private var cancelled = false

    override fun initData() {
        StatusBarUtil.setDarkStatusBar(activity, false)
        streamingContext = EditorManager.getInstance().getStreamingContext()
        val tl = EditorManager.getInstance().getCurrentTimeline()
        // With a cover image, a new timeline at the same resolution plays that image for one frame
        // and then the whole original timeline, so the export and the grabbed cover frame start
        // with the cover.
        val coverImagePath = tl.coverImagePath
        if (!TextUtils.isEmpty(coverImagePath)) {
            val newTimeline: MeicamTimeline = EditorManager.getInstance().createTimeline(tl.videoResolution)
            val videoTrack: MeicamVideoTrack? = newTimeline.appendVideoTrack()
            if (videoTrack != null) {
                // The clip lasts one frame: with a frame-rate numerator of 30, 1000000 / 30
                // truncates to 33333.
                videoTrack.appendVideoClip(coverImagePath, 0, (1000000.0f / tl.videoFps.num.toFloat()).toLong())
                videoTrack.addTimelineClip(tl)
            }
            timeline = newTimeline
        } else {
            timeline = tl
        }
        // Created before the arguments are read, so the fps entry and the later colour-transfer
        // entry go into one table; with no arguments it stays without an fps entry.
        exportParams = Hashtable<String?, Any?>(2)
        if (arguments != null) {
            // Defaults apply per missing key: 1080 for resolution, 30 fps and none for the config.
            resolution = arguments!!.getInt(BUNDLE_RESOLUTION, 1080)
            val fps = arguments!!.getInt(BUNDLE_FRAMERATE, 30)
            exportParams!!.put("fps", NvsRational(fps, 1))
            exportConfig = arguments!!.getString(BUNDLE_EXPORTCONFIG, "none")
        }
        timelineListener = object : AssetInstallCallback {
            // Callbacks are only wanted while the fragment is visible and its activity is not
            // finishing.
            override fun isActive() = isVisible && activity?.isFinishing == false
            override fun onCompileCompleted(timeline: NvsTimeline, isCancelled: Boolean) {
                // saveToAlbum gets the compiled path and duration; on success the finished view
                // appears half a second later, and outputPath is cleared so back no longer offers
                // to stop.
                if (!isCancelled) {
                    MediaExportUtils.saveToAlbum(outputPath, timeline.duration, object :
                        MediaExportUtils.UploadCallback {
                        override fun onSuccess(filePath: String) {
                            binding.blTextView.postDelayed({
                                showExportedVideo(filePath)
                            }, 500)
                            outputPath = null

                        }

                        override fun onFailure() {
                            showExportFailure()
                        }

                    })
                } else {
                    showExportFailure()
                }
                // Cleared on every completion, cancelled or not, so the lifecycle methods stop
                // driving the engine.
                exporting = false
            }

            override fun onCompileFailed(timeline: NvsTimeline) {
                showExportFailure()
            }

            override fun onCompileProgress(timeline: NvsTimeline, progress: Int) {
                updateProgress(progress)
            }

            // This overload carries the encoder details. A nonzero errorType from the hardware
            // encoder, when the user did not cancel, persists IS_DISABLE_HARDWARE so the next
            // startExport sets flag bit 1, and finishes the host with bundle.data 2.
            override fun onCompileCompleted(timeline: NvsTimeline?, hardwareEncoder: Boolean, errorType: Int, stringInfo: String?, flags: Int) {
                super.onCompileCompleted(timeline, hardwareEncoder, errorType, stringInfo, flags)
                if (hardwareEncoder&&errorType!=0){
                  if (!cancelled){
                      MMKV.defaultMMKV().encode("IS_DISABLE_HARDWARE", true)
                      val intent = Intent()
                      intent.putExtra("bundle.data", 2)
                      activity?.setResult(Activity.RESULT_OK, intent)
                      finishHostActivity()
                  }
                }
            }

        }
        // Registered before startExport begins compiling; onDestroy unregisters it.
        timelineListener?.let { EventBusHelper.getInstance().register(it) }
        // Frame at time 0 of the chosen timeline, so with a cover image it is the cover; it feeds
        // the preview, the blurred background and coverUri.
        val cover = grabCoverBitmap()

        // If saving fails, coverUri stays null and the share button that takes it receives null.
        coverUri = try {
            BitmapUtil.saveBitmapAsUri(context, cover)
        }catch (e:Exception){
            null
        }
        // Posted so the view has been laid out before its params change; in both branches the box
        // keeps the cover's aspect ratio.
        binding.relativeLayout.post {
            val h=cover.height
            val w=cover.width
            // Landscape: width is the screen minus 50dp and height follows, e.g. a 1920x1080 cover
            // on a 1080px screen at density 3 gives width 930 and height 930*1080/1920 = 523 by
            // integer division.
            if (w>h){
                binding.relativeLayout.updateLayoutParams<RelativeLayout.LayoutParams> {
                    this.width=ScreenUtils.getScreenWidth()-DensityUtil2.dp2px(50f)
                    this.height=width*h/w
                    topMargin = DensityUtil2.dp2px(180f)
                }
            }else{
                // Portrait or square: height is fixed at 225dp and width follows, e.g. 675px tall
                // at density 3 for a 1080x1920 cover gives width 675*1080/1920 = 379.
                binding.relativeLayout.updateLayoutParams<RelativeLayout.LayoutParams> {
                    this.height=DensityUtil2.dp2px(225f)
                    this.width=height*w/h
                    topMargin = DensityUtil2.dp2px(132f)
                }
            }
            binding.roundImageView2.setImageBitmap(cover)

            // If Blurry throws, the background falls back to a translucent black fill.
            try {
                Blurry.with(context)
                    .radius(25)
                    .sampling(2)
                    .color(Color.argb(128, 0, 0, 0))
                    .from(cover)
                    .into(binding.roundImageView1)
            }catch (e:Exception){
                binding.roundImageView1.setBackgroundColor(
                    Color.parseColor("#6B000000")
                )
            }

        }
        // The colour-transfer parameter is added only when bit value 4 is set in engineHDRCaps.
        if ((NvsStreamingContext.getInstance().engineHDRCaps and 4) == 4) {
            putExportParam("encorder color transfer", exportConfig)
        }

        startExport()
        // The back arrow behaves like onBackPressed and asks before stopping a running export.
        binding.imageView.setOnClickListener {
            showBackConfirm()
        }
        // Done button: sends bundle.data 1 to the host and closes it.
        binding.blTextView.setOnClickListener {
            setBackResult()
            finishHostActivity()
        }
        // The share buttons use filePath, which is empty until showExportedVideo runs, and the
        // tags joined as hashtags, e.g. [a, b] becomes "#a #b".
        binding.linearLayout1.setOnClickListener {
            DouYinShare.share(activity, listOf(MediaItem(UriUtils.parseUri(filePath), "video")),tags,3)
        }
        binding.linearLayout2.setOnClickListener {
            KwaiShareHelper.shareVideo(activity, tags.joinToString(" #","#"),filePath,"")
        }
        binding.linearLayout7.setOnClickListener {
            XhsShareHelper.share(activity, "",tags.joinToString(" #","#"),filePath,"",coverUri)
        }
        // The share buttons read tags when clicked, so a response that arrives late still applies.
        requestTags()
    }
    private var coverUri: Uri? = null
    /**
     * Sends a request with empty params; only success is handled, so on failure the default tag
     * stays.
     */
    private fun requestTags() {
        AutoRequest.request(
            params = AutoRequest.configureParams {
            },
            onSuccess = ::onTagSuccess,
            isFilter = false,
            isComplexType = false
        )

    }

    private fun onTagSuccess(list: ArrayList<String>) {
        tags = list
    }


    private fun grabCoverBitmap(): Bitmap {
        // Reads the timeline field, so initData must set it before this is called.
        val bitmap: Bitmap = EditorManager.getInstance().grabImageFromTimeline(timeline, 0L, NvsRational(1, 3))
        return bitmap
    }

    /**
     * Builds the output path from the save directory and duration, sizes the output with
     * getCustomHeight, chooses flags and starts compiling. If compileTimeline returns false,
     * exporting stays false and the lifecycle methods leave the engine alone.
     */
    private fun startExport() {
        if (timeline == null) {
            return
        }
        outputPath = MediaExportUtils.getVideoSavePath(MediaExportUtils.getVideoSaveDir(), timeline!!.duration)
        // With no path nothing is compiled, and the screen stays on the progress view.
        if (TextUtils.isEmpty(outputPath)) {
            LogUtils.e("Video save path is null!")
            return
        }
        val videoRes: NvsVideoResolution = timeline!!.videoResolution
        val videoResWidth = videoRes.imageWidth
        val videoResHeight = videoRes.imageHeight
        // Output height comes from the requested resolution and the timeline's ratio; the
        // timeline's own width and height are only logged.
        val customHeight =
            EditorManager.getInstance().getCustomHeight(resolution, timeline!!.makeRatio)
        LogUtils.d(
            "timeline Width=" + videoResWidth + ", height = " + videoResHeight
                    + ", customHeight = " + customHeight
        )
        // Compile flags; the lowest bit is set when hardware encoding is disabled
        var stream = 2304
        // Flags become 2336 only when the AR sense mode switch succeeds; otherwise they stay 2304.
        if (EditorManager.getInstance().isArSenseEnabled()) {
            val isOk = timeline?.changeARSenseMode(32768) == true
            stream = if (isOk) {
                2336
            } else {
                2304
            }
        }
        val isForceDisable = MMKV.defaultMMKV()
            .getBoolean("IS_DISABLE_HARDWARE", false)
        // For example, 2304 or 1 gives 2305, and 2336 or 1 gives 2337.
        if (isForceDisable) stream = stream or 1
        // Compiles the whole timeline, from 0 to its duration, into outputPath with exportParams.
        if (editor.compileTimeline(
                timeline!!,
                0,
                timeline!!.duration,
                outputPath,
                256,
                customHeight,
                1,
                stream,
                exportParams
            )
        ) exporting = true
    }


    /**
     * Example: prog 40 with a curtain 500px tall sets curtainTop to 200; values above 100 are
     * ignored.
     */
    private fun updateProgress(prog: Int) {
        if (prog == 100) progress = 100
        if (prog > 100) return
        binding.textView3.text = prog.toString()
        val h = binding.curtainView.height
        binding.curtainView.curtainTop = (h * (prog / 100F)).toInt()
    }

    /**
     * bundle.data 1 is sent by the Done button and by back when there is nothing to stop; 2 is
     * sent by the hardware-error path in the compile listener.
     */
    private fun setBackResult() {
        val intent = Intent()
        intent.putExtra("bundle.data", 1)
        activity?.setResult(Activity.RESULT_OK, intent)
    }


    /**
     * A null outputPath means no export has started or the video is already saved, so back leaves
     * at once; otherwise a dialog offers to continue, which does nothing, or to stop.
     */
    private fun showBackConfirm() {
        if (outputPath == null){
            setBackResult()
            finishHostActivity()
        }else{
            DialogUtil.showNoTitleStandardDialog(
                context as? Activity,
                "是否停止导出？",
                "继续导出",
                "停止",
                {},
                {
                    // Checked again because the save may have finished while the dialog was open.
                    if (outputPath == null){
                        setBackResult()
                        finishHostActivity()
                    }else{
                        stopExport()
                    }

                    finishHostActivity()
                }
            )
        }

    }

    /**
     * cancelled is set before stopping so the hardware-error callback ignores this compile.
     */
    private fun stopExport() {
        cancelled = true
        stopEncoding()
    }


    private fun showExportFailure() {
        // While hardware encoding is still allowed, this returns without touching the UI or the
        // output file; the hardware-error callback covers that case.
        if (!MMKV.defaultMMKV()
                .getBoolean("IS_DISABLE_HARDWARE", false)
        ) return
        ToastUtil.showShortToastOnObject(this,"导出失败")
        // Deletes the partial output before switching to the failure panel.
        publishOutput()
        binding.linearLayout5.visibility = View.GONE
        binding.linearLayout4.visibility = View.VISIBLE
        binding.textView4.text = "导出失败"
        binding.textView1.text = "导出失败"
    }

    private fun showExportedVideo(u: String) {
        filePath = u
        binding.linearLayout5.visibility = View.GONE
        binding.linearLayout3.visibility = View.VISIBLE
        binding.roundImageView3.visibility = View.VISIBLE
        // Opens the saved video in TemplateVideoFragment, or shows a toast if the file has been
        // deleted since.
        binding.roundImageView3.setOnClickListener {
            if(!File(u).exists()){
                ToastUtil.showShortToastOnObject(this, getString(R.string.template_cut_same_export_video_delete))
                return@setOnClickListener
            }
            NavKt.startContainerFromFragment(this, TemplateVideoFragment::class.java.canonicalName, bundleOf("EXTRA_DATA" to u))
        }
    }



    /**
     * Looked up on each access rather than stored.
     */
    private val editor get() =  EditorManager.getInstance()


    private fun publishOutput() {
        try {
            // From Android 10, outputPath is parsed as a MediaStore URI and removed through it; on
            // earlier versions it is deleted as a file path. Exceptions are reported, not
            // rethrown.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                if (!TextUtils.isEmpty(outputPath)) {
                    MediaStoreUtils.deleteMediaByUri(
                        ApplicationHolder.getApplication().applicationContext,
                        Uri.parse(outputPath)
                    )
                }
            } else {
                FileUtils.deleteFile(outputPath)
            }
        } catch (e: java.lang.Exception) {
            ErrorLogger.report(e)
        }
    }


    /**
     * Opens another app by package name, showing a toast when it has no launch intent or starting
     * it throws.
     */
    private fun launchApp(packageName:String,mediaType:String) {
        try {
            val intent = activity?.packageManager?.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                startActivity(intent)
            } else {
                ToastUtil.showShortToastOnObject(this, "${mediaType}应用未安装")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showShortToastOnObject(this, "无法打开${mediaType}应用")
        }
    }

    companion object {
        const val BUNDLE_RESOLUTION = "BUNDLE_RESOLUTION"
        const val BUNDLE_FRAMERATE = "BUNDLE_FRAMERATE"
        const val BUNDLE_EXPORTCONFIG = "BUNDLE_EXPORTCONFIG"
    }

    /**
     * Recreates the table if it is null, then adds or overwrites the entry.
     */
    private fun putExportParam(param: String?, value: Any?) {
        if (exportParams == null) exportParams = Hashtable<String?, Any?>(2)
        exportParams!![param] = value
    }


    /**
     * Acts only in the compiling state: deletes the partial file, stops the engine and clears its
     * compile configurations; in any other state it does nothing.
     */
    private fun stopEncoding() {
        // 5: the engine is compiling
        if (streamingContext!!.streamingEngineState == 5) {
            FileUtils.deleteFile(outputPath)
            streamingContext!!.stop()
            streamingContext!!.setCompileConfigurations(null)
        }
    }

    /**
     * Stops a running compile when the fragment is destroyed, after the listener is unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.getInstance().unregister(timelineListener)
        if (exporting) stopEncoding()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment leaves the compile paused.
        if (isHidden) return
        if (exporting) streamingContext!!.resumeCompiling()
    }

    override fun onStop() {
        super.onStop()
        // Paused when the screen leaves view and resumed in onResume.
        if (exporting) streamingContext!!.pauseCompiling()
    }

    /**
     * Consumes back, so every back press goes through showBackConfirm.
     */
    override fun onBackPressed(): Boolean {
        showBackConfirm()
        return true
    }


    /**
     * Uploads the saved video at filePath, closes the progress dialog, stores the first returned
     * URL in uploadedUrl and then calls onUploaded.
     */
    private fun uploadCover(onUploaded: () -> Unit) {
        progressDialog = DialogUtil.showProgressDialog(activity, "图片上传中...")
        val urls = ArrayList<String>()
        val media = LocalMedia.generateLocalMedia(activity, filePath)
        UploadFileUtils.getCOSToken(activity, 0, "0", arrayListOf(media), urls, progressDialog) {
            progressDialog?.dismiss()
            uploadedUrl = urls[0]
            onUploaded.invoke()
        }
    }


    private fun shareToWeChat(code:Int,shareUrl:String){
        // Runs the share call on an IO thread; only a successful result shows a toast.
        ScopeUtils.doInIOThread {
            ShareUtils.shareContent(activity,shareUrl, "幻剪", "",
                "11", "", code, 5, object :
                    UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}

                    override fun onResult(share_media: SHARE_MEDIA) {
                        ToastUtil.showShortToastOnObject(this, "分享成功")
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {}
                    override fun onCancel(share_media: SHARE_MEDIA) {}
                })
        }

    }
}
