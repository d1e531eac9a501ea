package com.galrevex.utils

/** The platform the app runs on: 1 plain Android, 2 HarmonyOS. */
object ConfigHolder {
    @JvmStatic
    fun getPlatform(): Int = if (DeviceInfo.isAlternatePlatform()) 2 else 1
}
