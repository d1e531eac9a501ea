/*
 * Registers an OkHttp-based loader with Glide so image URLs are fetched with 10-second connect,
 * read and write timeouts. registerComponents asks TimeoutClientProvider for a client, wraps it in
 * OkHttpUrlLoader.Factory and swaps it in for Glide's GlideUrl-to-InputStream loader. Any
 * exception there is logged, and the registry then gets no replacement. createClient first sets up
 * TLS from the platform default trust manager, and if that throws, it builds a client with the
 * same timeouts and OkHttp's default TLS settings.
 */
package com.lanleza.aivoice.utils.config

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import logging.ErrorLogger
import okhttp3.OkHttpClient
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Glide module that loads images through an OkHttp client with custom timeouts.
 * */
@GlideModule
class CustomTimeOutGlideModule : AppGlideModule() {

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry,
    ) {
        try {
            val client = TimeoutClientProvider.createClient()
            val okHttpClientFactory = OkHttpUrlLoader.Factory(client)
            // replace rather than append, so every GlideUrl load goes through this client instead
            // of Glide's built-in URL fetcher.
            registry.replace(GlideUrl::class.java, InputStream::class.java, okHttpClientFactory)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    object TimeoutClientProvider {

        fun createClient(): OkHttpClient {
            return try {
                // Platform default trust manager, so certificates and host names are still verified
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the system's default trusted certificates.
                trustManagerFactory.init(null as KeyStore?)
                // Takes the first trust manager and casts it; if it is not an X509TrustManager the
                // cast throws and the catch branch builds the client instead.
                val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, arrayOf(trustManager), SecureRandom())
                val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

                OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                    .readTimeout(10000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                    .build()
            } catch (e: Exception) {
                // Uses the same 10 000 ms timeouts, so the two clients differ only in how TLS is
                // configured.
                OkHttpClient.Builder()
                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                    .readTimeout(10000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                    .build()
            }
        }
    }
}
