/*
 * Gathers device facts from the TrackConfig context, Build fields and system properties read by
 * reflection: language, Android ID, model and SDK level. Failures turn into empty strings or
 * false.
 */
package device.util

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.norretor.track.TrackConfig

object DeviceUtils {

    fun getLanguage(): String {
        val locale = TrackConfig.appContext().resources.configuration.locale
        return locale.language
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String = Settings.Secure.getString(
        TrackConfig.appContext().contentResolver, Settings.Secure.ANDROID_ID
    ) ?: ""

    /**
     * 鸿蒙系统版本
     */
    fun getPlatformVersion(): String {
        return getSystemProperty("hw_sc.build.platform.version", "")
    }

    fun getModel(): String {
        val model = Build.MODEL ?: ""
        // Trims the ends, then removes every whitespace run, so a model string "A B  C" becomes
        // "ABC".
        return model.trim { it <= ' ' }.replace("\\s*".toRegex(), "")
    }

    /**
     * 获取系统属性
     */
    private fun getSystemProperty(name: String?, defValue: String?): String {
        return try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getDeclaredMethod("get", String::class.java)
            // Calls the hidden SystemProperties.get(String) through reflection. A null result or
            // any thrown exception falls back to defValue, then to an empty string.
            get.invoke(c, name) as String? ?: defValue ?: ""
        } catch (e: Exception) {
            defValue ?: ""
        }
    }

    /**
     * 获取android系统的SDK版本号
     */
    fun getSdkInt(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * 是否是鸿蒙系统
     */
    fun isHarmonyOs(): Boolean {
        return try {
            // Only checks that the class can be loaded; any exception means false.
            Class.forName("ohos.utils.system.SystemCapability")
            true
        } catch (e: Exception) {
            false
        }
    }
}
