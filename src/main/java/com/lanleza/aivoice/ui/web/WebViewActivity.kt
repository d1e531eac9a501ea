package com.lanleza.aivoice.ui.web

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import bridge.JsCallback
import bridge.WebViewBridge
import com.norretor.base.BaseDialog
import com.norretor.commonutil.StatusBarHelper
import com.norretor.track.core.LogUploader
import com.tencent.mmkv.MMKV
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseBindingActivity
import com.lanleza.aivoice.AppConfig.AppState
import com.lanleza.aivoice.data.AppMineConfig
import com.galrevex.utils.FileUtils
import com.galrevex.utils.ImagePickerUtils
import com.galrevex.utils.PictureSelectorUtil
import com.galrevex.douyinapi.UriUtils
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.lanleza.aivoice.utils.expandfun.WebViewBridge as WebViewExt
import com.lanleza.aivoice.utils.jsbridge.JavaScriptInterfaceImpl
import com.lanleza.aivoice.utils.jsbridge.JsDownloadManager
import app.databinding.DialogChoosePhotoBinding
import app.databinding.WebViewBinding
import device.util.Logger
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import app.glide.WebCacheCleaner
import java.io.File
import java.io.FileInputStream
import java.io.PrintWriter
import java.io.StringWriter

class WebViewActivity : BaseBindingActivity<WebViewBinding>(R.layout.activity_webview) {
    /**
     * Number of offline files served while trackingLoad is true; offlineResSize holds their total
     * bytes. reloadPage resets both, and every Sls event that carries them reports the values of
     * the current load only.
     */
    private var offlineResNumber: Int = 0
    lateinit var jsBridge: WebViewBridge
    /**
     * Pending callback from onShowFileChooser; it gets one value (a Uri array or null) and is then
     * cleared, by cancelFileCallback or by the 5002 or 5001 branch of onActivityResult.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    private var fullScreenContainer: FrameLayout? = null
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var acceptType: String? = null
    private lateinit var url: String
    internal var cameraFilePath: String = ""
    var pendingLocalPath: String = ""
    /**
     * Decor view system UI flags captured in initView and written back when the configuration
     * turns portrait again.
     */
    private var savedUiVisibility: Int = 0
    /**
     * Callback id for selectImages and takePhotos, answered from onActivityResult; it is separate
     * from jsCallbackId, which only the back press answers.
     */
    private var callbackId = ""
    var dialog: Dialog? = null
    private var loadingAnimator: ValueAnimator? = null
    /**
     * Set from the page through backChange2; while true, back presses only answer jsCallbackId
     * with an empty result and leave navigation to the page.
     */
    private var fullScreenShown: Boolean = false
    private var jsCallbackId: String = ""
    /**
     * Timing anchors for sendLoadTimingEvent: pageStartTime is reset in initView,
     * pageFinishStartTime is the last finish whose URL passes isSameUrl, and pageFinishTime is the
     * last finish of any URL.
     */
    private var pageStartTime: Long = System.currentTimeMillis()
    private var pageFinishStartTime: Long = System.currentTimeMillis()
    private var pageFinishTime: Long = System.currentTimeMillis()
    /**
     * Reported as "type": "0" for the first load, then "1", "2" or "3" depending on which path
     * called reloadPage.
     */
    private var loadType: String = "0"
    /**
     * Set to true by each intercepted request and to false when the offline index.html is served;
     * onPageReadyDelayed reloads only if it is still false a second later, meaning no request
     * followed that index.html.
     */
    private var firstLoad: Boolean = true
    /**
     * Becomes true on the first onPageFinished and is never set back to false, so a later reload
     * keeps it true.
     */
    private var loadSuccess: Boolean = false
    /**
     * True when H5OfflineResManager reports a version other than "0" for the URL; reloadPage turns
     * it off, and it is passed to resolveOfflineFile and getOfflineVersion on each lookup.
     */
    internal var useOfflineMode: Boolean = false
    private var offlineResSize: Long = 0
    /**
     * initView sets it true so the first onResume sends onPageShow; every later resume sends
     * onAppBecomeActive instead.
     */
    private var resumedFromPause: Boolean = false
    /**
     * True from initView until onPageStarted sees a URL that fails isSameUrl; only while true are
     * GET requests logged and offline files counted.
     */
    private var trackingLoad: Boolean = false

