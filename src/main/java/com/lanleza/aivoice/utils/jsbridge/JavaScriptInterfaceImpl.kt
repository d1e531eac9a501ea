/*
 * Exposes native device and app functions to web pages in a WebView through JavaScript-callable
 * methods that each take a JSON `data` string and a `callbackId`. Each handler parses `data` with
 * the shared `mGson` (built once in `init`) and then does one of three things: acts directly with
 * intents, clipboard, MMKV or analytics; forwards to the optional `WebViewCallback` host; or sends
 * a map back to the page through `webViewBridge.invokeCallback` tagged with the same `callbackId`.
 * Most UI work is wrapped in `ScopeUtils.doInMainThread`, with its own inner try/catch. The
 * storage handlers share one JSON object kept under the MMKV key "STORAGE_LIST". `isMethodExist`
 * lets the base class ask by reflection whether a given name is callable from JavaScript.
 */
package com.lanleza.aivoice.utils.jsbridge

import bridge.WebViewBridge
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galrevex.utils.DeviceInfo
import com.galrevex.utils.ImgDownloadUtils
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.ShareUtils
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.business.LoginUtils
import com.lanleza.aivoice.utils.business.UpdateUtils
import com.lanleza.aivoice.utils.config.MapDeserializerDoubleAsIntFix
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.lanleza.aivoice.utils.track.AnalyticsTracker
import com.norretor.commonutil.NetworkUtil
import com.norretor.commonutil.ScreenUtils
import com.norretor.jsbridge.BaseJavaScriptInterface
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanleza.aivoice.App
import com.lanleza.aivoice.data.JSShare
import com.lanleza.aivoice.AppConfig.AppState
import com.lanleza.aivoice.ui.web.WebViewActivity
import device.util.DeviceUtils
import density.DensityUtil2
import logging.logError
import java.util.concurrent.ConcurrentHashMap

/**
 * Takes the bridge used for replies and WebView access, plus an optional host callback; when
 * `callback` is null, every handler that only forwards to it does nothing.
 */
