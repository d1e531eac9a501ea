package com.lanleza.aivoice.utils.business

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.data.AppMineConfig
import com.lanleza.aivoice.data.AppShowConfig
import com.renrira.autohttp.AutoRequest
import com.tencent.mmkv.MMKV
import logging.ErrorLogger

/**
 * App-wide helpers: version and channel, the server's app config (kept in MMKV so the next start
 * has it at once), clipboard and run-time permissions.
 */
object CommonUtils {
    private const val KEY_APP_CONFIG = "APP_MINE_CONFIG"
    private const val KEY_SHOW_CONFIG = "APP_SHOW_CONFIG"
    private const val DEFAULT_CHANNEL = "official"

    /** The channel chosen in the server settings dialog, else the build's channel. */
    @JvmStatic
    fun getChannel(context: Context?): String {
        val custom = MMKV.defaultMMKV().decodeString("CUSTOM_CHANNEL")
        if (!custom.isNullOrEmpty()) return custom
        return try {
            val ctx = context ?: App.instance
            val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            info.metaData?.getString("UMENG_CHANNEL") ?: DEFAULT_CHANNEL
        } catch (e: Exception) {
            DEFAULT_CHANNEL
        }
    }

    /** Channels whose store review wants the reduced feature set. */
    @JvmStatic
    fun isSpecialChannel(context: Context?): Boolean =
        getChannel(context).lowercase() in setOf("huawei", "honor", "xiaomi", "oppo", "vivo")

    /** Dubbing is hidden while the app config's review tips list this channel. */
    @JvmStatic
    fun isHideDub(context: Context?): Boolean =
        getCachedAppConfig().tips?.review?.contains(getChannel(context)) == true

