/*
 * Handles acceptance of the privacy dialog, then runs the given callback. When the PRIVACY_SHOW
 * flag is set in MMKV, confirming only clears that flag. Otherwise both agreement flags are
 * stored, a granted result goes to UMConfigure, OAID fetching and the app's privacy init run, and
 * config is marked loaded.
 */
package com.lanleza.aivoice.ui

import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.business.CommonUtils

class PrivacyConfirmCallback(
    private val activity: SplashActivity,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        try {
            // The flag is cleared here, so a second confirm takes the full acceptance branch.
            if (MMKV.defaultMMKV().getBoolean("PRIVACY_SHOW", false)) {
                MMKV.defaultMMKV().putBoolean("PRIVACY_SHOW", false)
            } else {
                MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED", true)
                MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
                UMConfigure.submitPolicyGrantResult(activity.applicationContext, true)
                CommonUtils.fetchOaid(activity)
                App.instance.initPrivacy()
                AppConfig.AppState.isConfigLoaded = true
            }
            // Runs after either branch; it is skipped only if an earlier step throws.
            callback.invoke()
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
