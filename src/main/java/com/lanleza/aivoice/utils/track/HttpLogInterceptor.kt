/*
 * Works as an OkHttp interceptor that sends an HttpRequest event to LogUploader before each call
 * proceeds and an HttpResponse event after it returns. Credential headers are starred out in both
 * events. Bodies are read only when their encoding is absent, identity or gzip and the content
 * looks printable. JSON bodies are reindented, and phone-like numbers in them are partly starred.
 * The response body is read from a clone of the buffered source, so the caller can still consume
 * it.
 */
package com.lanleza.aivoice.utils.track

import com.norretor.track.core.LogUploader
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class HttpLogInterceptor : Interceptor {

    private fun isEncodedBody(headers: Headers): Boolean {
        // A missing header means the body is not encoded; "br" gives true, while "gzip" or
        // "IDENTITY" give false because gzip is decompressed later.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    private fun readRequestBody(body: RequestBody?, headers: Headers): String {
        return try {
            // Duplex and one-shot bodies can't be written twice, so they are not copied here.
            if (body == null || isEncodedBody(headers) || body.isDuplex() || body.isOneShot()) return ""
            val buffer = Buffer()
            body.writeTo(buffer)
            val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            if (buffer.isPrintable()) {
                formatJsonBody(buffer.readString(charset))
            } else ""
        } catch (e: IOException) {
            "{\"err\": \"${e.message}\"}"
        }
    }

    private fun formatJsonBody(input: String): String {
        return try {
            when {
                // Text with a leading brace or bracket is parsed as JSON; a parse error or running
                // out of memory returns the text unchanged.
                input.startsWith("{") -> JSONObject(input).toString(3)
                input.startsWith("[") -> JSONArray(input).toString(3)
                else -> input
            }
        } catch (e: JSONException) {
            input
        } catch (e: OutOfMemoryError) {
            input
        }
    }

    private fun readResponseBody(response: Response): String {
        val responseBody = response.body!!
        val headers = response.headers
        val contentLength = responseBody.contentLength()

        if (!response.promisesBody() || isEncodedBody(response.headers)) return ""

        // Requesting Long.MAX_VALUE buffers the whole body in the source without consuming it.
        val source = responseBody.source().apply { request(Long.MAX_VALUE) }
        var buffer = source.buffer

        if (headers["Content-Encoding"].equals("gzip", ignoreCase = true)) {
            // Gzip is decompressed from a clone, so the buffered bytes stay intact for the real
            // consumer.
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                buffer = Buffer().apply { writeAll(gzippedResponseBody) }
            }
        }

        val charset = responseBody.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        return when {
            !buffer.isPrintable() -> ""
            // A declared length of zero gives an empty string, while an unknown length of -1 still
            // reads the buffered text.
            contentLength != 0L -> formatJsonBody(buffer.clone().readString(charset))
            else -> ""
        }
    }

    private fun String.maskPhoneNumbers(): String {
        // Example: "a13912345678" becomes "a139*****678". The first group needs a non-digit or the
        // start of the text, so no match begins inside a longer run of digits.
        val regex = Regex("([^0-9]|^)(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])(\\d{5})(\\d{3})")
        return this.replace(regex, "$1$2*****$4")
    }

    /** Token, cookie and authorization values are replaced by asterisks before headers are sent. */
    private fun Headers.maskCredentials(): Headers = newBuilder().apply {
        names().filter { it.lowercase() in setOf("token", "cookie", "set-cookie", "authorization") }.forEach { set(it, "*****") }
    }.build()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests to this tracker path pass straight through, and no events are sent for them.
        if (request.url.encodedPath in arrayOf("/api/v1/tracker/trackEvent")) return chain.proceed(request)
        val requestTime = System.currentTimeMillis()
        var requestUrl: String
        try {
            requestUrl = request.url.toUrl().toString()
        } catch (e: Exception) {
            requestUrl = ""
        }
        // This event is sent before proceeding, so it is recorded even if the call then throws.
        LogUploader.sendEvent(mapOf(
            "event" to "HttpRequest",
            "requestTime" to requestTime,
            "requestUrl" to requestUrl,
            "requestHeaders" to request.headers.maskCredentials(),
            "requestMethod" to request.method,
            "requestBody" to readRequestBody(request.body, request.headers).maskPhoneNumbers()
        ))
        val response = chain.proceed(request)
        val responseTime = System.currentTimeMillis()
        var responseUrl: String
        try {
            // The response URL is taken from the request, not from the response.
            responseUrl = request.url.toUrl().toString()
        } catch (e: Exception) {
            responseUrl = ""
        }
        LogUploader.sendEvent(mapOf(
            "event" to "HttpResponse",
            "responseTime" to responseTime,
            "responseSpendTime" to responseTime - requestTime,
            "responseUrl" to responseUrl,
            "responseStatus" to response.code,
            "responseHeaders" to response.headers.maskCredentials(),
            "responseBody" to readResponseBody(response).maskPhoneNumbers()
        ))
        return response
    }

}