    /**
     * Back handling in priority order: a back the page has claimed (fullScreenShown), then leaving
     * full-screen video, then WebView history, then finishing. The status bar is reset first in
     * every case.
     */
    override fun onBackPressedCompat() {
        try {
            StatusBarHelper.resetStatusBar(this)
            if (fullScreenShown) {
                jsBridge.respond("", jsCallbackId)
                return
            }
            if (customView != null) {
                exitFullScreen()
                return
            }
            if (binding.webView.canGoBack()) {
                // Once the user steps back through history, turnRightIcon is shown as a one-tap
                // way to finish the activity; its listener is set again on each such back press.
                binding.titleBar.turnRightIcon.visibility = View.VISIBLE
                binding.titleBar.turnRightIcon.setOnClickListener { v ->
                    try {
                        ViewClickTracker.trackClick(v)
                        if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                        finish()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                binding.webView.goBack()
            } else {
                finish()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reads four query flags from the start URL, each acting only when equal to "1" (a missing
     * flag counts as "0"). For example ?fullScreen=1&noLoading=1 hides the title bar and the
     * progress bar; hiddenNav=1 also hides the title bar but shows the statusBarHeight spacer;
     * noCache=1 clears the WebView cache, disk files included, before the first load.
     */
    private fun applyUrlParams(url: String) {
        try {
            if (url.isEmpty()) return
            val uri = Uri.parse(url)
            val hideNav = uri.getQueryParameter("fullScreen") ?: "0"
            val disableCache = uri.getQueryParameter("noCache") ?: "0"
            val disableLoading = uri.getQueryParameter("noLoading") ?: "0"
            val hideTopNav = uri.getQueryParameter("hiddenNav") ?: "0"
            if ("1" == hideNav) {
                binding.titleBar.root.visibility = View.GONE
            }
            if ("1" == disableCache) {
                binding.webView.clearCache(true)
            }
            if ("1" == disableLoading) {
                binding.progressBar.visibility = View.GONE
            }
            if ("1" == hideTopNav) {
                binding.titleBar.root.visibility = View.GONE
                binding.statusBarHeight.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Sets up in this order: bridge and clients before any load, then intent extras (title, URL,
     * flags, delayed checks, offline version) and the first loadUrl, then button listeners, the
     * "android" interface and, once privacy is agreed, an offline resource update. jsBridge is
     * assigned here, so lifecycle methods that use it, such as onPause, rely on initView having
     * run.
     */
    override fun initView() {
        try {
            StatusBarHelper.setTransparent(this)
            pageStartTime = System.currentTimeMillis()
            trackingLoad = true
            resumedFromPause = true
            // Captured before any full-screen change so onConfigurationChanged can restore it on
            // returning to portrait.
            savedUiVisibility = window.decorView.systemUiVisibility
            jsBridge = WebViewBridge(binding.webView)
            binding.webView.webViewClient = WebViewBridgeClient()
            binding.webView.webChromeClient = WebViewChromeClient()
            // Lets an HTTPS page load some HTTP subresources instead of blocking all mixed
            // content.
            binding.webView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            WebCacheCleaner.configureWebView(this, binding.webView, false)
            if (intent.extras != null) {
                binding.titleBar.setRightLabel(intent.extras!!.getString(TITLE_KEY, ""))
                pageTitle = intent.extras!!.getString(TITLE_KEY, "")
                this.url = intent.extras!!.getString(URL_KEY) ?: ""
                Logger.log("WebViewActivity", "url: $url")
                pageParam = url
                applyUrlParams(url)
                // Both checks run only once the DEFAULT_PRIVACY_AGREED flag is set; the 7 s check
                // can already reload as type "3" before the 10 s timing event reads loadType.
                if (MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED")) {
                    binding.webView.postDelayed({ sendLoadTimingEvent() }, 10000)
                    binding.webView.postDelayed({ sendNoPageFinishEvent() }, 7000)
                }
                // Any offline version other than "0" switches offline mode on; the version looked
                // up for that mode is then attached to the WebView through appendOfflineVersion
                // before loading.
                useOfflineMode =
                    H5OfflineResManager.getOfflineVersion(url, true) != "0"
                WebCacheCleaner.appendOfflineVersion(
                    binding.webView,
                    H5OfflineResManager.getOfflineVersion(url, useOfflineMode)
                )
                // buildTokenHeaders reads the token at call time, so each loadUrl carries the
                // user's current token.
                binding.webView.loadUrl(url, buildTokenHeaders())
            }
            // Both back buttons go through the back dispatcher, so they follow the same path as
            // the system back; fast repeat taps are dropped by ClickDebouncer.
            binding.titleBar.ivLeftIcon.setOnClickListener { v ->
                try {
                    ViewClickTracker.trackClick(v)
                    if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                    onBackPressedDispatcher.onBackPressed()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            binding.ivLeft.setOnClickListener { v ->
                try {
                    ViewClickTracker.trackClick(v)
                    if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                    onBackPressedDispatcher.onBackPressed()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            val callbackBridge = jsBridge
            val callback = WebViewCallbackImpl()
            // Page JavaScript reaches WebViewCallbackImpl through the object named "android", with
            // jsBridge passed in for responses.
            binding.webView.addJavascriptInterface(
                JavaScriptInterfaceImpl(callbackBridge, callback), "android"
            )
            // Lets the page start media playback without a user tap.
            binding.webView.settings.mediaPlaybackRequiresUserGesture = false
            binding.titleBar.ivRightIcon.setOnClickListener { v ->
                try {
                    ViewClickTracker.trackClick(v)
                    if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                    // callJsMethod is an extension from the WebViewExt alias, so it needs this
                    // with scope.
                    with(WebViewExt) {
                        binding.webView.callJsMethod("clickAppNavbarRightBtn")
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            if (MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED")) {
                // Fetches the app config and hands its h5OfflineResConfig and this page's host to
                // updateOfflineH5Res; a host that fails to parse stays "" and a null config passes
                // null.
                CommonUtils.getAppConfig { config: AppMineConfig? ->
                    var host: String? = ""
                    try {
                        host = Uri.parse(url).host
                    } catch (e: Exception) {
                    }
                    H5OfflineResManager.updateOfflineH5Res(
                        this,
                        config?.h5OfflineResConfig,
                        host
                    ) {
                        // Called only when new offline resources for this page's domain arrived.
                        reloadPage("1")
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Loads the page again without offline resources; [type] is reported as the load type. */
    internal fun reloadPage(type: String) {
        // Turning offline mode off before getOfflineVersion makes the appended version the
        // non-offline one, and the counters restart so the next timing event covers only this
        // load. Callers pass "1" (new offline files arrived), "2" (no request after the offline
        // index.html) or "3" (no onPageFinished after 7 s).
        try {
            useOfflineMode = false
            loadType = type
            WebCacheCleaner.appendOfflineVersion(
                binding.webView,
                H5OfflineResManager.getOfflineVersion(url, false)
            )
            offlineResNumber = 0
            offlineResSize = 0
            binding.webView.loadUrl(url, buildTokenHeaders())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * A new map on each call, holding only the user's token under "Token"; every loadUrl in this
     * class uses it.
     */
    private fun buildTokenHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["Token"] = App.instance.user.token
        return headers
    }

    /**
     * Leaves full-screen video: the orientation request goes out while the page still shows the
     * video, then the container is detached and the WebView told through onCustomViewHidden. With
     * no customView it returns at once, so repeated calls, from the go-back button and from
     * onHideCustomView, do nothing after the first.
     */
    private fun exitFullScreen() {
        try {
            if (customView == null) return
            // Asks for portrait only when the page reports a wider-than-tall video; the answer
            // arrives later through the JS callback.
            uploadInitialize(true)
            val decorView = window.decorView as FrameLayout
            decorView.removeView(fullScreenContainer)
            fullScreenContainer = null
            customView = null
            customViewCallback?.onCustomViewHidden()
            binding.webView.visibility = View.VISIBLE
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Same host, path and query as the loaded page, ignoring an added "token" parameter. */
    private fun isSameUrl(path: String): Boolean {
        if (url.isEmpty() || path.isEmpty()) return false
        try {
            val oldUri = Uri.parse(url)
            val newUri = Uri.parse(path)
            if (oldUri.host != newUri.host) return false
            if (oldUri.path != newUri.path) return false
            val oldParams = oldUri.queryParameterNames
            val newParams = newUri.queryParameterNames
            var oldList: Collection<String> = oldParams
            if (oldParams.size != newParams.size) {
                oldList = oldParams.filter { it != "token" }
            }
            val newList = newParams
            if (oldList.size != newList.size) return false
            if (oldParams.size != newParams.size) {
                oldList = oldParams.filter { it != "token" }
            }
            // Values are compared by name through getQueryParameter, which reads the first value
            // of a repeated name.
            for (name in oldList) {
                val oldValue = oldUri.getQueryParameter(name)
                val newValue = newUri.getQueryParameter(name)
                if (oldValue != newValue) return false
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Shows a bottom sheet with camera, album and cancel, storing acceptType for onActivityResult.
     * The sheet is not cancelable, so only its buttons close it, and cancel answers fileCallback
     * with null so the page's chooser is not left waiting.
     */
    private fun openImageChooser(type: String) {
        try {
            acceptType = type
            val dialogBinding = BaseDialog(this, R.layout.dialog_choose_photo,
                object : BaseDialog.OnCreateViewListener<DialogChoosePhotoBinding> {
                    override fun onViewCreated(
                        dialogBinding: DialogChoosePhotoBinding,
                        dialog: Dialog
                    ) {
                        try {
                            dialogBinding.tvCamera.setOnClickListener { v ->
                                try {
                                    ViewClickTracker.trackClick(v)
                                    if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                                    // Camera use is gated on the CAMERA permission;
                                    // TitleCaptureCallback gets the activity, the type and the
                                    // dialog, and the empty lambda passed as the other callback
                                    // does nothing.
                                    CommonUtils.checkPermission(
                                        this@WebViewActivity,
                                        TitleCaptureCallback(this@WebViewActivity, type, dialog),
                                        {},
                                        Manifest.permission.CAMERA
                                    )
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                            dialogBinding.tvAlbum.setOnClickListener { v ->
                                try {
                                    ViewClickTracker.trackClick(v)
                                    if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                                    // Opens the album picker with the same type and closes the
                                    // sheet at once.
                                    ImagePickerUtils.openLocalImageFromActivity(
                                        this@WebViewActivity,
                                        type
                                    )
                                    dialog.dismiss()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                            dialogBinding.tvCancel.setOnClickListener { v ->
                                try {
                                    ViewClickTracker.trackClick(v)
                                    if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                                    cancelFileCallback()
                                    dialog.dismiss()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }
            )
            dialogBinding.setGravity(Gravity.BOTTOM)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setCancelable(false)
                .setAnimationStyle(R.style.dialogBottomEnterQuick)
                .show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Asks the page for the video size; a wide video goes landscape in full screen and back to portrait after. */
    private fun uploadInitialize(flag: Boolean) {
        // The page handler answers "width,height", with quotes stripped. Example: "1920,1080" has
        // width 1920 > 1080, so flag false requests landscape and flag true portrait; "720,1280",
        // "0,0" or anything that is not two numbers changes nothing, and a number parse error is
        // logged.
        try {
            jsBridge.callHandler("andGetVideo", "", object : JsCallback {
                override fun onResult(value: String?) {
                    if (value != null) {
                        try {
                            val dimensions = value.replace("\"", "").split(",")
                            if (dimensions.size == 2 && dimensions[0].toInt() > 0 && dimensions[0].toInt() > dimensions[1].toInt()) {
                                requestedOrientation = when (flag) {
                                    true -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Shows the error overlay with a fixed message and button text; the button hides the overlay
     * and reloads the current page with WebView.reload.
     */
    private fun showNetworkError() {
        try {
            binding.llContainer.visibility = View.VISIBLE
            binding.ivRight.setImageResource(R.drawable.icon_network_error)
            binding.tvTitle.text = "网络信号差,加载失败啦"
            binding.btnClose.text = "刷新"
            binding.btnClose.setOnClickListener { v ->
                try {
                    ViewClickTracker.trackClick(v)
                    if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                    binding.llContainer.visibility = View.GONE
                    binding.webView.reload()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Ends a pending chooser with null and drops it, so the WebView can open another chooser
     * later; with none pending it does nothing.
     */
    private fun cancelFileCallback() {
        try {
            fileCallback?.onReceiveValue(null)
            fileCallback = null
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Any non-OK result, for either request code, ends a pending file chooser with null.
            if (resultCode != RESULT_OK) {
                cancelFileCallback()
                return
            }
            when (requestCode) {
                // file chooser result
                5002 -> {
                    // parseResult turns the picker Intent into the Uri array the WebView expects,
                    // or null when it holds none.
                    fileCallback?.let {
                        it.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(
                                resultCode,
                                data
                            )
                        )
                        fileCallback = null
                    }
                }

                // camera capture result
                5001 -> {
                    // The Uri depends on acceptType: an image or video content Uri for
                    // cameraFilePath, otherwise the Intent's data, falling back to an image Uri
                    // when there is no Intent. A null Uri is delivered as null, so the chooser
                    // still completes.
                    if (fileCallback != null && cameraFilePath.isNotEmpty()) {
                        val uri = when (acceptType) {
                            "image/*" -> UriUtils.getImageContentUri(this, File(cameraFilePath))
                            "video/*" -> UriUtils.getVideoContentUri(this, File(cameraFilePath))
                            else -> if (data != null) {
                                data.data
                            } else {
                                UriUtils.getImageContentUri(this, File(cameraFilePath))
                            }
                        }
                        if (uri != null) {
                            fileCallback?.onReceiveValue(arrayOf(uri))
                        } else {
                            fileCallback?.onReceiveValue(null)
                        }
                        FileUtils.notifyMediaScanner(uri)
                    }
                    fileCallback = null
                    if (pendingLocalPath.isNotEmpty()) {
                        FileUtils.scanMediaFile(File(pendingLocalPath))
                        jsBridge.respond(
                            mapOf("localFileUrl" to "h5file://$pendingLocalPath"),
                            callbackId
                        )
                        pendingLocalPath = ""
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onConfigurationChanged(config: Configuration) {
        try {
            super.onConfigurationChanged(config)
            // Landscape, as requested for wide full-screen video, hides the status and navigation
            // bars with sticky immersive mode; portrait restores the flags saved in initView.
            // Other orientations change nothing.
            when (config.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_IMMERSIVE or
                                0x00001000 /* SYSTEM_UI_FLAG_IMMERSIVE_STICKY */
                }

                Configuration.ORIENTATION_PORTRAIT -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                    window.decorView.systemUiVisibility = savedUiVisibility
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The WebView is destroyed after super.onDestroy; the dialog reference is cleared only when
     * the dialog was still showing.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            binding.webView.destroy()
            loadingAnimator?.cancel()
            loadingAnimator = null
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    dialog = null
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Each pause tells the page it is hidden and in the background, then pauses the WebView;
     * pauseTimers stops JavaScript timers of every WebView in the process, and onResume undoes
     * both.
     */
    override fun onPause() {
        try {
            super.onPause()
            jsBridge.notifyEvent("onPageHide")
            jsBridge.notifyEvent("onAppEnterBackground")
            binding.webView.pauseTimers()
            binding.webView.onPause()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            binding.webView.resumeTimers()
            binding.webView.onResume()
            if (resumedFromPause) {
                jsBridge.notifyEvent("onPageShow")
                resumedFromPause = false
            } else {
                jsBridge.notifyEvent("onAppBecomeActive")
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Example: pageStartTime 1000 and a same-URL finish at 2500 give 1500 ms. If no same-URL
     * finish was stamped since initView, pageFinishStartTime is older than pageStartTime and the
     * last finish of any URL is used instead. Clearing AppState.isShowSplash afterwards makes
     * later reports send firstEnterH5 false until it is set again.
     */
    private fun sendLoadTimingEvent() {
        val duration = (if (pageFinishStartTime < pageStartTime) {
            pageFinishTime
        } else {
            pageFinishStartTime
        }) - pageStartTime
        var host = ""
        try {
            // A URL without a host leaves host as "", and loadedHosts lookups that find nothing
            // report false.
            val parsedHost = Uri.parse(url).host
            if (parsedHost != null) {
                host = parsedHost
            }
        } catch (e: Exception) {
        }
        val event = mapOf(
            "event" to "SlsH5LoadEvent",
            "time" to duration,
            "url" to url,
            "firstEnterH5" to AppState.isShowSplash,
            "enableKernelPreLoad" to (WebViewInitializer.loadedHosts[host] ?: false),
            "enableOfflineResLoad" to AppState.isPendingUpload,
            "matchOfflineResNumber" to offlineResNumber,
            "matchOfflineResSize" to offlineResSize,
            "offlineVersion" to H5OfflineResManager.getOfflineVersion(url, useOfflineMode),
            "useOfflineMode" to useOfflineMode,
            "type" to loadType,
            "success" to loadSuccess
        )
        Logger.log("WebViewLoad", "sendSls: $event")
        LogUploader.sendEvent(event)
        AppState.isShowSplash = false
    }

    /**
     * Runs 7 s after initView: if no onPageFinished has come and the activity is still alive, it
     * reports the stall and, in offline mode only, reloads without offline files as type "3".
     */
    private fun sendNoPageFinishEvent() {
        try {
            if (!loadSuccess && !isFinishing && !isDestroyed) {
                val event = mapOf(
                    "event" to "SlsH5NoOnPageFinishEvent",
                    "url" to url,
                    "matchOfflineResNumber" to offlineResNumber,
                    "matchOfflineResSize" to offlineResSize,
                    "offlineVersion" to H5OfflineResManager.getOfflineVersion(url, useOfflineMode),
                    "useOfflineMode" to useOfflineMode
                )
                Logger.log("WebViewLoad", "sendSls: $event")
                LogUploader.sendEvent(event)
                if (useOfflineMode) {
                    reloadPage("3")
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Intent extra keys read in initView; a missing URL extra gives "".
     */
    companion object {
        const val URL_KEY: String = "URL"
        const val TITLE_KEY: String = "TITLE"
    }

    inner class WebViewBridgeClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            try {
                super.onPageFinished(view, url)
                Logger.log("WebViewLoad", "onPageFinished: $url")
                jsBridge.onPageFinished()
                // Only finishes of the loaded page, per isSameUrl, stamp pageFinishStartTime;
                // every finish stamps pageFinishTime and sets loadSuccess.
                if (isSameUrl(url)) {
                    pageFinishStartTime = System.currentTimeMillis()
                }
                pageFinishTime = System.currentTimeMillis()
                loadSuccess = true
                // The andGetVideo handler is registered 200 ms after each finish, so full-screen
                // orientation checks find it only after that.
                binding.webView.postDelayed({ injectVideoBridgeScript(this@WebViewActivity) }, 200)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            try {
                super.onPageStarted(view, url, favicon)
                Logger.log("WebViewLoad", "onPageStarted: $url")
                // Navigating to a different page stops resource logging and offline counting for
                // the rest of this activity, since only initView sets trackingLoad back to true.
                if (!isSameUrl(url)) {
                    trackingLoad = false
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            try {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // From API 23 the WebResourceRequest overload below handles errors, so this older
                // callback shows the error overlay only on earlier versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                showNetworkError()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun injectVideoBridgeScript(activity: WebViewActivity) {
            try {
                val bridge = activity.binding.webView
                // The handler answers with the first video element's width and height as "w,h",
                // the format uploadInitialize parses.
                val script =
                    "WebViewJavascriptBridge.registerHandler('andGetVideo', function(data, responseCallback) { " +
                            "var video = document.querySelector('video'); var videoWidth = video.videoWidth; " +
                            "var videoHeight = video.videoHeight; var result = videoWidth + ',' + videoHeight; " +
                            "responseCallback(result); });"
                with(WebViewExt) { bridge.runJavascript(script) }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /** Returns the file for a local capture path if it lies inside the external cache folder. */
        private fun resolveLocalFile(filePath: String): File? {
            // Example: with cache root /x/cache, /x/cache/a.jpg is returned, while
            // /x/cache/../f.jpg canonicalises to /x/f.jpg and gives null. Appending the separator
            // also rejects a sibling such as /x/cache2/a.jpg; no external cache dir gives null.
            val base = externalCacheDir ?: return null
            val root = base.canonicalFile
            val file = File(filePath).canonicalFile
            return if (file.path.startsWith(root.path + File.separator)) file else null
        }

        /** No further request followed the offline index.html: reload without offline resources. */
        private fun onPageReadyDelayed(activity: WebViewActivity) {
            try {
                // Any intercepted request within the second sets firstLoad back to true, so only a
                // silent second leads to this reload.
                if (!activity.firstLoad) {
                    activity.reloadPage("2")
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            try {
                // The default handling is kept, so an SSL error cancels the load; only exceptions
                // are caught here.
                super.onReceivedSslError(view, handler, error)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            val path = request?.url.toString()
            if (path.contains("h5file://")) {
                var response: WebResourceResponse? = null
                try {
                    val filePath = path.replace("h5file://", "")
                    val localFile = resolveLocalFile(filePath)
                    if (localFile != null) {
                        val stream = FileInputStream(localFile)
                        // Served with a fixed image/jpg type and open CORS headers, whatever the
                        // file's real type.
                        response = WebResourceResponse("image/jpg", "UTF-8", stream)
                        response.setResponseHeaders(
                            mapOf(
                                "Access-Control-Allow-Origin" to "*",
                                "Access-Control-Allow-Headers" to "Origin, X-Requested-With, Content-Type"
                            )
                        )
                    }
                } catch (e: Exception) {
                }
                return response
            }

            return try {
                if (request?.method == "GET" && trackingLoad) {
                    Logger.log("WebViewLoad", "加载资源: $path")
                }
                // Every non-h5file request marks firstLoad true, which is what stops a pending
                // onPageReadyDelayed reload.
                firstLoad = true
                val file = H5OfflineResManager.resolveOfflineFile(request, useOfflineMode)
                if (file != null && file.exists() && file.isFile) {
                    // The MIME type comes from the file extension, so a .css file maps to
                    // text/css; an unknown extension gives null.
                    val extension =
                        MimeTypeMap.getFileExtensionFromUrl(file.path)
                    val mimeType =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    val response = WebResourceResponse(mimeType, "UTF-8", FileInputStream(file))
                    response.setResponseHeaders(
                        mapOf(
                            "Access-Control-Allow-Origin" to "*",
                            "Access-Control-Allow-Headers" to "Origin, X-Requested-With, Content-Type"
                        )
                    )
                    // Counting follows trackingLoad, so files served after navigating away are not
                    // added. Example: files of 2000 and 500 bytes give offlineResNumber 2 and
                    // offlineResSize 2500.
                    if (trackingLoad) {
                        offlineResNumber++
                        offlineResSize += file.length()
                    }
                    // Serving the offline index.html starts a one-second watch: if no further
                    // request arrives, onPageReadyDelayed reloads the page online as type "2".
                    if (file.path.endsWith("index.html")) {
                        firstLoad = false
                        binding.webView.postDelayed({ onPageReadyDelayed(this@WebViewActivity) }, 1000)
                    }
                    response
                } else {
                    super.shouldInterceptRequest(view, request)
                }
            } catch (e: Exception) {
                // An exception while serving an offline file is reported with the file name, size
                // and stack trace, and the request falls back to default handling;
                // resolveOfflineFile is called again because the earlier result is out of scope
                // here.
                val file = H5OfflineResManager.resolveOfflineFile(request, useOfflineMode)
                val writer = StringWriter()
                e.printStackTrace(PrintWriter(writer))
                val event = mapOf(
                    "event" to "SlsH5OfflineResErrorEvent",
                    "url" to url,
                    "offlineVersion" to H5OfflineResManager.getOfflineVersion(url, useOfflineMode),
                    "useOfflineMode" to useOfflineMode,
                    "fileName" to (file?.name ?: ""),
                    "fileSize" to (file?.length() ?: 0L),
                    "exception" to writer.toString()
                )
                Logger.log("WebViewOfflineResError", "sendSls: $event")
                LogUploader.sendEvent(event)
                super.shouldInterceptRequest(view, request)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Only http and https stay in the WebView; other schemes go to the system through
            // ACTION_VIEW and the load is always consumed. If no app can open it, a toast is
            // shown, with its own message for URLs starting with "weixin".
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    if (url.startsWith("weixin")) {
                        ToastUtil.showShortToastOnObject(
                            this,
                            "请确认是否已安装微信"
                        )
                    } else {
                        ToastUtil.showShortToastOnObject(
                            this,
                            "请确认是否已安装所需应用"
                        )
                    }
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures show the overlay, while every failure, subresources
            // included, is reported once privacy is agreed; here url is the activity's loaded URL,
            // used for the host lookup, and request.url is the failing one.
            if (request.isForMainFrame) {
                showNetworkError()
            }
            if (MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED")) {
                var host = ""
                try {
                    val parsedHost = Uri.parse(url).host
                    if (parsedHost != null) {
                        host = parsedHost
                    }
                } catch (e: Exception) {
                }
                val event = mapOf(
                    "event" to "SlsH5ErrorEvent",
                    "url" to request.url,
                    "firstEnterH5" to AppState.isShowSplash,
                    "enableKernelPreLoad" to (WebViewInitializer.loadedHosts[host] ?: false),
                    "enableOfflineResLoad" to AppState.isPendingUpload,
                    "matchOfflineResNumber" to offlineResNumber,
                    "matchOfflineResSize" to offlineResSize,
                    "errorCode" to error.errorCode,
                    "errorDescription" to error.description,
                    "isForMainFrame" to request.isForMainFrame
                )
                Logger.log("WebViewError", "sendSls: $event")
                LogUploader.sendEvent(event)
            }
        }
    }

    /**
     * Feeds progress and titles to the title bar, hosts full-screen video in a container on the
     * decor view, and opens the photo sheet for file inputs.
     */
    inner class WebViewChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            try {
                super.onProgressChanged(view, newProgress)
                // Progress 100 hides the bar and any other value shows it, so a noLoading=1 page
                // gets the bar back on the next update below 100.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            try {
                super.onReceivedTitle(view, title)
                var displayTitle = title
                // A title that is just a URL is replaced by the title bar's left label, or the app
                // name when that is empty; the result becomes the right label and pageTitle.
                if (displayTitle.startsWith("https://") || displayTitle.startsWith("http://")) {
                    displayTitle =
                        if (!binding.titleBar.getLeftLabel().isNullOrEmpty()) {
                            binding.titleBar.getLeftLabel()!!
                        } else {
                            getString(R.string.app_name)
                        }
                }
                binding.titleBar.setRightLabel(displayTitle)
                pageTitle = displayTitle
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onCloseWindow(window: WebView) {
            try {
                super.onCloseWindow(window)
                this@WebViewActivity.finish()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            try {
                super.onShowCustomView(view, callback)
                // Only one custom view at a time: a second request is hidden at once through its
                // own callback.
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                val decorView =
                    this@WebViewActivity.window.decorView as FrameLayout
                val fullScreenLayout =
                    LayoutInflater.from(this@WebViewActivity).inflate(
                        R.layout.layout_web_full_screen,
                        null
                    )
                this@WebViewActivity.fullScreenContainer =
                    fullScreenLayout.findViewById<FrameLayout>(R.id.content)
                // The container consumes every touch so none reach the page beneath.
                this@WebViewActivity.fullScreenContainer?.setOnTouchListener { _, _ -> true }
                val goBackView =
                    fullScreenLayout.findViewById<ImageView>(R.id.go_back)
                goBackView?.setOnClickListener { v ->
                    try {
                        ViewClickTracker.trackClick(v)
                        if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                        exitFullScreen()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                this@WebViewActivity.fullScreenContainer?.addView(view)
                // Removing and re-adding goBackView puts it after the video view, so it is drawn
                // on top.
                this@WebViewActivity.fullScreenContainer?.removeView(goBackView)
                this@WebViewActivity.fullScreenContainer?.addView(goBackView)
                // Order here: attach the container, store customView, request orientation, then
                // store the callback that exitFullScreen will signal.
                decorView.addView(this@WebViewActivity.fullScreenContainer)
                this@WebViewActivity.customView = view
                uploadInitialize(false)
                this@WebViewActivity.customViewCallback = callback
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onHideCustomView() {
            try {
                super.onHideCustomView()
                exitFullScreen()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            // When the WebView has no default poster, a 10 x 10 fully transparent bitmap is
            // returned so nothing shows before playback.
            if (super.getDefaultVideoPoster() == null) {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply {
                    eraseColor(Color.parseColor("#00000000"))
                }
            }
            return super.getDefaultVideoPoster()
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // A previous chooser still waiting is ended with null before the new callback is
            // stored; returning true tells the WebView the result comes later.
            cancelFileCallback()
            fileCallback = filePathCallback
            var acceptType = "image/*"
            if (fileChooserParams != null &&
                fileChooserParams.acceptTypes != null &&
                !TextUtils.isEmpty(fileChooserParams.acceptTypes[0])
            ) {
                val accept = fileChooserParams.acceptTypes[0]
                if (accept.contains("video/")) acceptType = "video/*"
            }
            openImageChooser(acceptType)
            return true
        }
    }

    /**
     * Receives calls made by page JavaScript through JavaScriptInterfaceImpl; answers go back
     * through jsBridge with the callbackId the page supplied.
     */
    private inner class WebViewCallbackImpl : JavaScriptInterfaceImpl.DefaultWebViewCallback() {
        override fun refreshPage2(callbackId: String) {
            try {
                // Reloads the original URL with the token header; callbackId is not answered here.
                binding.webView.loadUrl(url, buildTokenHeaders())
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun setTitle2(data: Map<String, String>) {
            // The text goes to the right label; the color comes from data["color"], and a missing
            // or malformed value falls back to the fixed constant.
            binding.titleBar.setRightLabel(data["title"] ?: "")
            binding.titleBar.setRightIconRes(
                try {
                    Color.parseColor(data["color"]!!)
                } catch (e: Exception) {
                    -13619152
                }
            )
        }

        override fun setRightButton2(data: Map<String, String>) {
            // Clears any previous right button first, then shows the image when imgUrl is
            // non-empty and the text when title is non-empty, each on its own, so both can appear.
            binding.titleBar.setLeftLabel("")
            binding.titleBar.setRightIcon(null)
            binding.titleBar.ivRight.visibility = View.GONE
            binding.titleBar.tvRightText.visibility = View.GONE
            val imgUrl = data["imgUrl"]
            if (imgUrl != null && imgUrl.isNotEmpty()) {
                with(ImageLoader) { binding.titleBar.ivRight.loadImageForActivity(
                    this@WebViewActivity,
                    imgUrl,
                    0
                ) }
                binding.titleBar.ivRight.visibility = View.VISIBLE
            }
            val title = data["title"]
            if (title != null && title.isNotEmpty()) {
                binding.titleBar.tvRightText.text = title
                binding.titleBar.tvRightText.setTextColor(
                    try {
                        Color.parseColor(data["color"])
                    } catch (e: Exception) {
                        -13619152
                    }
                )
                binding.titleBar.tvRightText.visibility = View.VISIBLE
            }
            // The click listener is set even when neither image nor text is shown; each tap calls
            // the page handler onRightButtonClicked and ignores its answer.
            binding.titleBar.rightLayout.setOnClickListener { v ->
                try {
                    ViewClickTracker.trackClick(v)
                    if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                    jsBridge.callHandler("onRightButtonClicked", "", object : JsCallback {
                        override fun onResult(value: String?) {
                        }
                    })
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }

        override fun removeRightButton2() {
            try {
                binding.titleBar.setLeftLabel("")
                binding.titleBar.setRightIcon(null)
                binding.titleBar.ivRight.visibility = View.GONE
                binding.titleBar.tvRightText.visibility = View.GONE
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun removeLeftBackButton2() {
            try {
                binding.statusBarHeight.visibility = View.GONE
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun backChange2(hasChange: Boolean, callbackId: String) {
            try {
                // Stored for onBackPressedCompat: while hasChange is true, back presses answer
                // this callbackId instead of navigating.
                fullScreenShown = hasChange
                jsCallbackId = callbackId
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun downloadFile2(data: Map<String, String>, callbackId: String) {
            try {
                Logger.log("WebviewDownLoadFile", "onDownLoadFile：$data")
                JsDownloadManager.startDownload(
                    this@WebViewActivity,
                    data,
                    jsBridge,
                    callbackId
                )
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun getDownloadStatus2(data: Map<String, String>, callbackId: String) {
            try {
                Logger.log("WebviewDownLoadFile", "getDownloadStatus：开始调用...")
                // A missing or empty fileId skips the lookup and leaves callbackId unanswered.
                if (!data["fileId"].isNullOrEmpty()) {
                    JsDownloadManager.getDownloadStatus(
                        data["fileId"]!!,
                        jsBridge,
                        callbackId
                    )
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun selectImages(
            count: String,
            type: String,
            resourceType: String,
            callbackId: String
        ) {
            // Stored for the later answer; a count that is not an integer, e.g. "two", becomes 1,
            // and GalleryResultCallback gets the type and callbackId directly.
            this@WebViewActivity.callbackId = callbackId
            val maxCount = try {
                count.toInt()
            } catch (e: Exception) {
                1
            }
            PictureSelectorUtil.selectPic(this@WebViewActivity, maxCount, callback = GalleryResultCallback(this@WebViewActivity, type, callbackId))
        }

        override fun takePhotos(
            count: String,
            type: String,
            resourceType: String,
            callbackId: String
        ) {
            try {
                // callbackId is saved before the permission check so a later result can answer the
                // page.
                this@WebViewActivity.callbackId = callbackId
                CommonUtils.checkPermission(
                    this@WebViewActivity,
                    CaptureImageCallback(this@WebViewActivity),
                    {},
                    Manifest.permission.CAMERA
                )
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun goBack() {
            try {
                // Takes the same back dispatcher path as the title bar back buttons.
                onBackPressedDispatcher.onBackPressed()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
