/*
 * Groups the WebView housekeeping. clearWebData deletes the WebView database files and two cache
 * folders, clearCookies wipes every cookie, configureWebView applies the app's WebSettings, and
 * appendOfflineVersion extends the user agent. The filesDir/webcache folder that clearWebData
 * removes is the same path that configureWebView sets as the database path when storage is
 * enabled. Most steps catch their exceptions and log them, so callers rarely see a failure.
 */
package app.glide

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.lanleza.aivoice.utils.business.CommonUtils
import logging.ErrorLogger
import java.io.File

object WebCacheCleaner {

    // 清除WebView数据库和缓存目录
    fun clearWebData(context: Context) {
        try {
            // 删除WebView相关数据库
            context.deleteDatabase("webview.db")
            // deleteDatabase returns false for a file that does not exist instead of throwing, so
            // clearing an app that has no WebView data just does nothing here.
            context.deleteDatabase("webviewCache.db")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 删除缓存目录
        val appCacheDir = File(context.filesDir.absolutePath + "/webcache")
        Log.e(ContentValues.TAG, "appCacheDir path=" + appCacheDir.absolutePath)
        val webviewCacheDir = File(context.cacheDir.absolutePath + "/webviewCache")
        Log.e(ContentValues.TAG, "webviewCacheDir path=" + webviewCacheDir.absolutePath)

        // 递归删除文件夹
        if (webviewCacheDir.exists()) {
            deleteRecursively(webviewCacheDir)
        }
        if (appCacheDir.exists()) {
            deleteRecursively(appCacheDir)
        }
    }

    // 清除WebView cookies
    fun clearCookies(context: Context?) {
        try {
            // createInstance runs before CookieManager is used, and removeAllCookie then drops the
            // cookies of every site.
            CookieSyncManager.createInstance(context)
            CookieManager.getInstance().removeAllCookie()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 辅助函数：递归删除文件夹
    fun deleteRecursively(file: File) {
        try {
            // Works depth first because File.delete fails on a non-empty directory. For example,
            // webcache/a/b.txt goes first, then webcache/a, then webcache itself. For a plain
            // file, the second delete call simply returns false.
            if (file.exists()) {
                if (file.isFile) {
                    file.delete()
                } else if (file.isDirectory) {
                    for (child in file.listFiles()) {
                        deleteRecursively(child)
                    }
                }
                file.delete()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(context: Context, view: WebView, enableStorage: Boolean) {
        try {
            val ws = view.settings
            ws.javaScriptEnabled = true //支持js
            ws.defaultTextEncodingName = "UTF-8" //设置文本编码
            // LOAD_DEFAULT uses the cache when the cache headers allow it and the network
            // otherwise.
            ws.cacheMode = WebSettings.LOAD_DEFAULT
            //不显示webview缩放按钮
            ws.displayZoomControls = false
            //关闭内置缩放控件
            ws.builtInZoomControls = false
            // 关闭WebView调试
            WebView.setWebContentsDebuggingEnabled(false)
            //不启用宽视口
            ws.useWideViewPort = false
            // 缩放至屏幕的大小
            ws.loadWithOverviewMode = true
            //设置webview支持缩放支持双击放大缩小（双指手势）
            ws.setSupportZoom(true)
            //允许访问文件
            ws.allowFileAccess = true
            // DOM storage is on whether or not enableStorage is set; only the database settings
            // below depend on the flag.
            ws.domStorageEnabled = true

            // Only when enableStorage is true are the database API and its path under
            // filesDir/webcache turned on, matching the folder that clearWebData deletes.
            if (enableStorage) {
                // HTML5（包括localStorage）
                ws.setRenderPriority(WebSettings.RenderPriority.HIGH)

                ws.cacheMode = WebSettings.LOAD_DEFAULT //根据cache-control决定是否从网络上取数据。
                ws.databaseEnabled = true

                // 设置数据库的路径
                ws.setDatabasePath(context.filesDir.absolutePath + "/webcache")
            }
            // The suffix is appended to the current string, so each call adds it again. Example:
            // "<default>;app/Android;appVersion:<name>;appBuild:<code>;sub_platform:com.lanleza.aivoice".
            ws.userAgentString =
                ws.userAgentString + ";app/Android" + ";appVersion:" + CommonUtils.getVersionName() + ";appBuild:" + CommonUtils.getVersionCode()+ ";sub_platform:com.lanleza.aivoice"

        }catch (e: Exception){
            ErrorLogger.log(e)
        }

    }

    /**
     * Appends to the current user agent, so after configureWebView it ends with
     * "…;sub_platform:com.lanleza.aivoice;offlineVersion:<v>", and every call adds another
     * offlineVersion suffix.
     */
    fun appendOfflineVersion(webView: WebView,offlineVersion: String){
        try{
            webView.settings.userAgentString =
                webView.settings.userAgentString + ";offlineVersion:" + offlineVersion
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
