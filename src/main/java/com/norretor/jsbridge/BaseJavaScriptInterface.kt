/*
 * Exposes methods to a WebView's JavaScript and routes each call. send hands the page's message to
 * the subclass's one-argument handler. checkMethod answers existence queries through
 * webViewBridge.respond. response completes pending native callbacks held in the shared callbacks
 * map under their ids.
 */
package com.norretor.jsbridge

import com.google.gson.reflect.TypeToken
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.collection.ArrayMap
import bridge.JsCallback
import bridge.WebViewBridge
import com.google.gson.Gson

abstract class BaseJavaScriptInterface(
    private val webViewBridge: WebViewBridge, private val callbacks: ArrayMap<String, JsCallback>
) {
    /**
     * JavaScript向Java发送消息
     */
    @JavascriptInterface
    open fun send(data: String, callbackId: String): String {
        // The callbackId is not used here; only the data reaches the subclass handler.
        return send(data)
    }

    /**
     * H5发送js消息
     */
    abstract fun send(data: String): String

    /**
     * H5检测方法是否存在
     */
    abstract fun isMethodExist(methodName: String): Int

    /**
     * JavaScript检测方法是否存在
     */
    @JavascriptInterface
    fun checkMethod(data: String, callbackId: String) {
        val parameterMap: Map<String, String>
        // Malformed or non-object JSON becomes an empty map, so a bad query is ignored rather than
        // thrown back into JavaScript.
        parameterMap = try {
            Gson().fromJson(
                data, MapTypeToken().type
            )
        } catch (e: Exception) {
            mapOf<String, String>()
        }
        // Without a "name" key nothing is sent back, so the page's callback for this id is never
        // answered.
        if (parameterMap.containsKey("name")) {
            webViewBridge.respond(
                mapOf("exist" to isMethodExist(parameterMap["name"].toString())), callbackId
            )
        }
    }

    /**
     * JavaScript向Java响应消息
     *
     * @param data       响应参数
     * @param responseId callbackId
     */
    @JavascriptInterface
    open fun response(data: String, responseId: String) {
        if (!TextUtils.isEmpty(responseId)) {
            // Removing the callback instead of reading it lets each id fire at most once; a
            // repeated or unknown id finds null and is ignored.
            val callback = callbacks.remove(responseId)
            if (callback != null) {
                callback.onResult(data)
            }
        }

    }

    class MapTypeToken : TypeToken<Map<String, String>?>()
}
