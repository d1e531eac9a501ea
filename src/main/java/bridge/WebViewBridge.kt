package bridge

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.collection.ArrayMap
import com.google.gson.Gson
import logging.ErrorLogger

/**
 * The app's side of the JS bridge of one WebView. The page calls the app through the object added
 * with addJavascriptInterface (name "android"), passing a callbackId; the app answers through
 * respond/invokeCallback. The app calls the page with callHandler and the page answers through
 * "android.response(data, responseId)", which runs the JsCallback kept in getBridgeHandler().
 *
 * Every message to the page is one JSON object handed to window.jsBridge.receive(json):
 * {"responseId", "data"} for an answer, {"handlerName", "data", "callbackId"} for a call and
 * {"event"} for an event. The sources hold no page-side script, so these names are this class's
 * own. Messages sent before the page has loaded the bridge (android.loadBridge(), or the end of
 * the page load) wait in a queue and are sent then.
 */
class WebViewBridge(private val webView: WebView) {
    private val callbacks = ArrayMap<String, JsCallback>()
    private val pending = ArrayList<String>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    private var loaded = false
    private var nextId = 0L

    fun getWebView(): WebView = webView

    /** The callbacks waiting for the page's answer, by callbackId (read by the JS interface). */
    fun getBridgeHandler(): ArrayMap<String, JsCallback> = callbacks

    /** Answers the page's call callbackId with data (a string, or a map sent as a JSON object). */
    fun respond(data: Any?, callbackId: String?) {
        if (callbackId.isNullOrEmpty()) return
        send(mapOf("responseId" to callbackId, "data" to (data ?: "")))
    }

    fun invokeCallback(data: Map<String, Any?>, callbackId: String?) = respond(data, callbackId)

    /** Calls the page's handler name with data; the page's answer reaches callback once. */
    fun callHandler(name: String, data: Any?, callback: JsCallback?) {
        val message = HashMap<String, Any?>()
        message["handlerName"] = name
        message["data"] = data ?: ""
        if (callback != null) {
            val id = "native_cb_" + (++nextId) + "_" + System.currentTimeMillis()
            synchronized(callbacks) { callbacks[id] = callback }
            message["callbackId"] = id
        }
        send(message)
    }

    /** Tells the page about an app event (onPageShow, onPageHide, onAppEnterBackground ...). */
    fun notifyEvent(name: String) {
        send(mapOf("event" to name))
    }

    /** Called by the page once its side of the bridge is ready. */
    fun loadBridge() {
        flush()
    }

    /** The page has loaded: messages held back until now are sent. */
    fun onPageFinished() {
        flush()
    }

    private fun flush() {
        val queued: List<String>
        synchronized(pending) {
            loaded = true
            queued = ArrayList(pending)
            pending.clear()
        }
        queued.forEach { evaluate(it) }
    }

    private fun send(message: Map<String, Any?>) {
        val json = gson.toJson(message)
        synchronized(pending) {
            if (!loaded) {
                pending.add(json)
                return
            }
        }
        evaluate(json)
    }

    private fun evaluate(json: String) {
        val script = "window.jsBridge&&window.jsBridge.receive($json)"
        val run = Runnable {
            try {
                webView.evaluateJavascript(script, null)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else mainHandler.post(run)
    }
}