    @JvmStatic
    fun getVersionName(): String = try {
        App.instance.packageManager.getPackageInfo(App.instance.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun getVersionCode(): Long = try {
        val info = App.instance.packageManager.getPackageInfo(App.instance.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    } catch (e: Exception) {
        0L
    }

    /** The last app config the server sent, or an empty one. */
    @JvmStatic
    fun getCachedAppConfig(): AppMineConfig = try {
        MMKV.defaultMMKV().decodeString(KEY_APP_CONFIG)?.let { Gson().fromJson(it, AppMineConfig::class.java) }
            ?: AppMineConfig()
    } catch (e: Exception) {
        AppMineConfig()
    }

    @JvmStatic
    fun getAppConfig(): AppMineConfig = getCachedAppConfig()

    /**
     * Fetches the app config, stores it and applies it (web page addresses, privacy text and
     * switches), then hands it to callback. On failure callback gets the cached config (null when
     * there is none).
     */
    @JvmStatic
    fun getAppConfig(callback: (AppMineConfig?) -> Unit) {
        AutoRequest.fetchMineConfig({ config ->
            try {
                MMKV.defaultMMKV().encode(KEY_APP_CONFIG, Gson().toJson(config))
                applyAppConfig(config)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            callback(config)
        }, {
            callback(MMKV.defaultMMKV().decodeString(KEY_APP_CONFIG)?.let { getCachedAppConfig() })
        }, false, false)
    }

    private fun applyAppConfig(config: AppMineConfig) {
        config.appAddressConfig?.let { AppConfig.shareUrlConfig = it }
        config.privacyPolicy?.let { policy ->
            // A newer policy version shows the update dialog again on the next start.
            val seen = MMKV.defaultMMKV().decodeInt("PRIVACY_VERSION", 0)
            if (policy.pop && policy.version > seen && MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED")) {
                MMKV.defaultMMKV().putBoolean("PRIVACY_SHOW", true)
            }
            MMKV.defaultMMKV().putInt("PRIVACY_VERSION", policy.version)
            if (!policy.content.isNullOrEmpty()) {
                MMKV.defaultMMKV().putString("PRIVACY_CONTENT", policy.content)
            }
        }
        AppConfig.AppState.trackEventDisabled = config.statistics?.switch != true
        AppConfig.AppState.isAnalyticsEnabled = config.sls?.switch == true
        AppConfig.AppState.isDnsSwitchOn = config.dns?.switch == true
        AppConfig.AppState.isPendingUpload = !config.h5OfflineResConfig.isNullOrEmpty()
    }

    /** Fetches which features and tabs to show; the result is kept for the next start. */
    @JvmStatic
    fun getAppShowConfig(callback: (AppShowConfig) -> Unit) {
        AutoRequest.fetchShowConfig({ config ->
            try {
                MMKV.defaultMMKV().encode(KEY_SHOW_CONFIG, Gson().toJson(config))
                AppConfig.AppState.selectedIndex = config.showAi
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            callback(config)
        }, null, false, false)
    }

    @JvmStatic
    fun getShowConfig(callback: (AppShowConfig) -> Unit) = getAppShowConfig(callback)

    /**
     * Reads the advertising id (OAID) once consent is given. There is no OAID provider here, so
     * the stored value stays empty.
     */
    @JvmStatic
    fun fetchOaid(context: Context?) {
        if (MMKV.defaultMMKV().decodeString("OAID") == null) {
            MMKV.defaultMMKV().encode("OAID", "")
        }
    }

    /** Runs block; a failure is logged and not passed on. */
    @JvmStatic
    fun runCatchBusiness(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    @JvmStatic
    fun copyToClipboard(text: String?) {
        val cm = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic
    fun getClipboardText(): String {
        val cm = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return ""
        val clip = cm.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(App.instance)?.toString() ?: ""
    }

    /** True when every permission that applies to this Android version is granted. */
    @JvmStatic
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        val ctx = context ?: return false
        return permissions.filter { applies(it) }.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }
    }

    /** Asks for the permissions that are missing; granted runs when all are given, else denied. */
    @JvmStatic
    fun checkPermission(activity: FragmentActivity?, granted: () -> Unit, denied: () -> Unit, vararg permissions: String) {
        val act = activity ?: return
        // Storage permissions are per API level; those unknown to the running system count as given.
        val needed = permissions.filter { p -> applies(p) }.toTypedArray()
        if (hasPermissions(act, *needed)) {
            granted()
            return
        }
        PermissionFragment.request(act, needed, granted, denied)
    }

    @JvmStatic
    fun requestPermissions(activity: FragmentActivity?, granted: () -> Unit, denied: () -> Unit, vararg permissions: String) =
        checkPermission(activity, granted, denied, *permissions)

    private fun applies(permission: String): Boolean = when (permission) {
        android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
        android.Manifest.permission.READ_MEDIA_AUDIO -> Build.VERSION.SDK_INT >= 33
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> Build.VERSION.SDK_INT < 29
        android.Manifest.permission.READ_EXTERNAL_STORAGE -> Build.VERSION.SDK_INT < 33
        else -> true
    }

    /** A view-less fragment that asks for permissions and reports the answer. */
    class PermissionFragment : Fragment() {
        private var granted: (() -> Unit)? = null
        private var denied: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permissions = arguments?.getStringArray("permissions") ?: emptyArray()
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            try {
                if (allGranted) granted?.invoke() else denied?.invoke()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            private const val REQUEST_CODE = 4100

            fun request(activity: FragmentActivity, permissions: Array<String>, granted: () -> Unit, denied: () -> Unit) {
                val fragment = PermissionFragment()
                fragment.granted = granted
                fragment.denied = denied
                fragment.arguments = Bundle().apply { putStringArray("permissions", permissions) }
                activity.supportFragmentManager.beginTransaction().add(fragment, "permission").commitAllowingStateLoss()
            }
        }
    }

    /**
     * Hands an Alipay order string to launchPay (api/LaunchPay.kt) and waits for its answer, so it
     * runs off the main thread as its callers do. The answer tells whether Alipay reported the order
     * paid; the server's pay result (queryPayResult) stays the judge.
     */
    @JvmStatic
    fun pay(activity: android.app.Activity?, orderStr: String): Map<String, Any?> {
        val done = java.util.concurrent.CountDownLatch(1)
        var paid = false
        com.lanleza.aivoice.api.launchPay(
            com.lanleza.aivoice.data.OrderPay(aliAppPayOrderStr = orderStr),
            { paid = true; done.countDown() },
            { done.countDown() }
        )
        // On the main thread the answer can't arrive while waiting (it is posted there), so only
        // other threads wait for it.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            done.await(60, java.util.concurrent.TimeUnit.SECONDS)
        }
        return mapOf("paid" to paid)
    }

    /**
     * Hands WeChat pay parameters (appid, partnerid, prepayid, noncestr, timestamp, package, sign)
     * to launchPay (api/LaunchPay.kt); WeChat's answer comes back to WXPayEntryActivity.
     */
    @JvmStatic
    fun startWeChatPay(context: Context?, params: Map<String, Any>?) {
        try {
            if (params == null) return
            fun value(key: String) = params[key]?.toString()
            val data = com.lanleza.aivoice.data.BeforeOrderData(
                appid = value("appid"),
                noncestr = value("noncestr"),
                packagevalue = value("package") ?: value("packagevalue"),
                partnerid = value("partnerid"),
                prepayid = value("prepayid"),
                sign = value("sign"),
                timestamp = value("timestamp")
            )
            com.lanleza.aivoice.api.launchPay(
                com.lanleza.aivoice.data.OrderPay(aliAppPayOrderStr = "", beforeOrderData = data), {}, {}
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Fetches the signed-in customer's profile from the server, keeps it in the stored user and
     * hands it on. Logged out, nothing is asked and null is handed on; a failed request hands on
     * the profile stored before.
     */
    @JvmStatic
    fun refreshUserProfile(onLoaded: (com.lanleza.aivoice.data.CustomerData?) -> Unit) {
        try {
            if (!App.instance.isLoggedIn()) {
                onLoaded(null)
                return
            }
            AutoRequest.fetchCustomerData({ data ->
                try {
                    App.instance.user.customerInfo = data
                    App.instance.saveUser()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
                onLoaded(data)
            }, {
                onLoaded(App.instance.user.customerInfo)
            }, false, false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Follows an operation position's jump: jumpType 1 has none; a web address opens in the web
     * view, a mini-program id opens that WeChat mini program at jumpUrl, anything else is an app
     * route (homePage, minePage ...).
     */
    @JvmStatic
    fun dealOperationJump(activity: android.app.Activity?, info: com.lanleza.aivoice.data.OperationPositionInfo?) {
        try {
            if (activity == null || info == null || info.jumpType == 1) return
            val url = info.jumpUrl
            when {
                !info.miniProgramOriginId.isNullOrEmpty() ->
                    App.instance.jumpMiniProgram(info.miniProgramOriginId, url, 0, info.thirdName ?: "")
                url.isNullOrEmpty() -> return
                url.startsWith("http") ->
                    com.lanleza.aivoice.utils.expandfun.NavKt.startWebViewWithDefaults(activity, url, thirdName = info.thirdName ?: "")
                else -> com.lanleza.aivoice.utils.expandfun.NavKt.openRouteUrl(this, activity, url)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Shows the frame of a local video at frameTimeMicros (microseconds) in the image view.
     */
    fun loadVideoFrame(path: String, imageView: android.widget.ImageView, frameTimeMicros: Long) {
        try {
            com.bumptech.glide.Glide.with(imageView)
                .load(path)
                .apply(com.bumptech.glide.request.RequestOptions.frameOf(frameTimeMicros))
                .into(imageView)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
