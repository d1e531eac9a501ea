/*
 * Reads the app's version name and version code from PackageManager for the running package. A
 * failed lookup is printed and turned into an empty string or 0.
 */
package device.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.norretor.track.TrackConfig

internal object AppInfo {

    /**
     * 获取版本名称，如1.1
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        val pm = context.packageManager
        var pi: PackageInfo? = null
        try {
            pi = pm.getPackageInfo(
                context.packageName,
                PackageManager.GET_CONFIGURATIONS
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Both a missing package record and a null versionName give an empty string, so callers
        // never get null.
        return if (pi != null) pi.versionName ?: "" else ""
    }

    @JvmStatic
    fun getVersionCode(): Int {
        val pm = TrackConfig.appContext().packageManager
        var pi: PackageInfo? = null
        try {
            pi = pm.getPackageInfo(
                TrackConfig.appContext().packageName,
                PackageManager.GET_CONFIGURATIONS
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Returns 0 when the lookup threw, which a caller cannot tell apart from a real version
        // code of 0.
        return pi?.versionCode ?: 0
    }
}
