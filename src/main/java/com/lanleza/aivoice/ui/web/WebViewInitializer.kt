/*
 * Preloads a configured list of web pages for a share of devices. startPreload checks the cached
 * app config, then at the next idle moment puts a full-size WebView into the given layout and
 * calls loadTemplate with index 0. loadTemplate loads one URL with the user's token attached and
 * installs a PreloadWebViewClient, whose onPageFinished calls loadTemplate with the next index, so
 * the pages load one after another in the same WebView. The object holds shared state: the
 * preloaded flag and the loadedHosts map.
 */
package com.lanleza.aivoice.ui.web

import bridge.WebViewBridge

import device.util.Logger

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import logging.ErrorLogger

import com.lanleza.aivoice.App
import com.lanleza.aivoice.data.AppMineConfig
import com.lanleza.aivoice.utils.business.CommonUtils
import com.galrevex.utils.DeviceInfo
import com.lanleza.aivoice.utils.jsbridge.JavaScriptInterfaceImpl

import app.glide.WebCacheCleaner

object WebViewInitializer {

    /**
     * Set to true inside the idle handler, right after the first page load starts, not when the
     * pages finish; after that startPreload returns at once.
     */
    var preloaded = false
    /**
     * Host of each finished page, taken from the URL without the token, mapped to true.
     */
    var loadedHosts: MutableMap<String, Boolean> = mutableMapOf()

    fun startPreload(context: Context, webP: LinearLayout) {
        try {
            if (preloaded) return
            val webView = WebView(context)
            webView.clearCache(true)
            // The bucket below is 1 to 100: the hash is masked non-negative, taken mod 100, plus
            // 1. With h5PreloadPercent 30, buckets 1 to 30 preload and 31 to 100 return; 0
            // disables preloading and 100 enables it everywhere.
            val cached: AppMineConfig = CommonUtils.getCachedAppConfig()
            // Only a share of devices (bucketed by the device id hash) preloads the pages
            if ((DeviceInfo.getDeviceId().hashCode() and 0x7fffffff) % 100 + 1 > cached.h5PreloadPercent) return
            val preloadUrls = cached.h5PreloadUrls
            if (preloadUrls == null || preloadUrls.isEmpty()) return
            // Needs a Looper on the calling thread. Returning false removes the handler after its
            // single run.
            Looper.myQueue().addIdleHandler {
                val wv = WebView(context)
                webP.removeAllViews()
                webP.addView(wv)
                // The cast holds because LinearLayout.addView gives the child
                // LinearLayout.LayoutParams; -1 is MATCH_PARENT for both sides.
                val params = wv.layoutParams as LinearLayout.LayoutParams
                params.height = -1
                params.width = -1
                wv.layoutParams = params
                loadTemplate(context, wv, cached.h5PreloadUrls, 0)
                Logger.log("WebViewInitializer", "预加载完成")
                preloaded = true
                false
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    private fun loadTemplate(context: Context, webView: WebView, urls: List<String>?, index: Int) {
        try {
            if (urls.isNullOrEmpty()) return
            // An index past the end stops the chain started by onPageFinished.
            if (index < 0 || index >= urls.size) return
            val url = urls[index]
            val tokenUrl = url + (if (url.contains("?")) "&" else "?") + "token=" + App.getInstance().user.token
            Logger.log("WebViewInitializer", "loadTemplate " + tokenUrl)
            val viewBridge = WebViewBridge(webView)
            // A new client per page carries this index, so its onPageFinished knows which URL
            // comes next.
            webView.setWebViewClient(PreloadWebViewClient(viewBridge, context, webView, urls, index, url, tokenUrl))
            webView.setWebChromeClient(PreloadChromeClient())
            // Secure pages may not run scripts loaded over plain HTTP, as in WebViewActivity.
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            WebCacheCleaner.configureWebView(context, webView, false)
            val headMap = HashMap<String, String>()
            headMap.put("Token", App.getInstance().user.token)
            webView.loadUrl(tokenUrl, headMap)
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false)
            webView.addJavascriptInterface(JavaScriptInterfaceImpl(viewBridge), "android")
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    class PreloadChromeClient : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap? {
            // Uses a transparent 10x10 bitmap only when the default poster is null.
            return if (super.getDefaultVideoPoster() == null) {
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply {
                    eraseColor(Color.parseColor("#00000000"))
                }
            } else super.getDefaultVideoPoster()
        }
    }

    class PreloadWebViewClient(
        private val bridge: WebViewBridge,
        private val context: Context,
        private val view: WebView,
        private val list: List<String>,
        private val index: Int,
        private val baseUrl: String,
        private val tokenUrl: String
    ) : WebViewClient() {
        override fun onPageFinished(webView: WebView?, str: String?) {
            super.onPageFinished(webView, str)
            bridge.onPageFinished()
            // Chain the preload: start the next template once this one is done
            WebViewInitializer.loadTemplate(context, view, list, index + 1)
            val hostsMap = WebViewInitializer.loadedHosts
            // A URL that fails to parse or has no host falls back to an empty host key.
            val uri = try {
                Uri.parse(baseUrl).host ?: ""
            } catch (e: Exception) {
                ""
            }
            hostsMap.put(uri, true)
            Logger.log("WebViewInitializer", "onPageFinished " + tokenUrl)
        }

        /**
         * Only defers to the default handling; any exception it throws is reported and not
         * rethrown.
         */
        override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
            try {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }
    }
}
