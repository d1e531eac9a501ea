/*
 * Runs JavaScript in a WebView, using evaluateJavascript from API 23 (M) onward and a javascript:
 * URL before that. callJsMethod wraps a key and an optional map as {K, V} JSON and passes it to a
 * page function named callJsMethod.
 */
package com.lanleza.aivoice.utils.expandfun

import android.os.Build
import android.webkit.WebView
import com.google.gson.Gson

object WebViewBridge {
    fun WebView.runJavascript(js: String) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                evaluateJavascript(js, null)
            } else {
                loadUrl("javascript:$js")
            }
        } catch (e: Exception) {
            // 可自定义异常处理
            e.printStackTrace()
        }
    }

    fun WebView.callJsMethod(key: String, value: Map<String, Any>? = null) {
        try {
            val map = mutableMapOf<String, Any>()
            map["K"] = key
            map["V"] = value ?: emptyMap<String, Any>()
            // 转义为JS字符串字面量：先转义反斜杠，再转义双引号
            val escapedJson = "\"${
                Gson().toJson(map).toString().replace("\\", "\\\\").replace("\"", "\\\"")
            }\""
            // The JSON is sent as a quoted JS string, so {"K":"a","V":{}} arrives as a string, not
            // as an object.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                evaluateJavascript(
                    "callJsMethod($escapedJson)",
                    null
                )
            } else {
                loadUrl("javascript:callJsMethod($escapedJson)")
            }
        } catch (e: Exception) {
            // 可自定义异常处理
            e.printStackTrace()
        }
    }


}