class JavaScriptInterfaceImpl(internal val webViewBridge: WebViewBridge, private val callback: WebViewCallback? = null) :
    BaseJavaScriptInterface(webViewBridge, webViewBridge.getBridgeHandler()) {

    /**
     * Shared parser for every handler. If building it in `init` fails, it stays uninitialized, so
     * each later access throws and is absorbed by the calling handler's catch.
     */
    private lateinit var mGson: Gson

    init {
        try {
            // The custom adapter is registered only for the exact `Map<String, Any>` type token.
            // Maps parsed with other type tokens below use Gson's default handling.
            mGson = GsonBuilder()
                .registerTypeAdapter(
                    object : TypeToken<Map<String, Any>>() {}.type,
                    MapDeserializerDoubleAsIntFix()
                )
                .create()
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * Parses `json` as `T`. If parsing throws, it falls back to a reflectively created empty `T`,
     * which needs a public no-arg constructor. For example, broken JSON passed to
     * `reportEventTrack` yields an empty `LinkedHashMap`.
     */
    private inline fun <reified T> json2Entity(json: String): T {
        return try {
            mGson.fromJson(json, T::class.java)
        } catch (e: Exception) {
            // This reflective construction happens inside the catch, so an exception from it
            // propagates to the caller's own try/catch.
            T::class.java.newInstance()
        }
    }

    /**
     * Every value must be a JSON string, number or boolean: numbers and booleans are read as their
     * text, so `{"count":3}` gives "3". A nested object or array makes the whole parse fail, and
     * the result is an empty map, not a partial one.
     */
    private fun json2Map(data: String): Map<String, String> {
        return try {
            // Gson returns null for empty input. The `!!` then throws, and the catch turns that
            // into an empty map as well.
            mGson.fromJson<Map<String, String>>(data, object : TypeToken<Map<String, String>>() {}.type)!!
        } catch (e: Exception) {
            mapOf()
        }
    }

    override fun isMethodExist(methodName: String): Int {
        try {
            // `declaredMethods` lists only this class's own methods, so annotated methods
            // inherited from the base class are not found here.
            JavaScriptInterfaceImpl::class.java.declaredMethods.forEach { method ->
                if (methodName == method.name && method.isAnnotationPresent(JavascriptInterface::class.java)) {
                    return 1
                }
            }
        } catch (_: Exception) {
        }

        return 0
    }

    /**
     * Echoes the input with "native" appended, so "ping" returns "pingnative".
     */
    override fun send(data: String): String {
        return "${data}native"
    }

    /**
     * Asks the bridge to load itself; it takes no arguments and sends no reply.
     */
    @JavascriptInterface
    fun loadBridge() {
        try {
            webViewBridge.loadBridge()
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 刷新页面
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun refreshPage(data: String, callbackId: String) {
        // WebView calls `@JavascriptInterface` methods on its own background thread, not the UI
        // thread, so UI work is handed to `doInMainThread`. The outer try only covers scheduling,
        // while the inner try covers the block when it runs.
        try {
            ScopeUtils.doInMainThread {
                try {
                    callback?.refreshPage2(callbackId)
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 打开新的webview窗口
     *
     * url string 否   h5地址链接
     * title string 否   窗口标题
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun pushWindow(data: String, callbackId: String) {
        // Opens a new web page through `NavKt.startWebView`, using "url" and an optional "title"
        // from `data`.
        try {
            ScopeUtils.doInMainThread {
                try {
                    val params = json2Map(data)
                    // The context is cast to `Activity` with a hard cast. A non-Activity context
                    // throws `ClassCastException`, which the inner catch logs, and nothing opens.
                    // The "TITLE" extra is added only when the page sent a "title" key.
                    NavKt.startWebView(
                        webViewBridge.getWebView().context as Activity, params["url"], if (params.containsKey("title")) bundleOf(
                            "TITLE" to params["title"]
                        ) else bundleOf()
                    )
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }

    }

    /**
     * Delegates back navigation entirely to the host's `goBack()`; `callbackId` is unused here.
     */
    @JavascriptInterface
    fun back(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    callback?.goBack()
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    @JavascriptInterface
    fun backChange(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    // `String.toBoolean` accepts "true" in any letter case. Any other value, or a
                    // missing "intercept" key, becomes false. For example, `{"intercept":"TRUE"}`
                    // gives true.
                    callback?.backChange2(
                        json2Map(data)["intercept"]?.toBoolean()
                            ?: false, callbackId
                    )
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 关闭当前窗口
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun popWindow(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    val context = webViewBridge.getWebView().context
                    // Only a hosting `WebViewActivity` is finished. When the WebView lives in any
                    // other context, this call does nothing.
                    if (context is WebViewActivity) {
                        context.finish()
                    }
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 获取当前页面用户token信息
     *
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun getToken(data: String, callbackId: String) {
        // Runs on the calling bridge thread with no main-thread hop and replies at once with
        // `{"token": ...}` from `App.instance.user`.
        try {
            val dataMap = mapOf("token" to App.instance.user.token)
            webViewBridge.invokeCallback(dataMap, callbackId)
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 设置webview标题
     *
     * title string 是   标题名称
     *
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun setTitle(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    callback?.setTitle2(json2Map(data))
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 获取页面安全区域信息
     * top 距离顶部距离
     * bottom 距离底部距离
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun getSafeArea(data: String, callbackId: String) {
        // Converts the status bar height and navigation bar height from pixels to dp before
        // replying, so the page receives values in dp units as "top" and "bottom".
        try {
            webViewBridge.invokeCallback(
                mapOf(
                    "top" to DensityUtil2.px2dp(ScreenUtils.getStatusBarHeight().toFloat()),
                    "bottom" to DensityUtil2.px2dp(
                        ScreenUtils.getNavigationBarHeight(webViewBridge.getWebView().context).toFloat()
                    )
                ), callbackId
            )
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 下载文件
     *
     * @param callbackId 回调id
     *
     */
    @JavascriptInterface
    fun downloadFile(data: String, callbackId: String) {
        // The parsed map and `callbackId` are passed to the host unchanged. Any reply to the page
        // is up to the `WebViewCallback` implementation.
        try {
            ScopeUtils.doInMainThread {
                try {
                    callback?.downloadFile2(json2Map(data), callbackId)
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 获取下载状态
     *
     @param callbackId 回调id
     */
    @JavascriptInterface
    fun getDownloadStatus(data: String, callbackId: String) {
        // Same pattern as `downloadFile`: the host receives the raw map and the id and decides
        // whether and how to answer.
        try {
            ScopeUtils.doInMainThread {
                try {
                    callback?.getDownloadStatus2(json2Map(data), callbackId)
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 获取剪切板内容
     *
     @param callbackId 回调id
     */
    @JavascriptInterface
    fun getPasteData(data: String, callbackId: String) {
        // Reads the clipboard on the calling thread and replies with `{"content": ...}`.
        try {
            webViewBridge.invokeCallback(
                mapOf(
                    "content" to CommonUtils.getClipboardText()
                ),
                callbackId
            )
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 退出登录
     *
     @param callbackId 回调id
     */
    @JavascriptInterface
    fun logoutAccount(data: String, callbackId: String) {
        // The scheduled block has no inner try/catch, and `callbackId` is never used, so the page
        // gets no reply from this handler.
        try {
            ScopeUtils.doInMainThread {
                // Signs the account out at the server, then here.
                LogoutAccountCallback()
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 返回上一页，无法返回时关闭当前页面
     @param callbackId 回调id
     */
    @JavascriptInterface
    fun livingEndCallBack(data: String, callbackId: String) {
        // Steps back through the WebView's history while any exists. Only when no history is left
        // does it close a hosting `WebViewActivity`.
        try {
            ScopeUtils.doInMainThread {
                try {
                    val webView = webViewBridge.getWebView()
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        val context = webView.context
                        if (context is WebViewActivity) {
                            context.finish()
                        }
                    }
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 清除聊天记录
     *
     @param callbackId 回调id
     */
    @JavascriptInterface
    fun clearChatRecord(data: String, callbackId: String) {
        // Replies `{"success":1}` whenever `LoginUtils.onLogout()` returns without throwing. If it
        // throws, the catch logs the error and no reply is sent.
        try {
            LoginUtils.onLogout()
            webViewBridge.invokeCallback(
                mapOf("success" to 1),
                callbackId
            )
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 下载图片并保存至用户本地相册。
     *
     * imgUrl，string，是，下载图片链接
     *
     @param callbackId 回调id
     */
    @JavascriptInterface
    fun savePhotoToLibrary(data: String, callbackId: String) {
        // Parses "imgUrl", then asks `CommonUtils.checkPermission` for storage and media access
        // before saving. Success and failure are reported through the two callback objects that
        // carry `callbackId`.
        try {
            val params = json2Map(data)
            // A non-`FragmentActivity` context is passed on as null by the safe cast. How that
            // case is handled is up to `checkPermission`.
            CommonUtils.checkPermission(webViewBridge.getWebView().context as? FragmentActivity, {
                try {
                    // `this` inside the lambda still refers to this interface instance, because a
                    // Kotlin lambda does not rebind `this`.
                    ImgDownloadUtils.saveImageToAlbum(
                        webViewBridge.getWebView().context,
                        params["imgUrl"],
                        SavePhotoSuccessCallback(this, callbackId),
                        SavePhotoFailCallback(this, callbackId)
                    )
                } catch (e: Exception) {
                    e.logError()
                }
            },
                SavePhotoNoOpCallback,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO"
            )
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 设置storage中的缓存字段
     *
     * key
     * value
     *
     @param callbackId 回调id
     */
    @JavascriptInterface
    fun setStorage(data: String, callbackId: String) {
        // Read-modify-write of the single JSON object under "STORAGE_LIST". For example, stored
        // `{"a":"1"}` plus data `{"key":"b","value":"2"}` is saved as `{"a":"1","b":"2"}`. No
        // reply is sent to the page.
        try {
            val params = json2Map(data)
            // Before anything has been stored, or after `clearStorage`, the stored string is
            // empty. Gson then yields null, and the elvis operator starts from a fresh map.
            val storage = MMKV.defaultMMKV().getString("STORAGE_LIST", "")
                .run { mGson.fromJson<HashMap<Any, Any>>(this, object : TypeToken<HashMap<Any, Any>>() {}.type) } ?: HashMap()
            // A missing "key" stores the value under "", and a missing "value" stores "". An
            // existing key is overwritten.
            storage[params["key"] ?: ""] = params["value"] ?: ""
            MMKV.defaultMMKV().putString("STORAGE_LIST", mGson.toJson(storage))
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 根据key获取storage缓存信息
     *
     @param callbackId 回调id
     */
    @JavascriptInterface
    fun getStorage(data: String, callbackId: String) {
        // Replies `{"value": ...}` for the requested key and always sends a string. For a missing
        // key, a missing store or an empty store, the value is "".
        try {
            val params = json2Map(data)
            val storage =
                MMKV.defaultMMKV().getString("STORAGE_LIST", "").run {
                    mGson.fromJson<HashMap<String, String>>(
                        this,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    )
                }
            // `storage` is null when the stored string is empty, so the safe call and the elvis
            // operators reduce every absent case to "".
            webViewBridge.invokeCallback(
                mapOf("value" to (storage?.get(params["key"] ?: "") ?: "")),
                callbackId
            )
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 更新app
     *
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun upgradeApp(data: String, callbackId: String) {
        // Runs only when the WebView's context is an `Activity`. Otherwise the safe cast skips the
        // update check silently.
        try {
            ScopeUtils.doInMainThread {
                try {
                    (webViewBridge.getWebView().context as? Activity)?.let { UpdateUtils.checkUpdate(it, false) }
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 唤起第三方APP
     *
     * appName 从H5传过来的唤起名称：
     * @example 1、wechat（唤起微信）
     * @example 2、scheme（唤起指定scheme）
     *
     * scheme string 否   例如：weixin://dl/officialAccounts（唤起微信公众号页）
     *
     * @param data
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun openThirdPartyApp(data: String, callbackId: String) {
        // This handler has no try/catch around parsing or launching, unlike the others. It also
        // never replies through `callbackId`.
        val params = json2Map(data)
        // Only "wechat" and "scheme" are handled. Any other or missing "appName" falls through and
        // does nothing.
        when (params["appName"]) {
            "wechat" -> {
                webViewBridge.getWebView().context?.let {
                    // Starts the launch intent of the hard-coded package "com.tencent.mm".
                    it.startActivity(it.packageManager.getLaunchIntentForPackage("com.tencent.mm")!!)
                }
            }

            "scheme" -> {
                // Opens "scheme" with an `ACTION_VIEW` intent. Any exception, such as a failed
                // cast or no app that can handle the URI, goes to the catch below.
                try {
                    (webViewBridge.getWebView().context as Activity).startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(params["scheme"])
                        )
                    )
                } catch (_: Exception) {
                    // Shows the "not installed" toast only when the page sent "schemeName". For
                    // example, `schemeName` "X" shows "未安装X，跳转失败"; without that key the failure is
                    // silent.
                    if (params.containsKey("schemeName")) {
                        ToastUtil.showShortToastOnObject(
                            this,
                            "未安装${params["schemeName"]}，跳转失败"
                        )
                    }
                }
            }
        }
    }

    /**
     * 微信支付
     *
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun wxPay(data: String, callbackId: String) {
        try {
            val context = webViewBridge.getWebView().context
            // `data` is parsed as a whole, with all its keys, into a `ConcurrentHashMap` and
            // passed to `CommonUtils.startWeChatPay`.
            val params = mGson.fromJson<ConcurrentHashMap<String, Any>>(data, object : TypeToken<ConcurrentHashMap<String, Any>>() {}.type)
            // Saves the bridge and `callbackId` as a pair before the payment starts. This method
            // never calls `invokeCallback` itself, so the pair is the only place this request's id
            // is kept.
            AppState.lastRoute = webViewBridge to callbackId
            CommonUtils.startWeChatPay(context, params)
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 支付宝支付
     *
     * aliAppPayOrderStr string 是   支付宝订单参数
     *
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun aliPay(data: String, callbackId: String) {
        try {
            val params = json2Map(data)
            // Without "aliAppPayOrderStr", nothing runs and the page gets no reply.
            if (params.containsKey("aliAppPayOrderStr")) {
                // The payment call runs inside `doInIOThread`. Whatever `CommonUtils.pay` returns
                // is sent to the page unchanged as the reply.
                ScopeUtils.doInIOThread {
                    try {
                        webViewBridge.invokeCallback(
                            CommonUtils.pay(
                                webViewBridge.getWebView().context as? Activity, params["aliAppPayOrderStr"].toString()
                            ), callbackId
                        )
                    } catch (e: Exception) {
                        e.logError()
                    }
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 打开客服
     *
     * channel string 否   渠道
     *
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun showCustomService(data: String, callbackId: String) {
        try {
            val params = json2Map(data)
            // A missing "channel" is passed on as "".
            App.instance.checkSourceTitle(
                webViewBridge.getWebView().context,
                params["channel"] ?: ""
            )
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 打开小程序
     *
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun openMiniProgram(data: String, callbackId: String) {
        try {
            val params = json2Map(data)
            // All three of "miniProgramId", "miniProgramPath" and "linkType" must be present;
            // otherwise nothing happens.
            if (params.containsKey("miniProgramId") && params.containsKey("miniProgramPath") && params.containsKey("linkType")) {
                // "linkType" is used as an integer only if it is non-empty and all digits;
                // otherwise it defaults to 1. For example, "2" gives 2 and "abc" gives 1. A digit
                // string too large for `Int` makes `toInt` throw, and the catch then skips the
                // whole jump.
                val linkType = params["linkType"]
                // "thirdPartyName" defaults to "" when absent.
                App.instance.jumpMiniProgram(
                    params["miniProgramId"].toString(),
                    params["miniProgramPath"].toString(),
                    if (!linkType.isNullOrEmpty() && TextUtils.isDigitsOnly(linkType)) linkType.toInt() else 1,
                    if (params.containsKey("thirdPartyName"))
                        params["thirdPartyName"].toString() else ""
                )
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 按path跳转至原生页面
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun openNativePage(data: String, callbackId: String) {
        // Passes the activity both as context and as the second argument. A missing "path" reaches
        // `openRouteUrl` as null.
        try {
            ScopeUtils.doInMainThread {
                try {
                    (webViewBridge.getWebView().context as? Activity)?.let { activity ->
                        NavKt.openRouteUrl(activity, activity, json2Map(data)["path"])
                    }
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 在系统浏览器中打开链接
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun openInBrowser(data: String, callbackId: String) {
        try {
            val params = json2Map(data)
            // Without "webUrl", nothing happens. The URL is parsed as-is and opened with
            // `ACTION_VIEW`, so the system picks the handling app.
            if (params.containsKey("webUrl")) {
                webViewBridge.getWebView().context?.let {
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(params["webUrl"].toString())))
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 上报埋点事件
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun reportEventTrack(data: String, callbackId: String) {
        try {
            // Parses into a mutable `LinkedHashMap`, which keeps the page's key order for the
            // remaining event parameters.
            val params =
                json2Entity<LinkedHashMap<String, String>>(data)
            // "eventId" is taken out of the map, so it is not sent again as a parameter. For
            // example, `{"eventId":"e1","page":"home"}` tracks "e1" with `{"page":"home"}`. The
            // hard cast to `Activity` throws for other contexts, and the catch logs it.
            with(AnalyticsTracker) {
                (webViewBridge.getWebView().context as Activity).trackActivityEvent(
                    params.remove("eventId") ?: "",
                    params
                )
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 设置右上角按钮
     * @param callbackId 回调id
     */
    @JavascriptInterface
    fun setRightButton(data: String, callbackId: String) {
        // Forwards the parsed button settings to the host; no reply is sent from here.
        try {
            ScopeUtils.doInMainThread {
                try {
                    callback?.setRightButton2(json2Map(data))
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun share(data: String, callbackId: String) {
        val activity = webViewBridge.getWebView().context as? Activity
        // Stops before sharing, and without any reply, when an activity exists but
        // `ensureWeChatInstalled` returns false. With a null activity, this check is skipped and
        // sharing still proceeds.
        if (activity != null && !with(ShareAndTimeUtil) { activity.ensureWeChatInstalled() }) {
            return
        }

        // Parsed into `JSShare` through `json2Entity`, so invalid JSON falls back to a
        // reflectively created empty `JSShare`.
        val params = json2Entity<JSShare>(data)
        ShareUtils.shareContent(
            webViewBridge.getWebView().context as? Activity,
            params.link,
            params.title,
            params.desc,
            params.imgUrl,
            params.musicDataUrl,
            params.shareChannelType,
            params.shareContentType,
            object : UMShareListener {
                // Share start needs no reply; only the outcome is reported.
                override fun onStart(share_media: SHARE_MEDIA) {

                }

                // Success is reported as `{"success":1}`, and both `onError` and `onCancel` report
                // `{"success":0}`. The page therefore cannot tell an error from a cancel.
                override fun onResult(share_media: SHARE_MEDIA) {
                    try {
                        webViewBridge.invokeCallback(mapOf("success" to 1), callbackId)
                    } catch (e: Exception) {
                        e.logError()
                    }
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    try {
                        webViewBridge.invokeCallback(mapOf("success" to 0), callbackId)
                    } catch (e: Exception) {
                        e.logError()
                    }
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    try {
                        webViewBridge.invokeCallback(mapOf("success" to 0), callbackId)
                    } catch (e: Exception) {
                        e.logError()
                    }
                }
            })
    }

    /**
     * 移除右上角按钮
     */
    @JavascriptInterface
    fun removeRightButton(data: String, callbackId: String) {
        // Forwards to the host with no arguments and sends no reply.
        try {
            ScopeUtils.doInMainThread {
                try {
                    callback?.removeRightButton2()
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 移除左侧返回按钮
     */
    @JavascriptInterface
    fun removeLeftBackButton(data: String, callbackId: String) {
        // Same as `removeRightButton`, but for the left back button.
        try {
            ScopeUtils.doInMainThread {
                try {
                    callback?.removeLeftBackButton2()
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * Unlike most handlers here, the host callbacks are called directly on the calling bridge
     * thread, without `doInMainThread`.
     */
    @JavascriptInterface
    fun showImagePicker(data: String, callbackId: String) {
        try {
            val params = json2Map(data)
            // "source" "1" goes to `takePhotos` and "2" goes to `selectImages`. Any other value,
            // or none, does nothing. "count", "type" and "resourceType" each default to "1".
            when (params["source"]) {
                "1" -> {
                    callback?.takePhotos(params["count"]?:"1", params["type"]?:"1", params["resourceType"]?:"1", callbackId)
                }
                "2" -> {
                    callback?.selectImages(params["count"]?:"1", params["type"]?:"1", params["resourceType"]?:"1", callbackId)
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 隐藏AI loading
     */
    @JavascriptInterface
    fun hiddenAILoading(data: String, callbackId: String) {
        // Forwards to the host on the main-thread block; no reply is sent.
        try {
            ScopeUtils.doInMainThread {
                try {
                    callback?.hideAILoading()
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun callPhoneNumber(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    val params = json2Map(data)
                    if (params.containsKey("phoneNumber")
                    ) {
                        val context = webViewBridge.getWebView().context
                        if (context != null) {
                            // The number is parsed exactly as sent, with no scheme added. This
                            // differs from `sendTextMessage`, which prefixes "smsto:".
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(params["phoneNumber"].toString()))
                            // The new-task flag lets the dial screen start even when the WebView's
                            // context is not an `Activity`.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 发送短信
     */
    @JavascriptInterface
    fun sendTextMessage(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    val params = json2Map(data)
                    // Both "phoneNumber" and "contactMessage" are required; if either is missing,
                    // nothing is opened.
                    if (params.containsKey("phoneNumber") && params.containsKey("contactMessage")) {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        // The recipient goes in the URI and the text goes in the "sms_body" extra.
                        // For example, number "123" gives `smsto:123`.
                        intent.data = Uri.parse("smsto:" + params["phoneNumber"])
                        intent.putExtra("sms_body", params["contactMessage"].toString())
                        val context = webViewBridge.getWebView().context
                        if (context != null) {
                            context.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }


    /**
     * 复制到剪切板
     */
    @JavascriptInterface
    fun copyToPasteboard(data: String, callbackId: String) {
        // Without a "text" key, the clipboard is left unchanged. No reply is sent.
        try {
            val params = json2Map(data)
            if (params.containsKey("text")) {
                CommonUtils.copyToClipboard(params["text"].toString())
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 打开应用详情设置页
     */
    @JavascriptInterface
    fun openSystemSetting(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Both branches use the same action and build the same "package:<name>" URI,
                    // once through `fromParts` and once through string concatenation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data =
                            Uri.fromParts("package", (webViewBridge.getWebView().context).packageName, null)
                    } else {
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.parse("package:" + (webViewBridge.getWebView().context).packageName)
                    }
                    (webViewBridge.getWebView().context).startActivity(intent)
                } catch (e: Exception) {
                    e.logError()
                }
            }
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 系统信息
     */
    @JavascriptInterface
    fun getSystemInfo(data: String, callbackId: String) {
        // Collects the app, device and environment fields into one map and replies once.
        try {
            val dataMap = mapOf(
                "app" to if (DeviceUtils.isHarmonyOs()) "HarmonyOS" else "Android",
                "appVersion" to CommonUtils.getVersionName(),
                "appBuild" to CommonUtils.getVersionCode(),
                "appChannel" to CommonUtils.getChannel(App.instance),
                "deviceModel" to DeviceInfo.getDeviceModel(),
                "deviceId" to (if (MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED")) DeviceInfo.getDeviceId() else ""),
                "osName" to if (!DeviceUtils.isHarmonyOs()) "Android" else "HarmonyOS",
                "osVersion" to (if (DeviceInfo.isHarmonyOs()) DeviceInfo.getHarmonyOsVersion() else DeviceInfo.getSdkVersion()),
                "osLanguage" to DeviceInfo.getLanguage(),
                "productType" to (if ((MMKV.defaultMMKV().decodeInt(
                        "SERVER_ARRAY_INDEX",
                        1
                    )) == 1
                ) "dev" else "prod"),
                "netType" to NetworkUtil.getNetworkType(App.instance)
            )

            webViewBridge.invokeCallback(dataMap, callbackId)
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 清空storage缓存
     */
    @JavascriptInterface
    fun clearStorage(data: String, callbackId: String) {
        try {
            // Writing an empty string resets the store. Later reads parse it as null and fall back
            // to an empty map or "".
            MMKV.defaultMMKV().putString("STORAGE_LIST", "")
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * 根据key删除storage缓存
     */
    @JavascriptInterface
    fun removeStorage(data: String, callbackId: String) {
        // Same read-modify-write as `setStorage`, with the same empty-store fallback. A missing
        // "key" removes nothing. No reply is sent.
        try {
            val params = json2Map(data)
            val storage = MMKV.defaultMMKV().getString("STORAGE_LIST", "")
                .run { mGson.fromJson<HashMap<String, Any>>(this, object : TypeToken<HashMap<String, Any>>() {}.type) } ?: HashMap()
            storage.remove(params["key"])
            MMKV.defaultMMKV().putString("STORAGE_LIST", mGson.toJson(storage))
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * Host-side operations that the handlers forward to when UI or screen state is needed. Methods
     * that take a `callbackId` leave any reply to the page to the implementation.
     */
    interface WebViewCallback {
        fun refreshPage2(callbackId: String)
        fun goBack()
        fun backChange2(intercept: Boolean, callbackId: String)
        fun setTitle2(data: Map<String, String>)
        fun downloadFile2(data: Map<String, String>, callbackId: String)
        fun getDownloadStatus2(data: Map<String, String>, callbackId: String)
        fun setRightButton2(data: Map<String, String>)
        fun removeRightButton2()
        fun removeLeftBackButton2()
        fun takePhotos(count: String, type: String, resourceType: String, callbackId: String)
        fun selectImages(count: String, type: String, resourceType: String, callbackId: String)
        fun hideAILoading()
    }

    /**
     * Implements every callback as a no-op, so a host can subclass it and override only the
     * operations it supports.
     */
    open class DefaultWebViewCallback : WebViewCallback {
        override fun refreshPage2(callbackId: String) {

        }

        override fun goBack() {

        }

        override fun backChange2(intercept: Boolean, callbackId: String) {

        }

        override fun setTitle2(data: Map<String, String>) {

        }

        override fun downloadFile2(data: Map<String, String>, callbackId: String) {

        }

        override fun getDownloadStatus2(data: Map<String, String>, callbackId: String) {

        }

        override fun setRightButton2(data: Map<String, String>) {

        }

        override fun removeRightButton2() {

        }

        override fun removeLeftBackButton2() {

        }

        override fun takePhotos(count: String, type: String, resourceType: String, callbackId: String) {

        }

        override fun selectImages(count: String, type: String, resourceType: String, callbackId: String) {

        }

        override fun hideAILoading() {

        }
    }
}
