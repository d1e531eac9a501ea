/*
 * Holds process-wide HTTP settings in a singleton. Callers must assign the context and the
 * base-URL supplier before reading them, since lateinit properties throw until set. Most other
 * settings have defaults. Many settings are lambdas, so each call returns the value current at
 * that moment.
 */
package com.renrira.autohttp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * The object keeps a Context in a static field, which Android lint would otherwise flag as a leak.
 */
@SuppressLint("StaticFieldLeak")
object AutoHttpManager {
    /**
     * Returns the object itself, so instance and AutoHttpManager are the same singleton.
     */
    val instance: AutoHttpManager get() = this
    /*必填*/
    lateinit var context: Context
    /*必填*/
    lateinit var baseUrl: () -> String
    /*非必填*/
    var eventListener: EventListener? = null
    /*非必填*/
    var errorHandler: ((String, Throwable) -> Unit)?= null
    /*选填*/
    lateinit var services: Class<*>
    /*非必填*/
    lateinit var body: (String) -> Map<String, Any>
    /*非必填*/
    var curActivity: () -> Activity? = { null }
    /*非必填*/
    var token: () -> String = { "" }
    /*非必填*/
    var nativeSignature: (Map<String,String>, String, String) -> String = { _, _, _ -> "" }
    /*非必填*/
    var header: () -> Map<String,String> = { emptyMap() }
    /*非必填*/
    var codes: IntArray = intArrayOf()
    /*非必填*/
    var excludedPaths: List<String> = listOf()
    /*非必填*/
    var dns: Dns? = null
    /*非必填*/
    var interceptors: List<Interceptor> = listOf()
    /*非必填*/
    var errorCodeHandle: Map<Int, () -> Unit> = emptyMap()
    /*非必填*/
    var proxySelector: ProxySelector = object : ProxySelector() {
        // The default selector returns NO_PROXY for every URI, so connections go direct unless
        // another selector is assigned.
        override fun select(uri: URI?): List<Proxy> {
            return java.util.Collections.singletonList(Proxy.NO_PROXY)
        }
        // Failed connections are ignored, since this selector keeps no state to update.
        override fun connectFailed(uri: URI?, address: SocketAddress?, ioe: IOException?) {}
    }
    /*非必填*/
    var loadingView: (Context) -> View? = {null}


    fun init() {

    }

    fun reset(){

    }

    fun release(){

    }

}
