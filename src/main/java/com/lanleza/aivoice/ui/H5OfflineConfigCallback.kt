/*
 * Passes the H5 offline resource settings of an optional app config to H5OfflineResManager for the
 * splash activity, logging any Exception rather than throwing it.
 */
package com.lanleza.aivoice.ui

import com.lanleza.aivoice.data.AppMineConfig
import com.lanleza.aivoice.ui.web.H5OfflineResManager

class H5OfflineConfigCallback(private val activity: SplashActivity) : (AppMineConfig?) -> Unit {
    override fun invoke(config: AppMineConfig?) {
        applyH5OfflineConfig(config)
    }

    fun applyH5OfflineConfig(config: AppMineConfig?) {
        try {
            // A null config still makes the call, with null settings.
            H5OfflineResManager.updateOfflineH5Res(activity, config?.h5OfflineResConfig)
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
