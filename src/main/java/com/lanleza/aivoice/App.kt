/*
 * The Application subclass that sets up the whole process and serves as a shared hub for the rest
 * of the app. onCreate runs a fixed sequence: the static instance, MMKV storage and the user
 * restored from it come first, then crash handling, then SDK setup that waits for stored privacy
 * consent, then activity tracking, and the HTTP client last. The HTTP client's callbacks read the
 * user and server config each time they run, not once at startup. Almost every method catches its
 * own exceptions and logs them to ErrorLogger, so one failing step does not stop the later ones.
 * The feature switches read flags from user.customerInfo and count them only while a token is
 * present.
 */
package com.lanleza.aivoice

import analytics.Analytics
import analytics.AnalyticsConfig
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import appstate.AppStateMonitor
import appstate.AppStateObserver
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.efs.sdk.launch.LaunchManager
import com.renrira.autohttp.AutoHttpManager
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseConfig
import com.norretor.commonutil.ActivityStack
import com.norretor.commonutil.CipherUtils
import com.norretor.ndk.EncryptionUtils
import com.norretor.track.core.EventTracker
import com.norretor.track.core.QniuEventReport
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.veltatix.base.utils.ApplicationHolder
import com.veltatix.base.utils.ProcessUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.socialize.PlatformConfig
import com.umeng.umcrash.UMCrash
import com.lanleza.aivoice.api.AiVoiceApi
import com.lanleza.aivoice.api.dns.DnsErrorMonitor
import com.lanleza.aivoice.api.dns.OkHttpDns
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.data.User
import com.lanleza.aivoice.ui.ContainerActivity
import com.lanleza.aivoice.ui.CrashActivity
import com.lanleza.aivoice.ui.SplashActivity
import com.lanleza.aivoice.ui.main.MainActivity
import com.lanleza.aivoice.ui.main.videoedit.EditConfig
import com.galrevex.utils.AppRegisterUtils
import com.galrevex.utils.AppStatusHelper
import com.galrevex.utils.DeviceInfo
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.SignUtils
import com.galrevex.utils.UmengHelper
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.business.LoginUtils
import com.lanleza.aivoice.utils.business.OneLoginUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.lanleza.aivoice.utils.track.EventTrack
import com.lanleza.aivoice.utils.track.HttpLogInterceptor
import com.lanleza.aivoice.view.BYRefreshHeader
import java.lang.ref.SoftReference
import java.util.LinkedList
import java.util.UUID
import kotlin.random.Random
import logging.ErrorLogger
import network.ExtraInterceptors
import okhttp3.Interceptor
import sdk.SdkManager
import tracker.ActivityTracker
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class App : Application(), ViewModelStoreOwner {
    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws, because a lateinit property
         * has no value until it is assigned.
         */
        lateinit var instance: App

        /** The form most callers use: App.getInstance(). */
        @JvmName("appInstance")
        fun getInstance(): App = instance

        /** The application context, as NoData's default tips read it. */
        val context: Context get() = instance

        /**
         * Runs initPrivacy on the worker thread that onCreate starts in the main process, and logs
         * anything thrown so that nothing escapes that bare thread.
         */
        private fun runDeferredInit(app: App) {
            try {
                app.initPrivacy()
            } catch (e1: Exception) {
                ErrorLogger.log(e1)
            }
        }
        /**
         * Installed as SmartRefreshLayout's global default in the init block, so any layout that
         * does not set its own header gets a BYRefreshHeader.
         */
        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return BYRefreshHeader(context)
        }
        /**
         * Default initializer for every SmartRefreshLayout: load-more starts off, so a paging list
         * has to switch it back on itself.
         */
        private fun initRefreshLayout(context: Context, layout: RefreshLayout) {
            try {
                layout.setEnableLoadMore(false)
            } catch (e1: Exception) {
                ErrorLogger.log(e1)
            }
        }
        /**
         * Default footer for layouts that do not supply one; it only appears where load-more has
         * been turned back on.
         */
        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }
        /**
         * Lets the static launch callback in initAppStatus reach the private handleActivityIntent
         * of the given App.
         */
        private fun handleLaunchActivity(app: App, activity: Activity) {
            try {
                app.handleActivityIntent(activity)
            } catch (e1: Exception) {
                ErrorLogger.log(e1)
            }
        }
    }
    /**
     * Passes lambdas to the base module. The track-event switch is fixed to true here; initPrivacy
     * later replaces it with one that reads AppConfig, so the stored setting applies only after
     * consent.
     */
    fun initModule() {
        try {
            BaseConfig.setApplication { instance }
            BaseConfig.setTrackEventClose { true }
            BaseConfig.setDialogCloseId { R.id.iv_close }
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Called from initPrivacy, which runs after initUser, so user is already set. Both the
     * strategy's device ID and the report user ID are the account when logged in and an empty
     * string otherwise.
     */
    fun initBugly() {
        try {
            CrashReport.setIsDevelopmentDevice(this, false)
            val userStrategy = CrashReport.UserStrategy(this).apply {
                this.appChannel = CommonUtils.getChannel(this@App)
                this.deviceID = if (isLoggedIn()) {
                    user.customerInfo?.account ?: ""
                } else {
                    ""
                }
                this.deviceModel = DeviceInfo.getModel()
            }
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, userStrategy)
            // The trailing elvis operator also turns a null account or a null customerInfo into an
            // empty string, so setUserId never receives null.
            val userId = if (isLoggedIn()) {
                user.customerInfo?.account
            } else {
                ""
            } ?: ""
            CrashReport.setUserId(userId)
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Configures CustomActivityOnCrash so that an uncaught crash opens CrashActivity, a restart
     * from there goes to SplashActivity, and the listener below runs before the error screen
     * appears.
     */
    fun initCrashHandle() {
        try {
            CaocConfig.Builder.create().backgroundMode(0).trackActivities(true).restartActivity(SplashActivity::class.java).errorActivity(CrashActivity::class.java).eventListener(object : CustomActivityOnCrash.EventListener {
                override fun onLaunchErrorActivity() {
                    // Ends the session with code "1"; the second callback in initAppStatus ends it
                    // with "2", so the two paths can be told apart in reports.
                    EventTracker.reportSessionEnd("1")
                    QniuEventReport.reportAssure(true)
                    try {
                        // Holds the crashing thread for 2.5 seconds before the error activity
                        // starts; an interruption ends the wait early and is ignored.
                        Thread.sleep(2500)
                    } catch (e2: Exception) {
                    }
                }
                override fun onRestartAppFromErrorActivity() {
                }
                override fun onCloseAppFromErrorActivity() {
                }
            }).apply()
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Set-up that must wait for privacy consent. onCreate calls it only when
     * DEFAULT_PRIVACY_AGREED is stored. The order matters: the track switch changes before Bugly
     * starts, the pre-login check needs the user that initUser loaded, and the push token callback
     * can call uploadPushToken only once the HTTP client from initHttp exists.
     */
    fun initPrivacy() {
        try {
            PushAgent.getInstance(this).onAppStart()
            BaseConfig.setTrackEventClose { AppConfig.AppState.isTrackEventClose() }
            initBugly()
            prepareOneLogin()
            AppConfig.AppState.isConfigLoaded = true
            clearDataOnEmulator()
            UMCrash.initConfig(bundleOf(*arrayOf(Pair("enablePaLog", true), Pair("enableANRLog", true), Pair("enableJavaLog", true), Pair("enableNativeLog", true))))
            // Two digits are appended to the version code: a version code of 125 is reported as
            // "12501".
            UMCrash.setAppVersion(CommonUtils.getVersionName(), "release", "${CommonUtils.getVersionCode()}01")
            // An empty token is dropped. A non-empty token is stored first so that uploadPushToken
            // can read it, and it is sent only if the user is logged in.
            UmengHelper.registerPush(applicationContext) { token ->
                try {
                    if (token.isNotEmpty()) {
                        setDeviceToken(token)
                        uploadPushToken()
                    }
                } catch (e1: Exception) {
                    ErrorLogger.log(e1)
                }
            }
            UMConfigure.setProcessEvent(true)
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "")
            // The authority is the package name plus ".provider", e.g.
            // com.lanleza.aivoice.provider.
            PlatformConfig.setWXFileProvider("${packageName}.provider")
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * TextUtils.isEmpty treats null as empty, so a null or "" token means logged out. user must
     * already be set by initUser.
     */
    fun isLoggedIn(): Boolean {
        return !TextUtils.isEmpty(user.token)
    }
    /**
     * This is the only switch that is on for logged-out users. A logged-in user needs the flag to
     * equal exactly 1; a null customerInfo or any other value turns it off.
     */
    fun openAiText(): Boolean {
        return if (isLoggedIn()) {
            user.customerInfo?.isShowAiText == 1
        } else {
            true
        }
    }
    /**
     * This switch and the three after it work the same way: off when logged out, and on only when
     * the matching customerInfo flag equals 1.
     */
    fun openTest(): Boolean {
        return if (isLoggedIn()) {
            user.customerInfo?.isShowBetaTesting == 1
        } else {
            false
        }
    }
    fun openTuWenShengCheng(): Boolean {
        return if (isLoggedIn()) {
            user.customerInfo?.isShowGenerateImg == 1
        } else {
            false
        }
    }
    fun openShiPinShengCheng(): Boolean {
        return if (isLoggedIn()) {
            user.customerInfo?.isShowGenerateVideo == 1
        } else {
            false
        }
    }
    fun openShiPinShengChengTest(): Boolean {
        return if (isLoggedIn()) {
            user.customerInfo?.isShowVideoBetaTesting == 1
        } else {
            false
        }
    }
    /**
     * Reads the encrypted string stored under USER_INFO, decrypts it with the fixed key and parses
     * it with Gson. A null parse result makes the !! throw inside the try, so both bad JSON and
     * null fall back to an empty User. A missing or empty entry also gives an empty User. The
     * profile sign-in runs only on the path where stored data exists.
     */
    fun initUser() {
        val userStr = MMKV.defaultMMKV().decodeString("USER_INFO") ?: ""
        if (!TextUtils.isEmpty(userStr)) {
            val json = CipherUtils.decrypt(userStr, "YOUR_USER_INFO_SECRET_KEY")
            user = try {
                Gson().fromJson(json, User::class.java)!!
            } catch (e: Exception) {
                User()
            }
            MobclickAgent.onProfileSignIn(user.customerInfo?.account)
        } else {
            user = User()
        }
    }
    /**
     * Starts the one-tap login pre-check only for logged-out users; a logged-in user skips it.
     */
    fun prepareOneLogin() {
        try {
            if (!isLoggedIn()) {
                OneLoginUtils.preLogin(this)
            }
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Registers two callbacks with AppStatusHelper. The first resets the sync time, starts a new
     * random session id, sets the launch count to 1 and then reports how the given activity was
     * opened. The second clears the first-run flag and ends the session with code "2".
     */
    fun initAppStatus() {
        try {
            AppStatusHelper.init(this, { activity ->
                try {
                    AppConfig.AppState.lastSyncTime = System.currentTimeMillis()
                    AppConfig.AppState.sessionId = UUID.randomUUID().toString()
                    AppConfig.AppState.launchCount = 1
                    handleLaunchActivity(this, activity)
                } catch (e1: Exception) {
                    ErrorLogger.log(e1)
                }
            }, {
                try {
                    AppConfig.AppState.isFirstRun = false
                    EventTracker.reportSessionEnd("2")
                    QniuEventReport.reportAssure()
                } catch (e1: Exception) {
                    ErrorLogger.log(e1)
                }
            })
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Most settings here are lambdas, which AutoHttpManager calls when it needs them. Each call
     * therefore sees the current token, base URL and login state, not the values from startup.
     */
    fun initHttp() {
        try {
            AutoHttpManager.apply {
                context = this@App
                curActivity = { getCurrentActivity() }
                baseUrl = { AppConfig.ServerConfig.getApiBaseUrl() }
                // The tracker endpoint is signed natively with the server access token and the
                // user token; every other path is signed by SignUtils with the app id.
                nativeSignature = { paraMap, time, path ->
                    if (path == "/api/v1/tracker/trackEvent") {
                        EncryptionUtils.signature(paraMap, AppConfig.ServerConfig.getAccessToken(), time, user.token)
                    } else {
                        SignUtils.sign(paraMap, time, AppConfig.ServerConfig.getAppId())
                    }
                }
                services = AiVoiceApi::class.java
                token = { user.token ?: "" }
                excludedPaths = listOf("/api/v1/tracker/trackEvent")
                header = { mapOf("partnerCode" to "10008") }
                // dataFrom is 2 for a logged-in user and 1 for a guest, and it is worked out again
                // for each request body.
                body = { stamp ->
                    mutableMapOf<String, Any>("dataFrom" to if (isLoggedIn()) 2 else 1, "appVersion" to CommonUtils.getVersionName(), "appChannel" to CommonUtils.getChannel(this@App), "appBuild" to CommonUtils.getVersionCode(), "fromType" to 1)
                }
                // A response with code 1003 logs the user out, with the logout moved onto the main
                // thread; codes lists the same value.
                errorCodeHandle = mapOf(
                    1003 to {
                        try {
                            ScopeUtils.doInMainThread {
                                try {
                                    LoginUtils.logout()
                                } catch (e3: Exception) {
                                    ErrorLogger.log(e3)
                                }
                            }
                        } catch (e2: Exception) {
                            ErrorLogger.log(e2)
                        }
                    }
                )
                codes = intArrayOf(1003)
                // HttpLogInterceptor always comes first. Entries from ExtraInterceptors are added
                // after it in their own order, and any entry that is not an OkHttp Interceptor is
                // skipped.
                interceptors = mutableListOf<Interceptor>().apply {
                    this.add(HttpLogInterceptor())
                    ExtraInterceptors.interceptors(this@App).forEach { interceptor ->
                        if (interceptor is Interceptor) {
                            this.add(interceptor)
                        }
                    }
                }
                proxySelector = ExtraInterceptors.proxySelector()
                // A null context yields no loading view. Otherwise the dialog layout is inflated
                // and the loading drawable is loaded into its image view.
                loadingView = { ctx ->
                    ctx?.let {
                        View.inflate(it, R.layout.dialog_loading, null).apply {
                            with(ImageLoader) { findViewById<ImageView>(R.id.iv_loading)?.loadResource(it, R.drawable.loading) }
                        }
                    }
                }
                errorHandler = { url, throwable ->
                    try {
                        DnsErrorMonitor.recordError(url, throwable)
                        // report the failing host, then switch to a random backup host and retry
                        val currentEnvUrls = AppConfig.ServerConfig.getEnvironments()[AppConfig.ServerConfig.getEnvIndex()]
                        val domainList = AppConfig.ServerConfig.getTemplateHostLists()[AppConfig.ServerConfig.getEnvIndex()]
                        EventTracker.reportCustomEvent("CustomSessionStart", "qianchi_app_interface_request_failed", mapOf("custom_event_id" to currentEnvUrls[1]))
                        currentEnvUrls[1] = domainList[Random.nextInt(domainList.size)]
                        AutoRequest.retry()
                    } catch (e2: Exception) {
                        ErrorLogger.log(e2)
                    }
                }
                dns = OkHttpDns.obtain(this@App)
            }
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Keeps the list free of duplicates, so one activity is never finished twice by
     * exitApplication.
     */
    fun addActivityFlag(activity: Activity) {
        try {
            if (!activities.contains(activity)) {
                activities.add(activity)
            }
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    fun removeActivityFlag(activity: Activity) {
        try {
            activities.remove(activity)
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * After delay milliseconds, on the main thread, calls finish on every tracked activity; a
     * delay of 0 posts the work without waiting.
     */
    fun exitApplication(delay: Long = 0) {
        try {
            ScopeUtils.doInMainThread(delay) {
                try {
                    if (activities.isNotEmpty()) {
                        for (activity in activities) {
                            activity.finish()
                        }
                    }
                } catch (e2: Exception) {
                    ErrorLogger.log(e2)
                }
            }
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    fun setDeviceToken(s: String?) {
        try {
            deviceToken = s
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    fun getDeviceToken(): String? {
        return deviceToken
    }
    /**
     * Uploads only when the stored token is non-null and not just whitespace and the user is
     * logged in. A token that arrives before login has to be sent by a later call.
     */
    fun uploadPushToken() {
        try {
            if (!deviceToken.isNullOrEmpty() && deviceToken?.trim()?.isEmpty() != true && isLoggedIn()) {
                AutoRequest.params {
                    this["deviceToken"] = getDeviceToken() ?: ""
                }.post(success = {}, showLoading = false, token = false)
            }
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Returns at once if the user name or path is null or empty. When an activity is in front, the
     * WeChat check must pass; with no current activity the check is skipped. Type 2 first asks for
     * confirmation, naming thirdName when it is given; any other type opens the release mini
     * program straight away.
     */
    fun jumpMiniProgram(userName: String?, path: String?, type: Int = 0, thirdName: String = "") {
        try {
            if (userName.isNullOrEmpty() || path.isNullOrEmpty()) return
            val currentActivity = getCurrentActivity()
            if (currentActivity != null && !with(ShareAndTimeUtil) { currentActivity.ensureWeChatInstalled() }) {
                return
            }
            val action = {
                WXAPIFactory.createWXAPI(this@App, "YOUR_WECHAT_APP_ID").run {
                    sendReq(WXLaunchMiniProgram.Req().apply {
                        this.userName = userName
                        this.path = path
                        this.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    })
                }
            }
            if (type == 2) {
                DialogUtil.showNoTitleStandardDialog(getCurrentActivity(), if (thirdName.isNotEmpty()) String.format(getString(R.string.dialog_to_third_has_name), thirdName) else getString(R.string.dialog_to_third), confirmCallBack = { action() })
            } else {
                action()
            }
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Keeps the activity list in step with create and destroy, and counts started minus stopped
     * activities. For example, A starts (count 1, foreground), B starts (2), A stops (1), B stops
     * (0, background), so switching between the app's own screens never changes the app state. The
     * monitor behind the !! is created right after this call in onCreate.
     */
    fun regActivityLifecycle() {
        try {
            registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    try {
                        addActivityFlag(activity)
                    } catch (e1: Exception) {
                        ErrorLogger.log(e1)
                    }
                }
                override fun onActivityStarted(activity: Activity) {
                    try {
                        startedActivities++
                        ActivityTracker.getInstance().startedCount = startedActivities
                        if (startedActivities == 1) {
                            appStateMonitor!!.onAppForeground()
                        }
                    } catch (e1: Exception) {
                        ErrorLogger.log(e1)
                    }
                }
                override fun onActivityResumed(activity: Activity) {
                    try {
                    } catch (e1: Exception) {
                        ErrorLogger.log(e1)
                    }
                }
                override fun onActivityPaused(activity: Activity) {
                    try {
                    } catch (e1: Exception) {
                        ErrorLogger.log(e1)
                    }
                }
                override fun onActivityStopped(activity: Activity) {
                    try {
                        startedActivities--
                        ActivityTracker.getInstance().startedCount = startedActivities
                        if (startedActivities == 0) {
                            appStateMonitor!!.onAppBackground()
                        }
                    } catch (e1: Exception) {
                        ErrorLogger.log(e1)
                    }
                }
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    try {
                    } catch (e1: Exception) {
                        ErrorLogger.log(e1)
                    }
                }
                override fun onActivityDestroyed(activity: Activity) {
                    try {
                        removeActivityFlag(activity)
                    } catch (e1: Exception) {
                        ErrorLogger.log(e1)
                    }
                }
            })
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Outside the main process the monitor is never created, so adding or removing a listener does
     * nothing there.
     */
    fun addStatusListener(statusChangedListener: AppStateObserver?) {
        try {
            appStateMonitor?.registerObserver(statusChangedListener)
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    fun removeStatusListener(statusChangedListener: AppStateObserver?) {
        try {
            appStateMonitor?.unregisterObserver(statusChangedListener)
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * From Android P on, each process that uses WebView needs its own data directory. The main
     * process, whose name equals the package name, keeps the default, and any other process gets
     * its process name as the suffix.
     */
    fun setWebViewDataDirectorySuffix() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Marks the start and end of base-context attachment for launch timing; onCreate records the
     * end of its own trace near the end of its run.
     */
    public override fun attachBaseContext(context: Context?) {
        try {
            LaunchManager.onTraceApp(this, "app_attachBaseContext", true)
            super.attachBaseContext(context)
            LaunchManager.onTraceApp(this, "app_attachBaseContext", false)
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    override fun onCreate() {
        try {
            super.onCreate()
            // Assigned before anything that reads App.instance, such as the BaseConfig lambda and
            // EventTrack.
            instance = this
            // MMKV has to be initialized before initUser and the consent check read from
            // defaultMMKV.
            MMKV.initialize(this, MMKVLogLevel.LevelDebug)
            EventTrack.init(instance)
            EditConfig.init(instance)
            if (UMUtils.isMainProgress(this)) {
                QniuEventReport.loadCache()
            }
            initModule()
            initUser()
            initCrashHandle()
            openFilePlaceholder()
            UmengHelper.init(applicationContext)
            // Without stored consent, initPrivacy is skipped here, so Bugly, push and UMCrash do
            // not start during this launch.
            if (MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED")) {
                if (UMUtils.isMainProgress(this)) {
                    // In the main process the consent-gated setup runs on a separate thread, so
                    // onCreate does not wait for it; other processes run it in line.
                    Thread { runDeferredInit(this) }.start()
                } else {
                    initPrivacy()
                }
            }
            initAppStatus()
            setWebViewDataDirectorySuffix()
            PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
            // Activity tracking and the app-state monitor exist only in the main process;
            // elsewhere appStateMonitor stays null.
            if (ProcessUtils.isMainProcess()) {
                ApplicationHolder.register(this)
                regActivityLifecycle()
                appStateMonitor = AppStateMonitor()
                SdkManager.getInstance().register(this)
            }
            AppRegisterUtils.register(this)
            Analytics.init(AnalyticsConfig("YOUR_ANALYTICS_TOKEN"))
            LaunchManager.onTraceApp(this, "app_onCreate", false)
            // Runs last, after the user, consent-gated setup and lifecycle tracking are in place,
            // because its lambdas depend on them.
            initHttp()
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    private var deviceToken: String? = null
    /**
     * Held in creation order, which is why findActivity scans from the end to find the newest
     * match first.
     */
    private val activities: MutableList<Activity> = LinkedList()
    lateinit var user: User
    /**
     * A SoftReference, so holding the current fragment here does not stop it from being
     * garbage-collected.
     */
    private var currentFragment: SoftReference<BaseFragment<*>>? = null
    /**
     * A ViewModelStore tied to the application and created on first access, so any view model
     * stored in it outlives every activity.
     */
    private val viewModelStoreLazy = lazy { ViewModelStore() }
    override val viewModelStore: ViewModelStore
        get() = viewModelStoreLazy.value
    /**
     * Changed only by the started and stopped callbacks, which all run on the main thread.
     */
    private var startedActivities = 0
    private var appStateMonitor: AppStateMonitor? = null

    /**
     * Runs when the App object is constructed, before attachBaseContext and onCreate, so the
     * refresh defaults are in place before any layout is built.
     */
    init {
        try {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createRefreshHeader(context, layout) }
            SmartRefreshLayout.setDefaultRefreshInitializer { context, layout -> initRefreshLayout(context, layout) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createRefreshFooter(context, layout) }
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }

    fun setCurrentFragment(currentFragment: BaseFragment<*>) {
        try {
            this.currentFragment = SoftReference(currentFragment)
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * With no argument it saves the current user again. The user is serialized to JSON, encrypted
     * with the same key that initUser decrypts with, and written under USER_INFO, so the two
     * methods must use the same key and format.
     */
    fun saveUser(u: User? = null) {
        try {
            if (u != null) {
                user = u
            }
            val str = Gson().toJson(user)
            val s = CipherUtils.encrypt(str, "YOUR_USER_INFO_SECRET_KEY")
            MMKV.defaultMMKV().encode("USER_INFO", s)
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * Comes from ActivityStack, not from the list this class keeps.
     */
    fun getCurrentActivity(): Activity? {
        return ActivityStack.currentActivity()
    }
    fun getCurrentFragment(): BaseFragment<*>? {
        return currentFragment?.get()
    }
    /**
     * Scans from newest to oldest and compares canonical class names. A ContainerActivity whose
     * held fragment is of class cls returns that fragment instead of itself, so fragments shown in
     * the container can be found by their own class. If nothing matches, the result is null.
     */
    fun <T> findActivity(cls: Class<T>): T? {
        for (index in activities.size - 1 downTo 0) {
            val activity = activities[index]
            if (activity.javaClass.canonicalName == cls.canonicalName || (activity.javaClass.canonicalName == ContainerActivity::class.java.canonicalName && (activity as ContainerActivity).fragmentRef?.get() != null && activity.fragmentRef?.get()!!.javaClass.canonicalName == cls.canonicalName)) {
                if (activity is ContainerActivity) {
                    return activity.fragmentRef?.get() as T?
                } else {
                    return activity as T?
                }
            }
        }
        return null
    }
    fun openFilePlaceholder() {}
    // wipes the app's data when the device id contains "000000"
    fun clearDataOnEmulator() {
        try {
            val deviceId = DeviceInfo.getDeviceId()
            if (deviceId.contains("000000")) {
                (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.clearApplicationUserData()
            }
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    // reports how the app was opened: launcher icon, push content or link
    private fun handleActivityIntent(activity: Activity) {
        try {
            val intent = activity.intent ?: return
            if (intent.sourceBounds != null) {
                reportLaunchSource("1")
                return
            }
            if (AppConfig.AppState.pushContent.isNotEmpty()) {
                reportLaunchSource("2", AppConfig.AppState.pushContent)
                AppConfig.AppState.pushContent = ""
                return
            }
            if (AppConfig.AppState.schemeUrl.isNotEmpty()) {
                reportLaunchSource("3", AppConfig.AppState.schemeUrl)
                AppConfig.AppState.schemeUrl = ""
                return
            }
            if (intent.data != null && activity !is MainActivity) {
                reportLaunchSource("3", intent.data.toString())
                return
            }
            reportLaunchSource("1")
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * An empty value always reports source "1": a call with "3" and "" is sent as "1".
     */
    fun reportLaunchSource(source: String, value: String = "") {
        try {
            EventTracker.reportSessionStart(if (value.isEmpty()) "1" else source, value)
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }


    fun checkSourceTitle(context: Context?, sourceTitle: String) {
        try {
        } catch (e1: Exception) {
            ErrorLogger.log(e1)
        }
    }
    /**
     * A label that is null or empty is left out. key and value are always added, and Gson stores a
     * null one as JSON null.
     */
    fun buildEventParams(key: String?, value: String?, label: String?): JsonObject {
        val params = JsonObject()
        params.addProperty("key", key)
        params.addProperty("value", value)
        if (!TextUtils.isEmpty(label)) {
            params.addProperty("label", label)
        }
        return params
    }
}
