/*
 * Opens a web view at the picturesGenerateRecord address from AppConfig's share URL config, then
 * tracks the click under the stored label.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

internal class PicRecordsOpenAction(
    private val fragment: MineFragment,
    private val label: String
) : () -> Unit {
    override fun invoke() {
        try {
            with(NavKt) {
                fragment.startWebViewFromFragment(AppConfig.getShareUrlConfig().picturesGenerateRecord)
            }
            // This step is skipped if the open call throws.
            fragment.trackMineButtonClick(label)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
