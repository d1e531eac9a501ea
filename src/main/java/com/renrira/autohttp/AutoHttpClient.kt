/*
 * Builds one OkHttp client and a Retrofit service from settings in AutoHttpManager, and rewrites
 * every outgoing request in an interceptor. The interceptor gathers the request's parameters from
 * a JSON body, a form body or the query string, merges in device fields and the manager's extra
 * body entries, and signs them through the manager's nativeSignature. It then resends them as a
 * JSON body with token, timestamp and signature headers. POST bodies whose path is in the
 * manager's excludedPaths are gzip-compressed, and the service is built once in the constructor
 * and kept in mService.
 */
package com.renrira.autohttp

import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.galrevex.utils.DeviceInfo as DeviceUtils

open class AutoHttpClient {

    private val gson: Gson = GsonBuilder()
        .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
        .create()

    /**
     * The timestamp is epoch seconds padded to ten digits (123456789 becomes "0123456789"); the
     * same string goes into the header, the signature and the manager's body(time) call.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val time = String.format(
            "%010d",
            Calendar.getInstance(Locale.CHINA).time.time / 1000
        )
        val originalRequest = chain.request()
        // Only POST and PUT bodies are inspected, and other methods get an empty type and take the
        // form/query branch; the JSON match below is an exact, case-sensitive string compare.
        val bodyContentType = if (originalRequest.method == "POST" || originalRequest.method == "PUT") {
            originalRequest.body?.contentType().toString()
        } else ""
        val params: Map<String, Any> = if (bodyContentType == "application/json; charset=UTF-8") {
            collectJsonParams(originalRequest, time)
        } else {
            collectFormParams(originalRequest, time)
        }
        // Paths in this list get a gzip-compressed request body
        val compress = AutoHttpManager.instance.excludedPaths.contains(chain.request().url.encodedPath)
        val builder = chain.request().newBuilder()
            .addHeader("token", AutoHttpManager.instance.token())
            .addHeader("timestamp", time)
            .addHeader("osName", "android")
            .addHeader("content-type", "application/json; charset=utf-8")
            .addHeader(
                "signature",
                if (bodyContentType == "application/json; charset=UTF-8") {
                    signJsonParams(params, time, chain.request().url.encodedPath)
                } else {
                    signFormParams(params, time, chain.request().url.encodedPath)
                }
            )
        if (compress && chain.request().method == "POST")
            builder.addHeader("Content-Encoding", "gzip")
        // Add headers from manager
        AutoHttpManager.instance.header().forEach { (key, value) ->
            builder.addHeader(key, value)
        }
        // Every non-GET request is resent with the merged params as JSON, even if it arrived as a
        // form; this uses a fresh default Gson, and on failure org.json serializes the map
        // instead.
        var requestBody: RequestBody = try {
            Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } catch (e: Exception) {
            JSONObject(params)
                .toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        // GET drops any body; methods not listed here keep the original method and body copied by
        // newBuilder().
        when (chain.request().method) {
            "GET" -> builder.get()
            "PUT" -> builder.put(requestBody)
            "POST" -> {
                if (compress)
                    try {
                        // bufferBody runs the gzip stream once into memory so the request has a
                        // known length; if that throws, the streaming gzip body (length -1) is
                        // sent instead.
                        requestBody = bufferBody(requestBody.let { gzipBody(it) })
                    } catch (e: Exception) {
                        requestBody = gzipBody(requestBody)
                    }
                builder.post(requestBody)
            }
        }
        val response = chain.proceed(builder.build())
        response
    }.proxySelector(AutoHttpManager.instance.proxySelector)
        .connectTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
        .apply {
            // Manager interceptors are added after the signing interceptor, so they run after it
            // and see the rewritten, signed request.
            AutoHttpManager.instance.interceptors.forEach { interceptor ->
                addInterceptor(interceptor)
            }
            AutoHttpManager.instance.dns?.let { dns(it) }
            AutoHttpManager.instance.eventListener?.let { eventListener(it) }
        }.build()

    /**
     * Values are URL-decoded but names stay percent-encoded. Device fields then overwrite
     * same-named request params, and the manager's body(time) entries overwrite everything because
     * they are written last.
     */
    private fun collectFormParams(request: Request, time: String): Map<String, Any> {
        val params = HashMap<String, Any>()
        when (request.method) {
            "GET" -> {
                for (i in 0 until request.url.querySize) {
                    params[request.url.queryParameterName(i)] = request.url.queryParameterValue(i).toString()
                }
            }
            "PUT", "POST" -> {
                val formBody = request.body as FormBody
                for (i in 0 until formBody.size) {
                    try {
                        params[formBody.encodedName(i)] = URLDecoder.decode(formBody.encodedValue(i), "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        params["osName"] = if (DeviceUtils.isHarmonyOs()) "HarmonyOs" else "android"
        params["osVersion"] = if (DeviceUtils.isHarmonyOs()) Build.DISPLAY else DeviceUtils.getSDKVersionCode()
        params["deviceBrand"] = DeviceUtils.getDeviceBrand()
        params["deviceModel"] = DeviceUtils.getDeviceModel()
        params["putInOsName"] = "androidOS" + DeviceUtils.getSystemVersion()
        // Add user-provided body params
        val customBody = AutoHttpManager.instance.body(time)
        customBody.forEach { (key, value) ->
            params[key] = value
        }
        return params
    }

    /**
     * Parses the body with the configured gson, whose LAZILY_PARSED_NUMBER policy keeps a number's
     * original text, so 5 is signed as "5", not "5.0". Nested objects and arrays stay as map and
     * list values. Device fields and manager entries are then merged as in collectFormParams.
     */
    private fun collectJsonParams(request: Request, time: String): Map<String, Any> {
        val params = HashMap<String, Any>()
        try {
            val requestBody: RequestBody? = request.body
            val buffer = Buffer()
            requestBody?.writeTo(buffer)
            val str = buffer.readString(Charsets.UTF_8)
            val map = gson.fromJson(str, ConcurrentHashMap::class.java) as MutableMap<*, *>
            val iterator: MutableIterator<*> = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry: Map.Entry<*, *> = iterator.next() as Map.Entry<*, *>
                params[entry.key.toString()] = entry.value!!
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        params["osName"] = if (DeviceUtils.isHarmonyOs()) "HarmonyOs" else "android"
        params["osVersion"] = if (DeviceUtils.isHarmonyOs()) Build.DISPLAY else DeviceUtils.getSDKVersionCode()
        params["deviceBrand"] = DeviceUtils.getDeviceBrand()
        params["deviceModel"] = DeviceUtils.getDeviceModel()
        params["putInOsName"] = "androidOS" + DeviceUtils.getSystemVersion()
        // Add user-provided body params
        val customBody = AutoHttpManager.instance.body(time)
        customBody.forEach { (key, value) ->
            params[key] = value
        }
        return params
    }

    /**
     * Writes the wrapped body once, eagerly, into memory. writeTo sends a snapshot, so the content
     * can be written again, for example on a retry, and contentLength always equals the bytes
     * sent.
     */
    private fun bufferBody(body: RequestBody): RequestBody {
        val buffer = Buffer()
        body.writeTo(buffer)
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return body.contentType()
            }

            override fun contentLength(): Long {
                return buffer.size
            }

            override fun writeTo(sink: BufferedSink) {
                try {
                    sink.write(buffer.snapshot())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Compresses on the fly each time it is written. Closing the gzip sink writes the gzip
     * trailer. A length of -1 tells OkHttp the size is unknown, and the content type stays the
     * original JSON type.
     */
    private fun gzipBody(body: RequestBody): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return body.contentType()
            }

            override fun writeTo(sink: BufferedSink) {
                try {
                    val gzipSink = GzipSink(sink).buffer()
                    body.writeTo(gzipSink)
                    gzipSink.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }
            }

            override fun contentLength(): Long {
                return -1
            }
        }
    }

    /**
     * Holds the Retrofit proxy for AutoHttpManager.instance.services; callers cast it to that
     * interface.
     */
    lateinit var mService: Any

    /**
     * Retrofit tries call adapter factories in the order added, so RxJava3 return types are
     * matched before the coroutine adapter. Calling this again picks up a new baseUrl or services
     * class but reuses okHttpClient, whose proxy, DNS and interceptors were fixed at construction.
     */
    protected fun initRetrofit() {
        mService = Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(AutoHttpManager.instance.baseUrl())
            .build()
            .create(AutoHttpManager.instance.services)
    }

    /**
     * Stringifies every value and passes the map, timestamp and path to the manager's signer; key
     * order follows the HashMap's iteration order.
     */
    private fun signFormParams(map: Map<String, Any>, time: String, encodedPath: String): String {
        val stringParams = LinkedHashMap<String, String>()
        map.forEach { (key, value) ->
            stringParams[key] = value.toString()
        }

        return AutoHttpManager.instance.nativeSignature(stringParams, time, encodedPath)
    }

    /**
     * Leaves out list and map values, so for {"a":1,"b":[2]} only a="1" is signed, together with
     * the device and manager fields.
     */
    private fun signJsonParams(map: Map<String, Any>, time: String, encodedPath: String): String {
        val stringParams = LinkedHashMap<String, String>()
        map.forEach { (key, value) ->
            if (value !is List<*> && value !is Map<*, *>) {
                stringParams[key] = value.toString()
            }
        }
        return AutoHttpManager.instance.nativeSignature(stringParams, time, encodedPath)
    }

    /**
     * Declared after the property initializers so gson and okHttpClient exist when initRetrofit
     * runs; subclass properties are not yet initialized at this point.
     */
    init {
        initRetrofit()
    }

}
