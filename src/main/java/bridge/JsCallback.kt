package bridge

/** The answer of the H5 page to a message from the app (see WebViewBridge.callHandler). */
interface JsCallback {
    fun onResult(result: String?)
}
