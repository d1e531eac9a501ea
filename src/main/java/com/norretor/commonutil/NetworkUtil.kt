/*
 * Classifies the device's current connection as Wi-Fi or a mobile generation by reading
 * ConnectivityManager's NetworkInfo. It also maps network-failure exceptions to a fixed message.
 * getNetworkType checks isWifiConnected first, then inspects the active network's type and mobile
 * subtype; getNetworkTypeCode turns the resulting string into a small integer. Nothing is cached,
 * so each call reads the system state afresh.
 */
package com.norretor.commonutil

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object NetworkUtil {
    const val TYPE_UNKNOWN = "Unknown"
    const val TYPE_2G = "2G"
    const val TYPE_3G = "3G"
    const val TYPE_4G = "4G"
    const val TYPE_5G = "5G"
    const val TYPE_WIFI = "WIFI"
    const val TYPE_MOBILE = "MOBILE"
    const val NO_NETWORK = "no_network"

    /**
     * Wi-Fi gives 1, and 2G to 5G give their digit. Anything else, including Unknown and the empty
     * string from a null context, gives 99; an LTE connection, for example, yields "4G" and so 4.
     */
    fun getNetworkTypeCode(context: Context?): Int {
        return when (getNetworkType(context)) {
            TYPE_WIFI -> 1
            TYPE_5G -> 5
            TYPE_4G -> 4
            TYPE_3G -> 3
            TYPE_2G -> 2
            else -> 99
        }
    }

    fun getNetworkType(context: Context?): String {
        // A null context yields the empty string rather than TYPE_UNKNOWN, and getNetworkTypeCode
        // still maps it to 99.
        if (context == null) return ""
        // A connected Wi-Fi network wins regardless of which network is active, so the checks
        // below run only when Wi-Fi is not connected.
        if (isWifiConnected(context)) return TYPE_WIFI
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A missing or unavailable active network skips the classification and falls through to
        // TYPE_UNKNOWN at the end.
        if (null != activeNetworkInfo && activeNetworkInfo.isAvailable) {
            when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> return TYPE_WIFI
                ConnectivityManager.TYPE_MOBILE -> {
                    // The subtype is a TelephonyManager NETWORK_TYPE_ constant, and IWLAN is
                    // counted here as 4G.
                    when (activeNetworkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> return TYPE_2G
                        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> return TYPE_3G
                        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> return TYPE_4G
                        TelephonyManager.NETWORK_TYPE_NR -> return TYPE_5G
                        else -> {
                            // Unlisted subtypes are still treated as 3G when the subtype name says so
                            val subtypeName = activeNetworkInfo.subtypeName
                            return if (subtypeName.equals(
                                    "TD-SCDMA",
                                    true
                                ) || subtypeName.equals(
                                    "WCDMA",
                                    true
                                ) || subtypeName.equals("CDMA2000", true)
                            ) {
                                TYPE_3G
                            } else {
                                TYPE_UNKNOWN
                            }
                        }
                    }
                }
                else -> return TYPE_UNKNOWN
            }
        }
        return TYPE_UNKNOWN
    }

    fun isMobileAvailable(context: Context?): Boolean {
        if (context != null) {
            // This reads the mobile-type network info, not the active one, and a missing entry
            // counts as unavailable through the null-safe comparison with true.
            return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(
                ConnectivityManager.TYPE_MOBILE
            )?.isAvailable == true
        }
        return false
    }

    fun isActiveNetworkAvailable(context: Context?): Boolean {
        if (context != null) {
            // This is true only when an active network exists and reports itself available.
            return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isAvailable == true
        }
        return false
    }

    fun isWifiConnected(context: Context?): Boolean {
        if (context != null) {
            // This uses isConnected, which is stricter than the isAvailable test in the other
            // checks.
            return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(
                ConnectivityManager.TYPE_WIFI
            )?.isConnected == true
        }
        return false
    }

    /**
     * A timeout, a refused connection or an unresolved host all become one fixed message. Other
     * throwables pass their own message through, which may be null.
     */
    fun getErrorMessage(throwable: Throwable): String? {
        return if (throwable is SocketTimeoutException || throwable is ConnectException || throwable is UnknownHostException) {
            "网络异常"
        } else {
            throwable.message
        }
    }
}
