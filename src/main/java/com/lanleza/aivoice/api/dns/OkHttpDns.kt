/*
 * Resolves hostnames for OkHttp with the system resolver first. Only apiHostNoScheme and
 * ctaHostNoScheme can fall back to the Alibaba HttpDNS service, and only while both the DNS switch
 * and offline mode are on. obtain hands out one shared instance. Its constructor configures
 * HttpDNS, but the service object itself is created lazily on the first fallback. A lookup of
 * either configured host uploads a LocalDns event. An HttpDNS answer uploads an HttpDns event
 * listing the returned addresses.
 */
package com.lanleza.aivoice.api.dns

import android.content.Context
import com.alibaba.sdk.android.httpdns.HTTPDNSResult
import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.alibaba.sdk.android.httpdns.InitConfig
import com.alibaba.sdk.android.httpdns.RequestIpType
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog
import com.norretor.track.core.LogUploader
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import logging.ErrorLogger
import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

class OkHttpDns(context: Context) : Dns {

    companion object {
        const val ACCOUNT_ID = "YOUR_HTTPDNS_ACCOUNT_ID"

        @Volatile
        private var INSTANCE: OkHttpDns? = null

        /**
         * Uses double-checked locking on the volatile INSTANCE. Once the instance exists, the
         * context given on later calls is ignored.
         */
        fun obtain(c: Context): OkHttpDns {
            if (INSTANCE == null) {
                synchronized(OkHttpDns::class) {
                    if (INSTANCE == null) {
                        INSTANCE = OkHttpDns(c)
                    }
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Set on the first fallback, so the pre-resolve list is handed to HttpDNS once per instance.
     */
    private var hostsPreResolved = false

    private val preResolveHosts = arrayListOf(
        AppConfig.ServerConfig.apiHostNoScheme,
        AppConfig.ServerConfig.ctaHostNoScheme
    )

    private val httpDnsService: HttpDnsService by lazy {
        HttpDns.getService(context, ACCOUNT_ID)
    }

    init {
        try {
            initHttpDns()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun initHttpDns() {
        try {
            HttpDnsLog.enable(false)
            InitConfig.Builder()
                .setEnableHttps(true)
                .setEnableExpiredIp(true)
                .buildFor(ACCOUNT_ID)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        // A failed system lookup becomes an empty list, so the HttpDNS path can still be reached.
        val systemList = try {
            Dns.SYSTEM.lookup(hostname)
        } catch (_: UnknownHostException) {
            emptyList()
        }
        if (preResolveHosts.contains(hostname)) {
            // When systemList is empty, indexing throws, and the empty list itself is sent as the
            // ip value instead of a string.
            val ip = try {
                systemList[0].hostAddress
            } catch (e: Exception) {
                systemList
            }
            // Sent as an empty string when the user is not logged in or has no customerInfo.
            val learnId = if (App.instance.isLoggedIn()) App.instance.user.customerInfo?.id else null
            LogUploader.sendEvent(
                mapOf(
                    "event" to "LocalDns",
                    "ip" to ip,
                    "learnNumber" to (learnId ?: ""),
                    "time" to System.currentTimeMillis(),
                    "host" to hostname
                )
            )
        }
        // A non-empty system answer with a usable first address wins for every host.
        if (systemList.isNotEmpty()) {
            val ip = systemList[0].hostAddress
            if (ip != null && ip.isNotEmpty()) {
                return systemList
            }
        }
        // Only the configured hosts fall back to HttpDNS, and only while both switches are on
        if (!preResolveHosts.contains(hostname)) {
            // A second system lookup is made here, which throws UnknownHostException if the name
            // still cannot be resolved.
            return Dns.SYSTEM.lookup(hostname)
        }
        if (!(AppConfig.AppState.isDnsSwitchOn && AppConfig.AppState.isOfflineMode)) {
            return Dns.SYSTEM.lookup(hostname)
        }
        if (!hostsPreResolved) {
            hostsPreResolved = true
            httpDnsService.setPreResolveHosts(preResolveHosts)
        }
        val learnNumber = if (App.instance.isLoggedIn()) App.instance.user.customerInfo?.id else null
        // This is a blocking query. IPv4 results are added before IPv6 ones.
        val result: HTTPDNSResult = httpDnsService.getHttpDnsResultForHostSync(hostname, RequestIpType.auto)
        val addresses = ArrayList<InetAddress>()
        var ipLog = ""
        // If parsing any address throws UnknownHostException, the loops stop and no event is sent.
        // Addresses parsed before that are kept.
        try {
            if (result.ips != null) {
                for (ip in result.ips) {
                    addresses.add(InetAddress.getByName(ip))
                    ipLog += ",$ip"
                }
            }
            if (result.ipv6s != null) {
                for (ip in result.ipv6s) {
                    addresses.add(InetAddress.getByName(ip))
                    ipLog += ",$ip"
                }
            }
            LogUploader.sendEvent(
                mapOf(
                    "event" to "HttpDns",
                    "ip" to ipLog,
                    "learnNumber" to (learnNumber ?: ""),
                    "time" to System.currentTimeMillis(),
                    "sessionId" to httpDnsService.sessionId,
                    "host" to hostname
                )
            )
        } catch (_: UnknownHostException) {
            // ignore
        }
        // With no HttpDNS addresses, the system resolver decides and throws if it still fails.
        if (addresses.isEmpty()) {
            return Dns.SYSTEM.lookup(hostname)
        }
        return addresses
    }
}
