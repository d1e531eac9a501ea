/*
 * Handles dismissal of the privacy dialog: unless PRIVACY_SHOW is set in MMKV, a refused result
 * goes to UMConfigure, then the given callback runs.
 */
package com.lanleza.aivoice.ui

import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

class PrivacyDismissCallback(
    private val activity: SplashActivity,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        try {
            if (!MMKV.defaultMMKV().getBoolean("PRIVACY_SHOW", false)) {
                UMConfigure.submitPolicyGrantResult(activity.applicationContext, false)
            }
            // The callback runs whether or not the refusal was reported.
            callback.invoke()
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
