package com.galrevex.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.lanleza.aivoice.App
import com.tencent.mmkv.MMKV
import java.util.Locale
import java.util.UUID

/**
 * Facts about the device for requests and reports. The device id is the system's ANDROID_ID, or
 * a random id made once and kept in MMKV when the system gives none.
 */
object DeviceInfo {
    private const val KEY_DEVICE_ID = "DEVICE_ID"

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String {
        val stored = MMKV.defaultMMKV().decodeString(KEY_DEVICE_ID)
        if (!stored.isNullOrEmpty()) return stored
        val androidId = try {
            Settings.Secure.getString(App.instance.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            null
        }
        val id = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString().replace("-", "") else androidId
        MMKV.defaultMMKV().encode(KEY_DEVICE_ID, id)
        return id
    }

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getModel(): String = getDeviceModel()

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    @JvmStatic
    fun getSdkVersion(): String = Build.VERSION.RELEASE ?: ""

    /** The API level, as osVersion in the request body. */
    @JvmStatic
    fun getSDKVersionCode(): String = Build.VERSION.SDK_INT.toString()

    /** The Android release name, as in putInOsName. */
    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().language

    /** HarmonyOS reports itself through the com.huawei.system.BuildEx class. */
    @JvmStatic
    fun isHarmonyOs(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
    } catch (e: Throwable) {
        false
    }

    @JvmStatic
    fun getHarmonyOsVersion(): String = try {
        val props = Class.forName("android.os.SystemProperties")
        props.getMethod("get", String::class.java).invoke(null, "hw_sc.build.platform.version")?.toString() ?: ""
    } catch (e: Throwable) {
        ""
    }

    /** A platform other than plain Android (HarmonyOS). */
    @JvmStatic
    fun isAlternatePlatform(): Boolean = isHarmonyOs()
}
