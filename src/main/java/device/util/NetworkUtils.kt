/*
 * Classifies the current connection as WIFI, 2G, 3G, 4G, 5G or Unknown through
 * ConnectivityManager's NetworkInfo records. getNetworkType calls getNetworkName with the
 * TrackConfig context and maps its label to a numeric code. getNetworkName checks Wi-Fi first,
 * then reads the active network's type and mobile subtype. When the subtype constant is not
 * listed, it falls back to the subtype name.
 */
package device.util

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.norretor.track.TrackConfig

object NetworkUtils {
    private const val NETWORK_WIFI = "WIFI"
    private const val NETWORK_5G = "5G"
    private const val NETWORK_4G = "4G"
    private const val NETWORK_3G = "3G"
    private const val NETWORK_2G = "2G"
    private const val NETWORK_UNKNOWN = "Unknown"
    private const val NETWORK_MOBILE = "MOBILE"
    private const val NETWORK_NONE = "no_network"

    fun getNetworkType(): Int {
        val networkName = getNetworkName(TrackConfig.appContext())
        // Maps labels to codes: WIFI gives 1, 2G to 5G give 2 to 5, and Unknown or an empty string
        // gives 99. For example, an LTE link yields "4G" and then 4.
        return when (networkName) {
            NETWORK_WIFI -> 1
            NETWORK_2G -> 2
            NETWORK_3G -> 3
            NETWORK_4G -> 4
            NETWORK_5G -> 5
            else -> 99
        }
    }

    fun getNetworkName(context: Context?): String {
        // A null context returns an empty string rather than Unknown, and getNetworkType still
        // maps that to 99.
        if (context == null) {
            return ""
        }

        // Wi-Fi is tested before the active network, so a connected Wi-Fi link wins even when
        // another network is the active one.
        if (isWifiConnected(context)) {
            return NETWORK_WIFI
        }

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivity.activeNetworkInfo

        // A null or unavailable active network falls through to Unknown at the end.
        if (info?.isAvailable == true) {
            val type = info.type
            return when (type) {
                ConnectivityManager.TYPE_MOBILE -> {
                    when (info.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN,
                        TelephonyManager.NETWORK_TYPE_GSM -> {
                            NETWORK_2G
                        }

                        /*
                            NETWORK_TYPE_NR
                            5G NR (New Radio) 5G基带类型
                         */
                        20 -> {
                            NETWORK_5G
                        }

                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_HSPAP,
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> {
                            NETWORK_3G
                        }

                        TelephonyManager.NETWORK_TYPE_LTE,

                        /*
                            NETWORK_TYPE_IWLAN
                            IWLAN 无线局域网基带类型
                         */
                        18 -> {
                            NETWORK_4G
                        }

                        else -> {
                            // Subtypes that are not listed are judged by name. These three names
                            // count as 3G, and any other name, including null, gives Unknown.
                            val subtype = info.subtypeName
                            if (subtype.equals("TD-SCDMA", ignoreCase = true) ||
                                subtype.equals("WCDMA", ignoreCase = true) ||
                                subtype.equals("CDMA2000", ignoreCase = true)
                            ) {
                                NETWORK_3G
                            } else {
                                NETWORK_UNKNOWN
                            }
                        }
                    }
                }

                // Reached when the active network is Wi-Fi even though the earlier connected check
                // returned false.
                ConnectivityManager.TYPE_WIFI -> {
                    NETWORK_WIFI
                }

                else -> {
                    // Any other connection type, such as ethernet, is reported as Unknown.
                    NETWORK_UNKNOWN
                }
            }
        }
        return NETWORK_UNKNOWN
    }

    private fun isWifiConnected(context: Context?): Boolean {
        // Returns false for a null context or when there is no Wi-Fi NetworkInfo. It returns true
        // only if that record reports connected.
        return context?.let {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            info?.isConnected ?: false
        } ?: false
    }
}
